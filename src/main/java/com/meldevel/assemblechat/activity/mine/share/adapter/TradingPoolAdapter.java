/*
 * Shows a list of ShareTradingBean entries in a RecyclerView, one row per entry built from the
 * item_share_tradingpool layout. setData swaps in a new list and redraws every row.
 * customBindViewHolder then fills each row with the formatted cut-off date, the money and the
 * share count. It also wires the row's bottom area to pass that entry's uuid to the listener set
 * through setItemClickListener. The list is kept by reference, not copied.
 */
package com.meldevel.assemblechat.activity.mine.share.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.ShareTradingBean;
import com.meldevel.assemblechat.utils.DateUtil;

import java.util.List;

public class TradingPoolAdapter extends BaseAdapter {

    /**
     * Null until setData is first called; getItemCount reports zero rows in that state.
     */
    List<ShareTradingBean> mList;

    private OnItemClick itemClickListener;

    public void setItemClickListener(OnItemClick itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Callback for a tap on a row's bottom area; it receives the uuid of that row's bean.
     */
    public interface OnItemClick {
        void onItemClick(String uuid);
    }

    @Override
    public void customBindViewHolder(BaseHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates TradingPoolHolder instances.
        TradingPoolHolder tradingPoolHolder = (TradingPoolHolder) holder;
        ShareTradingBean shareTradingBean = mList.get(position);
        // The out time is formatted with the yyyy-MM-dd pattern, so only the date part reaches the
        // row.
        String cutoffTime = DateUtil.conversionTime(shareTradingBean.getOutTime(), "yyyy-MM-dd");
        tradingPoolHolder.tvCutoffTime.setText(cutoffTime);
        String money = shareTradingBean.getMoney();
        tradingPoolHolder.tvMoney.setText(money);
        tradingPoolHolder.tvNum.setText(shareTradingBean.getShareNum());
        // The lambda captures this position's bean, so a recycled holder gets a fresh listener
        // carrying the new uuid on every bind.
        tradingPoolHolder.llBottom.setOnClickListener(v ->
                itemClickListener.onItemClick(shareTradingBean.getUuid()));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TradingPoolHolder(parent);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * notifyDataSetChanged gives no finer change information, so every visible row is rebound
     * after the swap.
     */
    public void setData(List<ShareTradingBean> data) {
        this.mList = data;
        notifyDataSetChanged();
    }

    @BindLayout(R.layout.item_share_tradingpool)
    public static class TradingPoolHolder extends BaseAdapter.BaseHolder {

        @BindView(R.id.tv_item_tradingpool_cutoffTime)
        public TextView tvCutoffTime;
        @BindView(R.id.tv_item_tradingpool_num)
        public TextView tvNum;
        @BindView(R.id.tv_item_tradingpool_money)
        public TextView tvMoney;
        @BindView(R.id.ll_item_tradingpool_bottom)
        public LinearLayout llBottom;

        public TradingPoolHolder(View view) {
            super(view);
        }
    }
}
