/*
 * Sets up the trading-record screen. When the init event fires, the title bar's left button is
 * wired to close the activity with its exit animation, and every click on the screen's views is
 * filtered through the anti-shake check before it is handled.
 */
package com.meldevel.assemblechat.activity.mine.share.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.mine.share.TradingRecordActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;

public class TradingRecordEvent extends ActController<TradingRecordActivity> {

    public TradingRecordEvent(TradingRecordActivity that) {
        super(that);
    }

    @EvtNormal("S.Init.Shared_My_TradingRecord")
    public void initListener(AosData v) {
        that.tb_top.setOnTitleBarLeftBtnListener(v1 -> that.finishWithAnimation());
    }

    /**
     * 点击间隔触发
     */
    @Override
    public boolean performClick(View view) {
        return !AntiShake.check(view);
    }

    @Override
    public void onEventException(String event, AosData data, Throwable e) {
    }


}
