/*
 * Controller for the open-result screen. Its one action closes the activity with its animation,
 * and nothing is set up on init.
 */
package com.meldevel.assemblechat.activity.mine.hebao.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.mine.hebao.OpenResultActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;

public class OpenResultEvent extends ActController<OpenResultActivity> {
    public OpenResultEvent(OpenResultActivity that) {
        super(that);
    }

    @EvtNormal("S.Init.Open_Result")
    public void initListener(AosData aosData) {

    }

    public void setsucceed(View view) {

        that.finishWithAnimation();
    }

    /**
     * Handlers run only when AntiShake.check(v) returns false.
     */
    @Override
    public boolean performClick(View v) {
        return !AntiShake.check(v);
    }

    @Override
    public void onEventException(String s, AosData aosData, Throwable throwable) {

    }

}
