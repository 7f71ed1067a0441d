/*
 * Lists share notices, each showing the sender account, creation time and message text, and falls
 * back to a single placeholder row when there is nothing to show. getItemCount and getItemViewType
 * test the same condition, a null or empty list, so the count and the view type stay in step. The
 * result is either one UI_TYPE_EMPTY row or one UI_TYPE_NORMAL row per notice. setDatas swaps the
 * list and redraws every row, and customBindViewHolder fills whichever holder onCreateViewHolder
 * built for that type.
 */
package com.meldevel.assemblechat.activity.mine.share.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
 * Description: Share notice Adapter
 */
public class ShareNoticeAdapter extends BaseAdapter {

    //样式
    private final int UI_TYPE_EMPTY = -1;
    private final int UI_TYPE_NORMAL = 0;

    /**
     * setDatas replaces this reference with the caller's list, which may be null; the count, the
     * view type and getBeanByPosition all test for null before reading it.
     */
    private List<ShareNoticeBean> mData = new ArrayList<>();

    //==============================================================================================

    @Override
    public void customBindViewHolder(BaseHolder viewHolder, int position) {
        if (viewHolder instanceof NoticeItemHolder) {
            final ShareNoticeBean bean = mData.get(position);
            // A null entry leaves the holder's views untouched, so a recycled row keeps whatever
            // texts it showed before.
            if (bean != null) {
                NoticeItemHolder holder = (NoticeItemHolder) viewHolder;

                holder.tv_account.setText(StringUtils.judgeNullStr(bean.getFromAccount()));
                holder.tv_time.setText(StringUtils.judgeNullStr(bean.getCreateTime()));
                holder.tv_content.setText(StringUtils.judgeNullStr(bean.getMsg()));

            }
        } else if (viewHolder instanceof EmptyHolder) {
            EmptyHolder holder = (EmptyHolder) viewHolder;
            // The empty row always gets this fixed placeholder text rather than anything taken
            // from the data.
            holder.tv_show_msg.setText("暂无通知");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == UI_TYPE_EMPTY) {
            LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_share_record, parent, false);
            return new EmptyHolder(parent);
        } else {
            return new NoticeItemHolder(parent);
        }
    }

    @Override
    public int getItemCount() {
        // Returns 1, not 0, for a null or empty list so the placeholder row still appears. For
        // example, three notices give 3 and no notices give 1.
        return (mData != null && mData.size() != 0) ? mData.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        return (mData != null && mData.size() != 0) ? UI_TYPE_NORMAL : UI_TYPE_EMPTY;
    }

    //==============================================================================================

    public void setDatas(List<ShareNoticeBean> list) {
        mData = list;
        notifyDataSetChanged();
    }

    public List<ShareNoticeBean> getDatas() {
        return mData;
    }

    /**
     * Returns null when the list is null or empty, so position 0 of the placeholder row maps to no
     * notice; otherwise the position must lie within the list.
     */
    public ShareNoticeBean getBeanByPosition(int position) {
        return (getDatas() != null && getDatas().size() != 0) ? getDatas().get(position) : null;
    }

    //==============================================================================================

    //adapter item
    @BindLayout(R.layout.item_share_notice)
    public static class NoticeItemHolder extends BaseHolder {
        @BindView(R.id.tv_account)
        public TextView tv_account;
        @BindView(R.id.tv_time)
        public TextView tv_time;
        @BindView(R.id.tv_content)
        public TextView tv_content;

        public NoticeItemHolder(View view) {
            super(view);
        }

    }

    //==============================================================================================

    //empty info
    @BindLayout(R.layout.empty_share_record)
    public static class EmptyHolder extends BaseHolder {

        @BindView(R.id.tv_show_msg)
        public TextView tv_show_msg;

        public EmptyHolder(View view) {
            super(view);
        }

    }

}
