/*
 * Controller for the set-amount screen whose only behaviour is click filtering: performClick
 * returns the negation of AntiShake.check for the view. The init handler and the exception hook
 * are empty, so no listeners are set up here.
 */
package com.meldevel.assemblechat.activity.func.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.func.SetMoneyActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;

public class SetMoneyEvent extends ActController<SetMoneyActivity> {

    public SetMoneyEvent(SetMoneyActivity that) {
        super(that);
    }

    @Override
    public boolean performClick(View view) {
        return !AntiShake.check(view);
    }

    @EvtNormal(value = "S.Init.Chat_Set_Money")
    public void initListener(AosData data) {
    }

    @Override
    public void onEventException(String s, AosData aosData, Throwable throwable) {

    }
}
