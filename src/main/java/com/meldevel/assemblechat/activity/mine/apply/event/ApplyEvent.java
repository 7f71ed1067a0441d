package com.meldevel.assemblechat.activity.mine.apply.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.mine.apply.AddApplyActivity;
import com.meldevel.assemblechat.activity.mine.apply.ApplyActivity;
import com.meldevel.assemblechat.activity.mine.apply.FirmApplyActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;

/**
 * des:申请类型页
 */
public class ApplyEvent extends ActController<ApplyActivity> {

    public ApplyEvent(ApplyActivity activity) {
        super(activity);
    }

    @EvtNormal("S.Init.Mine_Apply")
    public void initListener(AosData intent) {

    }

    /**
     * Opens the company certification flow.
     */
    public void firm(View view){
        FirmApplyActivity.start(that);

    }
    /**
     * Opens the additional application page.
     */
    public void addApply(View view){
        AddApplyActivity.start(that);

    }


    @Override
    public boolean performClick(View view) {
        // Negated so that a click is handled only when AntiShake.check returns false.
        return !AntiShake.check(view);
    }

    @Override
    public void onEventException(String method, AosData intent, Throwable e) {

    }

}
