/*
 * Controller for the add-result screen. Its one action closes the activity with its animation,
 * nothing is registered on init, and clicks pass through the AntiShake filter.
 */
package com.meldevel.assemblechat.activity.mine.hebao.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.mine.hebao.AddResultActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;

public class AddResultEvent extends ActController<AddResultActivity> {
    public AddResultEvent(AddResultActivity that) {
        super(that);
    }

    @EvtNormal("S.Init.Add_Result")
    public void initListener(AosData aosData) {

    }

    public void accomplish(View view) {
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
