/*
 * Shows withdrawal-application records in a list that mixes header items and record items. Headers
 * are the items whose isHeadSticky is true; they show two title strings and pass clicks to the
 * callback set through setmCallBack. Record items show the state, amount and date of their body.
 * getItemViewType chooses the type and getItemLayoutId maps it to a layout. TYPE_HEAD_STICKY is
 * handed to FullSpanUtils when the adapter and each holder are attached.
 */
package com.meldevel.assemblechat.craze.activity.share.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.activity.share.entity.ShareApplyMoneyRecordBean;
import com.meldevel.assemblechat.craze.activity.share.entity.ShareApplyMoneyRecordHeadBean;
import com.meldevel.assemblechat.view.stickyrecyclerview.BaseRecyclerAdapter;
import com.meldevel.assemblechat.view.stickyrecyclerview.FullSpanUtils;
import com.meldevel.assemblechat.view.stickyrecyclerview.RecyclerViewHolder;

public class ShareApplyMoneyRecordAdapter extends BaseRecyclerAdapter<ShareApplyMoneyRecordHeadBean> {

    /**
     * 头部类型为粘性的类型
     */
    public static final int TYPE_HEAD_STICKY = 1;
    /**
     * Row type for ordinary record items.
     */
    private static final int TYPE_NEW_INFO = 2;

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        FullSpanUtils.onAttachedToRecyclerView(recyclerView, this, TYPE_HEAD_STICKY);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerViewHolder holder) {
        FullSpanUtils.onViewAttachedToWindow(holder, this, TYPE_HEAD_STICKY);
    }

    @Override
    public int getItemViewType(int position) {
        // A null item gets type -1, which getItemLayoutId maps to the record layout because only
        // the header type has its own layout.
        if (getItem(position) == null) {
            return -1;
        } else if (getItem(position).isHeadSticky()) {
            return TYPE_HEAD_STICKY;
        } else {
            return TYPE_NEW_INFO;
        }
    }

    @Override
    protected int getEmptyItemLayoutId(int viewType) {
        // Layout that the base adapter uses for its empty state.
        return R.layout.item_share_withdraw_nodata;
    }

    @Override
    protected void bindData(RecyclerViewHolder holder, int position, ShareApplyMoneyRecordHeadBean item) {
        // Nothing is bound for a null item, so its row keeps whatever the holder showed before.
        if (item == null) return;
        if (item.isHeadSticky()) {
            holder.text(R.id.tv_item_record_top_time,item.getHeadTitle());
            holder.text(R.id.tv_item_record_top_money,item.getHeadTitle2());
            // Header clicks call mCallBack directly, so setmCallBack has to be called before a
            // header can be tapped.
            holder.itemView.setOnClickListener(v -> mCallBack.onClickListener());
        } else {
            // Non-header items are expected to carry a body; its fields are read without a check.
            ShareApplyMoneyRecordBean body = item.getBody();
            holder.text(R.id.tv_item_content,body.getStateTip());
            // The selected state of the content text follows isAudit, so audited records take the
            // selected style.
            holder.select(R.id.tv_item_content,body.isAudit());
            // Prefixes the yuan sign, so an amount of "12.50" shows as "¥12.50".
            holder.text(R.id.tv_item_money,"¥"+body.getMoney());
            holder.text(R.id.tv_item_date,body.getCreateTime());
        }
    }

    @Override
    public int getItemLayoutId(int viewType) {
        if (viewType == TYPE_HEAD_STICKY) {
            return R.layout.item_shared_earnings_record_top;
        } else {
            return R.layout.item_share_apply_money_record;
        }
    }

    /**
     * The empty layout has no data to fill.
     */
    @Override
    protected void bindEmptyData(RecyclerViewHolder holder) {
    }

    private TRV2CallBack mCallBack;

    public void setmCallBack(TRV2CallBack callBack) {
        mCallBack = callBack;
    }

    public interface TRV2CallBack {

        void onClickListener();

    }
}
