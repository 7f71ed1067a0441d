/*
 * Shows withdrawal records as one list in which header rows and record rows share a single item
 * type, ShareWithdrawalRecordHeadBean. isHeadSticky on each item picks the view type, and the view
 * type picks the layout. bindData then fills either a header with a title and a total, or a record
 * with a name, an amount and a day. Attach events hand TYPE_HEAD_STICKY to FullSpanUtils, and a
 * tap on a header goes to the callback set through setmCallBack. An empty data set uses its own
 * layout, with nothing bound.
 */
package com.meldevel.assemblechat.activity.mine.share.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.ShareWithdrawalRecordBean;
import com.meldevel.assemblechat.entity.ShareWithdrawalRecordHeadBean;
import com.meldevel.assemblechat.view.stickyrecyclerview.BaseRecyclerAdapter;
import com.meldevel.assemblechat.view.stickyrecyclerview.FullSpanUtils;
import com.meldevel.assemblechat.view.stickyrecyclerview.RecyclerViewHolder;

/**
 * 我的-共享-提取-收益提取 提现记录
 */
public class WithDrawAdapter extends BaseRecyclerAdapter<ShareWithdrawalRecordHeadBean> {

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // FullSpanUtils receives the RecyclerView, this adapter and the header view type here, and
        // again per holder in onViewAttachedToWindow.
        FullSpanUtils.onAttachedToRecyclerView(recyclerView, this, TYPE_HEAD_STICKY);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerViewHolder holder) {
        FullSpanUtils.onViewAttachedToWindow(holder, this, TYPE_HEAD_STICKY);
    }

    //显示在界面顶部悬浮的布局的viewType，顶部悬浮，吸顶
    public static final int TYPE_HEAD_STICKY = 1;
    private static final int TYPE_NEW_INFO = 2;

    @Override
    public int getItemViewType(int position) {
        // A null item yields -1. getItemLayoutId tests only for TYPE_HEAD_STICKY, so -1 maps to
        // the record layout.
        ShareWithdrawalRecordHeadBean item = getItem(position);
        if (item == null) {
            return -1;
        }

        if (getItem(position).isHeadSticky()) {
            return TYPE_HEAD_STICKY;
        } else {
            return TYPE_NEW_INFO;
        }
    }

    @Override
    public int getItemLayoutId(int viewType) {
        // Any type other than TYPE_HEAD_STICKY, including -1 and TYPE_NEW_INFO, gets the record
        // row layout.
        if (viewType == TYPE_HEAD_STICKY) {
            return R.layout.item_shared_earnings_record_top;
        } else {
            return R.layout.item_shared_earnings_withdrawalrecord;
        }
    }
    @Override
    protected int getEmptyItemLayoutId(int viewType) {
        return R.layout.item_share_withdraw_nodata;
    }
    /**
     * The no-data layout shows fixed content, so there are no values to bind.
     */
    @Override
    protected void bindEmptyData(RecyclerViewHolder holder) {
    }
    @Override
    protected void bindData(RecyclerViewHolder holder, int position, ShareWithdrawalRecordHeadBean item) {
        if (item == null)
            return;
        if (item.isHeadSticky()) {
            String time = item.getHeadTitle();
            String money = "总提现 "+"\u00A5" + item.getHeadTitle2();
            holder.text(R.id.tv_item_record_top_time, time);
            holder.text(R.id.tv_item_record_top_money, money);

            // Every header row gets the same callback, which carries no data about which header
            // was tapped.
            holder.itemView.setOnClickListener(v -> {
                mCallBack.onClickListener();
            });
        } else {
            // Record rows take their values from the bean returned by getStickyItem3. Amounts get
            // a leading plus sign, so money "50" is shown as +50.
            ShareWithdrawalRecordBean stickyItem3 = item.getStickyItem3();
            holder.text(R.id.tv_item_withdrawalrecord_type, stickyItem3.getName());
            holder.text(R.id.tv_item_withdrawalrecord_money, "+" + stickyItem3.getMoney());
            holder.text(R.id.tv_item_withdrawalrecord_time, stickyItem3.getDay());
        }
    }
    private TRV2CallBack mCallBack;

    public void setmCallBack(TRV2CallBack callBack) {
        mCallBack = callBack;
    }

    public interface TRV2CallBack {
        void onClickListener();
    }
}
