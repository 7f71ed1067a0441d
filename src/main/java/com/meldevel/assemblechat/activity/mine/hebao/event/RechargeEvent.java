/*
 * Handles taps on WithdrawalOrRechargeActivity. Back finishes the activity with its animation, and
 * the payment-method and amount taps defer to popups owned by the activity. The withdraw-all tap
 * copies the whole cash balance into the amount field.
 */
package com.meldevel.assemblechat.activity.mine.hebao.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.mine.hebao.WithdrawalOrRechargeActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.module_common.utils.data.BigDecimalUtils;

/**
 * Description: 充值
 */
public class RechargeEvent extends ActController<WithdrawalOrRechargeActivity> {
    public RechargeEvent(WithdrawalOrRechargeActivity activity) {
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
        // cash is parsed through its string form, so a non-numeric value makes Float.parseFloat
        // throw. A balance of zero or less leaves the field and keyboard untouched. Otherwise cash
        // divided by 100 is shown, e.g. 12345 becomes 123.45, and the keyboard popup opens.
        if (Float.parseFloat(that.mAccountBean.obj.cash.toString()) > 0) {
            that.etPaymoney.setText(BigDecimalUtils.scaleDivide(that.mAccountBean.obj.cash,100));
            that.showKeyBoardPopupWindow();
        }
    }

    @Override
    public void onEventException(String s, AosData data, Throwable e) {
    }
}
