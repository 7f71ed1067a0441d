/*
 * Renders each daily balance reminder entry as one row of the item_msg_balance_tip layout, filling
 * in the entry's name and its money tip text.
 */
package com.meldevel.assemblechat.activity.chat.holder.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomBalanceReminderMsg;

/**
 * 聊天 - 每日余额提醒
 *
 */
public class MsgBalanceReminderAdapter extends BaseQuickAdapter<CustomBalanceReminderMsg.BalanceReminderBean, BaseViewHolder> {

    public MsgBalanceReminderAdapter() {
        super(R.layout.item_msg_balance_tip);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomBalanceReminderMsg.BalanceReminderBean item) {
        // A null entry writes nothing, so a recycled row keeps whatever name and amount it showed
        // before.
        if (item != null) {
            TextView tvName = helper.getView(R.id.tv_name);
            TextView tvBalanceMoney = helper.getView(R.id.tv_balance_money);

            tvName.setText(item.getName());
            tvBalanceMoney.setText(item.getMoneyStrTip());
        }
    }
}
