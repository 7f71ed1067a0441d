/*
 * Controller for the integral purchase screen, registered under the recharge init key. Back closes
 * it, and both click handlers end by asking the activity to open its keyboard popup. The
 * payment-way handler first sets the payment label and icon to cash.
 */
package com.meldevel.assemblechat.activity.mine.hebao.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.hebao.IntegralPayActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;

public class IntegralPayEvent extends ActController<IntegralPayActivity> {
    public IntegralPayEvent(IntegralPayActivity that) {
        super(that);
    }

    @EvtNormal("S.Init.Recharge")
    public void initListener(AosData aosData) {
        that.tb_top.setOnTitleBarLeftBtnListener(v -> that.finishWithAnimation());
    }

    /**
     * 支付方式：积分只用现金（钱包余额）购买，确认时走 myExchange；点选后显示现金并重新打开键盘。
     */
    public void rechargeway(View view) {
        // Label and icon are fixed values, so choosing again shows the same cash option before the
        // keyboard reopens.
        that.tvPayment.setText("现金");
        that.ivPayment.setImageResource(R.mipmap.img_ioc_red_cash);
        that.onOpenKeyBoardPopup();
    }

    /**
     * Reopens the activity's keyboard popup without changing the payment choice.
     */
    public void openKeybordPopup(View view) {
        that.onOpenKeyBoardPopup();
    }
    @Override
    public boolean performClick(View v) {
        return !AntiShake.check(v);
    }

    @Override
    public void onEventException(String s, AosData aosData, Throwable throwable) {

    }

}
