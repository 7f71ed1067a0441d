/*
 * Controller for the apply type screen. firm and addApply open FirmApplyActivity and
 * AddApplyActivity, while website sends an outlet request straight through ApplyModel. Clicks are
 * filtered through AntiShake, and the "S.Init.Mine_Apply" handler has no work to do.
 */
package com.meldevel.assemblechat.activity.mine.apply.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.activity.mine.apply.AddApplyActivity;
import com.meldevel.assemblechat.activity.mine.apply.ApplyActivity;
import com.meldevel.assemblechat.activity.mine.apply.FirmApplyActivity;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.network.model.ApplyModel;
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

    public void firm(View view){
        FirmApplyActivity.start(that);

    }
    public void addApply(View view){
        AddApplyActivity.start(that);

    }
    /**
     * Applies for an outlet, as the screen's 申请网点 row does.
     */
    public void website(View view){
        // The user info bean must already be in DataBus under "S.Data.User_info", because its uuid
        // is read with no null check.
        UserInfo selfInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        // The first two arguments are fixed as an empty string and "1"; only the uuid varies
        // between calls.
        ApplyModel.getInstance().insetOutlets("",  "1", selfInfo.uuid);
    }


    @Override
    public boolean performClick(View view) {
        return !AntiShake.check(view);
    }

    @Override
    public void onEventException(String method, AosData intent, Throwable e) {

    }

}
