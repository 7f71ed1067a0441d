/*
 * A controller for VerificationBankCardActivity that only gates clicks: a tap goes ahead when
 * AntiShake.check returns false for the view. The S.Init.Verification_BankCard handler and the
 * exception callback are both empty, so no listeners or screens are set up here.
 */
package com.meldevel.assemblechat.activity.mine.hebao.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.mine.hebao.VerificationBankCardActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;

public class VerificationBankCardEvent extends ActController<VerificationBankCardActivity> {
    public VerificationBankCardEvent(VerificationBankCardActivity activity) {
        super(activity);
    }

    @Override
    public boolean performClick(View view) {
        return !AntiShake.check(view);
    }

    /**
     * 初始化
     */
    @EvtNormal("S.Init.Verification_BankCard")
    public void initListener(AosData data) {
    }

    @Override
    public void onEventException(String s, AosData data, Throwable e) {
    }
}
