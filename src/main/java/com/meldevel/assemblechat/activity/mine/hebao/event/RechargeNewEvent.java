/*
 * Handles the same taps as RechargeEvent, but for WithdrawalOrRechargeNewActivity, and it listens
 * on the same S.Init.Recharge key. Back finishes with animation, and the payment-method and amount
 * taps open popups owned by the activity. Withdraw-all fills the amount field from the cash
 * balance.
 */
package com.meldevel.assemblechat.activity.mine.hebao.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.mine.hebao.WithdrawalOrRechargeNewActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.module_common.utils.data.BigDecimalUtils;

/**
 * Description: 充值
 */
public class RechargeNewEvent extends ActController<WithdrawalOrRechargeNewActivity> {
    public RechargeNewEvent(WithdrawalOrRechargeNewActivity activity) {
        super(activity);
    }

    @Override
    public boolean performClick(View view) {
        return !AntiShake.check(view);
    }

    /**
     * 初始化
     */
    @EvtNormal("S.Init.Recharge")
    public void initListener(AosData data) {
        that.tb_top.setOnTitleBarLeftBtnListener(view -> that.finishWithAnimation());
    }

    public void rechargeway(View view) {
        that.openChoosePaymentPopup();
    }


    public void openKeybordPopup(View view) {
        that.showKeyBoardPopupWindow();
    }

    /**
     * 全部提现
     * @param view
     */
    public void allwithdrawal(View view) {
        // A cash string that is not numeric makes parseFloat throw, and a balance of zero or less
        // does nothing. Otherwise cash is divided by 100 before it is shown, e.g. 500 becomes
        // 5.00, and the keyboard popup opens for editing.
        if (Float.parseFloat(that.mAccountBean.obj.cash.toString()) > 0) {
            that.etPaymoney.setText(BigDecimalUtils.scaleDivide(that.mAccountBean.obj.cash,100));
            that.showKeyBoardPopupWindow();
        }
    }

    @Override
    public void onEventException(String s, AosData data, Throwable e) {
    }
}
