/*
 * Shows recommended friends, each with a select mark, and falls back to a single empty-state row
 * when there is no data. getItemViewType and getItemCount both treat a null or empty list as one
 * UI_TYPE_EMPTY item, so onCreateViewHolder then builds an EmptyHolder. setSelectData flips a
 * bean's select flag and posts payload 1, which onBindViewHolder turns into a refreshUI of the
 * select mark alone. getSelectData and getSelectedIDs collect the accounts of the selected beans.
 */
package com.meldevel.assemblechat.activity.chat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.FriendRecommendBean;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class C2CFriendRecommendAdapter extends BaseAdapter {
    /**
     * Starts as an empty list, so the adapter shows the empty row before any data is set.
     */
    private List<FriendRecommendBean> mData = new ArrayList<>();
    private final int UI_TYPE_EMPTY = -1;
    private final int UI_TYPE_NORMAL = 0;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);

        // A bind without a payload goes through customBindViewHolder in full. The first payload is
        // cast to Integer, so only Integer payloads may be posted.
        if (payloads.isEmpty()) {
            customBindViewHolder((BaseHolder) holder, position);
        } else {
            // 负载为 1 时只刷新选中状态
            if ((Integer) payloads.get(0) == 1 && holder instanceof C2CFriendRecommendHolder) {
                C2CFriendRecommendHolder recommendHolder = (C2CFriendRecommendHolder) holder;
                FriendRecommendBean bean = mData.get(position);
                recommendHolder.refreshUI(bean);
            }
        }
    }

    @Override
    public void customBindViewHolder(BaseHolder holder, int position) {
        if (holder instanceof C2CFriendRecommendHolder) {
            FriendRecommendBean bean = mData.get(position);
            C2CFriendRecommendHolder recommendHolder = (C2CFriendRecommendHolder) holder;
            recommendHolder.bindData(bean);
        } else {
            // The empty-state holder gets no per-row data.
            if (holder instanceof EmptyHolder) {
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == UI_TYPE_EMPTY) {
            return new EmptyHolder(parent);
        } else {
            return new C2CFriendRecommendHolder(parent);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position is ignored, so when the list is empty the single row is always the empty type.
        return mData == null || mData.size() == 0 ? UI_TYPE_EMPTY : UI_TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        // An empty list gives a count of 1 for the empty row, while 3 beans give 3.
        return mData == null || mData.size() == 0 ? 1 : mData.size();
    }


    /**
     * 清除数据列表
     */
    public void clearData() {
        // Empties the list in place without notifying, so the screen keeps the old rows until the
        // next notify. Because setData keeps the caller's list, that list is emptied too.
        if (mData != null) {
            mData.clear();
        }
    }

    /**
     * 设置数据源
     */
    public void setData(List<FriendRecommendBean> datas) {
        // A null argument keeps the current list, but the view is still refreshed.
        if (datas != null) {
            this.mData = datas;
        }
        notifyDataSetChanged();
    }

    /**
     * 设置选中的信息
     */
    public void setSelectData(int position) {
        // The position must index a real bean, so it cannot be used on the empty row.
        boolean select = !mData.get(position).isSelect();
        mData.get(position).setSelect(select);
        // 带负载局部刷新选中状态
        notifyItemChanged(position, 1);
    }

    /**
     * 增加数据
     */
    public void addData(List<FriendRecommendBean> datas) {
        // Appends in place. For example, with 5 beans present and 3 added, it notifies an insert
        // of 3 rows starting at index 5. datas must be non-null.
        int preItemCount = mData.size();
        mData.addAll(datas);
        notifyItemRangeInserted(preItemCount, datas.size());
    }

    /**
     * 获取选中的信息
     */
    public List<String> getSelectData() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).isSelect()) {
                list.add(mData.get(i).getAccount());
            }
        }
        return list;
    }

    /**
     * 获取选中的id
     */
    public String getSelectedIDs() {
        // Joins the selected accounts with commas, so accounts "a" and "b" give "a,b", and no
        // selection gives an empty string.
        return TextUtils.join(",", getSelectData());
    }

    /**
     * 列表
     */
    @BindLayout(R.layout.item_c2c_friend_recommend)
    public static class C2CFriendRecommendHolder extends BaseHolder {

        @BindView(R.id.iv_item_c2c_friend_recommend_headImage)
        public ImageView ivHeadImage;
        @BindView(R.id.iv_item_c2c_friend_recommend_gender)
        public ImageView ivGender;
        @BindView(R.id.iv_item_c2c_friend_recommend_select)
        public ImageView ivSelect;
        @BindView(R.id.fl_item_c2c_friend_recommend)
        public FrameLayout flRecommend;

        /**
         * Taken from the item view in the constructor, so bindData needs no context argument.
         */
        private Context context;

        public C2CFriendRecommendHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
        }

        /**
         * 绑定数据
         */
        public void bindData(FriendRecommendBean bean) {

            refreshUI(bean);
            // 性别
            ivGender.setSelected(bean.getSex() != 2);

            // Passes the default avatar resource along with the bean's avatar address.
            GlideUtils.loadRoundCircleImage(context, R.mipmap.img_src_default_avatar, bean.getAvatar(), ivHeadImage, 4);

        }

        /**
         * 刷新界面
         */
        private void refreshUI(FriendRecommendBean bean) {
            ivSelect.setSelected(bean.isSelect());
        }
    }

    @BindLayout(R.layout.empty_share_record)
    public static class EmptyHolder extends BaseAdapter.BaseHolder {

        @BindView(R.id.tv_show_msg)
        public TextView tv_show_msg;

        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }
}
