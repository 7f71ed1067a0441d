/*
 * Shows notification entries, or a single placeholder row reading "暂无通知" when the list is null or
 * empty. getItemCount and getItemViewType agree on this: no data means exactly one row of type
 * UI_TYPE_EMPTY. For that row onCreateViewHolder builds an EmptyHolder and customBindViewHolder
 * sets the message. Otherwise each entry fills the account, time and content text and toggles an
 * indicator view. setDatas swaps in the list by reference and refreshes it.
 */
package com.meldevel.assemblechat.craze.activity.share.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.ShareNoticeBean;
import com.meldevel.assemblechat.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 通知
 */
public class ShareNoticeAdapter extends BaseAdapter {

    /**
     * View type used only for the placeholder row when there is no data.
     */
    private final int UI_TYPE_EMPTY = -1;
    private final int UI_TYPE_NORMAL = 0;

    /**
     * Starts as an empty list, so the placeholder shows until setDatas is called.
     */
    private List<ShareNoticeBean> mData;

    public ShareNoticeAdapter() {
        mData = new ArrayList<>();

    }

    @Override
    public void customBindViewHolder(@NonNull BaseHolder holder, int position) {
        // Dispatches on the holder class rather than the view type; both were fixed when the
        // holder was created.
        if (holder instanceof NoticeItemHolder) {
            ShareNoticeBean mSignListBean= mData.get(position);
            if (mSignListBean != null) {
                NoticeItemHolder itemholder =(NoticeItemHolder)holder;
                itemholder.tv_account.setText(StringUtils.judgeNullStr(mSignListBean.getFromAccount()));
                itemholder.tv_time.setText(StringUtils.judgeNullStr(mSignListBean.getCreateTime()));
                itemholder.tv_content.setText(StringUtils.judgeNullStr(mSignListBean.getMsg()));
                // The indicator shows only when the status is exactly "0"; a null, empty or any
                // other value, such as "1", hides it.
                if (!TextUtils.isEmpty(mSignListBean.getMsgStatus())) {
                    if ("0".equals(mSignListBean.getMsgStatus())) {
                        itemholder.view_college.setVisibility(View.VISIBLE);
                    } else {
                        itemholder.view_college.setVisibility(View.GONE);
                    }
                } else {
                    itemholder.view_college.setVisibility(View.GONE);
                }

            }
        } else if (holder instanceof EmptyHolder) {
            EmptyHolder emptyHolder = (EmptyHolder) holder;
            emptyHolder.tv_show_msg.setText("暂无通知");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == UI_TYPE_EMPTY) {
            LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_share_record, parent, false);
            return new EmptyHolder(parent);
        }else {
            return new NoticeItemHolder(parent);
        }
    }

    public void setDatas(List<ShareNoticeBean> datas) {
        // A null list is allowed and is treated as empty by getItemCount and getItemViewType.
        mData = datas;
        notifyDataSetChanged();
    }

    public List<ShareNoticeBean> getDatas() {
        return mData;
    }

    /**
     * Returns null when there is no data; otherwise location must be a valid index, or get throws.
     */
    public ShareNoticeBean getBeanByPosition(int location){
        if (getDatas() == null || getDatas().size() == 0) {
            return  null;
        }else {
            return getDatas().get(location);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (mData == null || mData.size() == 0) {
            return UI_TYPE_EMPTY;
        }
        return UI_TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        // The placeholder takes one row, so 0 entries give 1 row while 4 entries give 4.
        if (mData == null || mData.size() == 0)
            return 1;
        return mData.size();
    }


    @BindLayout(R.layout.item_share_notice)
    public static class NoticeItemHolder extends BaseHolder {
        @BindView(R.id.tv_time)
        public TextView tv_time;
        @BindView(R.id.tv_account)
        public TextView tv_account;
        @BindView(R.id.tv_content)
        public TextView tv_content;
        @BindView(R.id.view_college)
        public View view_college;
        public NoticeItemHolder(View itemView) {
            super(itemView);
        }
    }


    @BindLayout(R.layout.empty_share_record)
    public static class EmptyHolder extends BaseHolder {
        @BindView(R.id.tv_show_msg)
        public TextView tv_show_msg;

        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }



}
