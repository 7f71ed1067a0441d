/*
 * A controller for SettlePassWordActivity that only gates clicks: performClick lets a tap through
 * when AntiShake.check returns false. The S.Init.Settlement_PassWord handler and the exception
 * callback both have empty bodies, so no listeners are wired here.
 */
package com.meldevel.assemblechat.activity.mine.hebao.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.mine.hebao.SettlePassWordActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;

public class SettlePassWordEvent extends ActController<SettlePassWordActivity> {
    public SettlePassWordEvent(SettlePassWordActivity activity) {
        super(activity);
    }

    @Override
    public boolean performClick(View view) {
        return !AntiShake.check(view);
    }

    /**
     * 初始化
     */
    @EvtNormal("S.Init.Settlement_PassWord")
    public void initListener(AosData data) {
    }

    @Override
    public void onEventException(String s, AosData data, Throwable e) {
    }
}
