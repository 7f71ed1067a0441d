/*
 * Controller for the add-apply screen: back closes the screen with the exit animation, and joinus
 * opens the cooperation apply screen. performClick lets a click through only when AntiShake.check
 * returns false, and the "S.Init.Add_Apply" handler does nothing.
 */
package com.meldevel.assemblechat.activity.mine.apply.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.mine.apply.AddApplyActivity;
import com.meldevel.assemblechat.activity.mine.apply.CooperationApplyActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;

/**
 * des:申请页
 */
public class AddApplyEvent extends ActController<AddApplyActivity> {

    public AddApplyEvent(AddApplyActivity activity) {
        super(activity);
    }

    @EvtNormal("S.Init.Add_Apply")
    public void initListener(AosData intent) {

    }

    public void back(View view){
        that.finishWithAnimation();
    }
    public void joinus(View view){
        CooperationApplyActivity.start(that);
    }

    @Override
    public boolean performClick(View view) {
        return !AntiShake.check(view);
    }

    @Override
    public void onEventException(String method, AosData intent, Throwable e) {

    }

}
