/*
 * Shows a friend-circle timeline as one row per day, each row holding its own nested RecyclerView
 * of that day's posts, which ImFriendCircleContentAdapter renders. Callers set isSelf and the
 * click listener, then pass day groups to setDatas, which replaces or extends mList and rebinds
 * every row. At bind time, isSelf, the row position and the previous row's bean decide which of
 * the year header, publish tile and permission button appear. Clicks on the publish tile, a post
 * or the permission button all go to the one ImFriendCircleClickListener and are ignored while it
 * is null.
 */
package com.meldevel.assemblechat.activity.find.friendcircle.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.find.friendcircle.callback.ImFriendCircleClickListener;
import com.meldevel.assemblechat.entity.FriendCircleDayBean;
import com.meldevel.assemblechat.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ImFriendCircleAdapter extends BaseAdapter {
    /**
     * Day groups in display order. The constructor creates the list empty and later calls only
     * clear or append to it, so it is never null here.
     */
    private List<FriendCircleDayBean> mList;
    private Context mContext;

    /**
     * Receives every click from this adapter and from the nested content adapters. It may stay
     * null, in which case clicks do nothing.
     */
    private ImFriendCircleClickListener imCircleClickListener;
    public void setImCircleClickListener(ImFriendCircleClickListener listener) {
        this.imCircleClickListener = listener;
    }

    /**
     * True when showing the viewer's own circle, which enables the publish tile and the
     * permission-button logic. It is read at bind time, so a change shows only after rows are
     * rebound.
     */
    private boolean isSelf;
    public void setSelf(boolean self) {
        isSelf = self;
    }

    public ImFriendCircleAdapter(Context mContext) {
        this.mContext = mContext;
        this.mList = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImFriendCircleHolder(parent);
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one row, so the publish tile can appear on an otherwise
        // blank timeline.
        return mList == null || mList.size() == 0 ? 1 : mList.size();
    }

    @Override
    public void customBindViewHolder(BaseHolder holder, int position) {
        if(holder instanceof ImFriendCircleHolder) {
            // In the placeholder row for an empty list, everything except the publish tile is
            // hidden, and the tile shows only for the own circle.
            if(mList.size() == 0) {
                ImFriendCircleHolder mHolder = (ImFriendCircleHolder) holder;
                mHolder.layoutPhoto.setVisibility(position == 0 && isSelf ? View.VISIBLE : View.GONE);
                mHolder.layoutPermissionBtn.setVisibility(View.GONE);
                mHolder.tvYear.setVisibility(View.GONE);
                mHolder.layout_day.setVisibility(View.GONE);
                mHolder.layoutPhoto.setOnClickListener( v -> {
                    if(imCircleClickListener != null) {
                        imCircleClickListener.onPublishFriendCircle();
                    }
                });
            }else {
                FriendCircleDayBean bean = mList.get(position);
                if(bean != null) {
                    ImFriendCircleHolder mHolder = (ImFriendCircleHolder) holder;
                    mHolder.layoutPhoto.setVisibility(position == 0 && isSelf ? View.VISIBLE : View.GONE);
                    mHolder.layoutPhoto.setOnClickListener( v -> {
                        if(imCircleClickListener != null) {
                            imCircleClickListener.onPublishFriendCircle();
                        }
                    });
                    mHolder.layout_day.setVisibility(View.VISIBLE);

                    mHolder.viewEmpty.setTag(position);
                    // The top spacer shows only on the first row, and its tag records the row
                    // position.
                    mHolder.viewEmpty.setVisibility(position == 0 ? View.VISIBLE : View.GONE);

                    // For the own circle, the first row never shows a year header, because the
                    // publish tile sits there. For anyone else's circle, isFirstData alone
                    // decides.
                    if(isSelf){
                        mHolder.tvYear.setVisibility(View.GONE);
                        mHolder.tvYear.setVisibility(position != 0 && bean.isFirstData ? View.VISIBLE :  View.GONE);
                    } else {
                        mHolder.tvYear.setVisibility(bean.isFirstData ? View.VISIBLE :  View.GONE);
                    }

                    // This yields GONE whenever isSelf is false. When isSelf is true, the block
                    // below sets the visibility again.
                    mHolder.layoutPermissionBtn.setVisibility(position == 3&&isSelf ? View.VISIBLE : View.GONE);

                    mHolder.tvYear.setText(bean.year + "年");
                    mHolder.tvMoth.setText(bean.month + "月");
                    mHolder.tvDay.setText(StringUtils.DigitZeroFilling(String.valueOf(bean.day)));
                    // A new content adapter and layout manager are built on every bind. The holder
                    // keeps the adapter so the callback below can be attached to it.
                    mHolder.mAdapter = new ImFriendCircleContentAdapter(mContext, bean.datas);
                    LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
                    mLinearLayoutManager.setSmoothScrollbarEnabled(true);
                    mLinearLayoutManager.setAutoMeasureEnabled(true);
                    mHolder.mRvContent.setLayoutManager(mLinearLayoutManager);
                    mHolder.mRvContent.setAdapter(mHolder.mAdapter);
                    mHolder.mRvContent.setHasFixedSize(true);
                    // Nested scrolling is off, so the inner list moves with the outer list instead
                    // of scrolling on its own.
                    mHolder.mRvContent.setNestedScrollingEnabled(false);

                    //判断是否显示设置权限按钮
                    if(isSelf){
                        // For the own circle, the button marks the first day of each run of days
                        // with showStatus 0. Example: statuses [0, 0, 1, 0] show it on rows 0 and
                        // 3. A day with any other status never shows it.
                        if(bean.showStatus == 0){
                            if(position != 0){
                                FriendCircleDayBean lastBean = mList.get(position-1);

                                if(lastBean.showStatus == bean.showStatus){
                                    mHolder.layoutPermissionBtn.setVisibility(View.GONE);
                                }else {
                                    mHolder.layoutPermissionBtn.setVisibility(View.VISIBLE);
                                }

                            }else {
                                mHolder.layoutPermissionBtn.setVisibility(View.VISIBLE);
                            }
                        }else {
                            mHolder.layoutPermissionBtn.setVisibility(View.GONE);
                        }
                    }

                    // pos indexes bean.datas of the bean captured for this row, so the listener
                    // gets that exact post.
                    mHolder.mAdapter.setCallback(pos -> {
                        if(imCircleClickListener != null){
                            imCircleClickListener.onItemClick(bean.datas.get(pos));
                        }
                    });
                    mHolder.layoutPermissionBtn.setOnClickListener(v -> {
                        if(imCircleClickListener != null){
                            imCircleClickListener.onSetPermission();
                        }
                    });
                }
            }

        }

    }

    /**
     * Page 0 or 1 starts a new list, and any other page index appends. Example: setDatas(a, 1)
     * then setDatas(b, 2) leaves a followed by b.
     */
    public void setDatas(List<FriendCircleDayBean> list, int pageIndex) {
        if(pageIndex == 0 || pageIndex == 1) {
            mList.clear();
        }
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, so edits made through it show only after a notify call.
     */
    public List<FriendCircleDayBean> getDatas() {
        return mList;
    }

    /**
     * 获取最后一条朋友圈的年份
     */
    public int getLastYear(){
        // Returns 0 when there are no days.
        return mList!= null && mList.size()>0?mList.get(mList.size()-1).year:0;
    }

    @BindLayout(R.layout.item_im_friend_circle)
    public static class ImFriendCircleHolder extends BaseHolder {
        @BindView(R.id.rv_im_friend_circle_content)
        private RecyclerView mRvContent;
        @BindView(R.id.iv_item_photo)
        private ImageView ivPhoto;
        @BindView(R.id.layout_today_photo)
        private LinearLayout layoutPhoto;
        @BindView(R.id.layout_day)
        private LinearLayout layout_day;
        @BindView(R.id.layout_item_im_circle_permission_btn)
        private LinearLayout layoutPermissionBtn;
        @BindView(R.id.tv_item_time_month)
        private TextView tvMoth;
        @BindView(R.id.tv_item_time_day)
        private TextView tvDay;
        @BindView(R.id.tv_circle_time_year)
        private TextView tvYear;
        @BindView(R.id.view_top_empty)
        private View viewEmpty;


        private ImFriendCircleContentAdapter mAdapter;

        public ImFriendCircleHolder(View itemView) {
            super(itemView);
        }
    }
}
