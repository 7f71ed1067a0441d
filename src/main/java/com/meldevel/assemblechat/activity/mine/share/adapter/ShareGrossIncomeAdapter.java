/*
 * Shows a share income list in which sticky head rows carry a pair of total-income titles and the
 * rows under them each carry one day's income. getItemViewType picks the row kind from each item's
 * isHeadSticky flag, and getItemLayoutId maps that kind to a layout. bindData then fills the
 * matching views, and head rows pass their clicks to the callback set through setmCallBack.
 */
package com.meldevel.assemblechat.activity.mine.share.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.ShareProfitRecordBean;
import com.meldevel.assemblechat.entity.ShareProfitRecordHeadBean;
import com.meldevel.assemblechat.view.stickyrecyclerview.BaseRecyclerAdapter;
import com.meldevel.assemblechat.view.stickyrecyclerview.FullSpanUtils;
import com.meldevel.assemblechat.view.stickyrecyclerview.RecyclerViewHolder;

public class ShareGrossIncomeAdapter extends BaseRecyclerAdapter<ShareProfitRecordHeadBean> {

    /**
     * Both attach hooks hand TYPE_HEAD_STICKY to FullSpanUtils, so header rows are singled out by
     * the same view type that getItemViewType returns for head items.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        FullSpanUtils.onAttachedToRecyclerView(recyclerView, this, TYPE_HEAD_STICKY);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerViewHolder holder) {
        FullSpanUtils.onViewAttachedToWindow(holder, this, TYPE_HEAD_STICKY);
    }

    private static final int TYPE_NEW_INFO = 2;
    /**
     * The same value is used by getItemViewType, getItemLayoutId and both FullSpanUtils calls, so
     * changing it in one place alone breaks the header mapping.
     */
    public static final int TYPE_HEAD_STICKY = 1;

    @Override
    public int getItemViewType(int position) {
        // A null item yields -1, which has no case in getItemLayoutId and so falls through to the
        // day-row layout.
        if (getItem(position) == null) {
            return -1;
        } else if (getItem(position).isHeadSticky()) {
            return TYPE_HEAD_STICKY;
        } else {
            return TYPE_NEW_INFO;
        }

    }

    @Override
    public int getItemLayoutId(int viewType) {
        switch (viewType) {
            case TYPE_HEAD_STICKY:
                return R.layout.item_share_gross_income_top;
            default:
                return R.layout.item_share_gross_income_bottom;
        }
    }

    @Override
    protected int getEmptyItemLayoutId(int viewType) {
        return R.layout.empty_pure_text_page;
    }

    @Override
    protected void bindData(RecyclerViewHolder holder, int position, ShareProfitRecordHeadBean item) {
        if (item == null) {
            return;
        }
        if (item.isHeadSticky()) {
            //总收益
            String headTitle = item.getHeadTitle();
            String headTitle2 = item.getHeadTitle2();
            holder.text(R.id.tv_gross_income_top_time, headTitle);
            holder.text(R.id.tv_gross_income_top_money, headTitle2);
            // The listener calls mCallBack without a null check, so setmCallBack must run before
            // any head row can be clicked.
            holder.itemView.setOnClickListener(view -> mCallBack.onClickListener());
        } else {
            //日收益
            ShareProfitRecordBean body = item.getBody();
            holder.text(R.id.tv_gross_income_bottom_time, body.getMonthAndDay());
            holder.text(R.id.tv_gross_income_bottom_money, "¥" + body.getMoney());
        }
    }

    @Override
    protected void bindEmptyData(RecyclerViewHolder holder) {

    }

    public interface TRV2CallBack {
        //有点击事件
        void onClickListener();
    }

    private TRV2CallBack mCallBack;

    public void setmCallBack(TRV2CallBack callBack) {
        mCallBack = callBack;
    }
}
