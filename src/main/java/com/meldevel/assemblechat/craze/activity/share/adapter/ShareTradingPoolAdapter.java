/*
 * Shows trading-pool entries with a cutoff date, an amount and a share count.
 */
package com.meldevel.assemblechat.craze.activity.share.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.ShareTradingBean;
import com.meldevel.assemblechat.utils.DateUtil;

/**
 * @describe 交易池
 */
public class ShareTradingPoolAdapter extends BaseQuickAdapter<ShareTradingBean, BaseViewHolder> {
    public ShareTradingPoolAdapter() {
        super(R.layout.item_share_trading_pool2);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareTradingBean item) {
        // outTime is reformatted by DateUtil to yyyy-MM-dd and is passed as is, with no fallback
        // for an empty value.
        String time = DateUtil.conversionTime(item.getOutTime(),"yyyy-MM-dd");
        String money = item.getMoney();
        // setText returns the helper, so the three fields are set in one chain.
        helper.setText(R.id.tv_item_tradingpool_cutoffTime, time)
                .setText(R.id.tv_item_tradingpool_money, money)
                .setText(R.id.tv_item_tradingpool_num, item.getShareNum());
    }
}
