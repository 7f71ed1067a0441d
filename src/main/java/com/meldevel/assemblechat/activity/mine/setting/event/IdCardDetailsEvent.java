/*
 * Controller for the real-name detail screen, set up on the real-name init event; its update
 * action reopens real-name recognition and closes this screen.
 */
package com.meldevel.assemblechat.activity.mine.setting.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.mine.setting.IdCardDetailsActivity;
import com.meldevel.assemblechat.activity.mine.setting.SecurityRealNameRecognitionActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;

public class IdCardDetailsEvent extends ActController<IdCardDetailsActivity> {

    public IdCardDetailsEvent(IdCardDetailsActivity act) {
        super(act);
    }

    @EvtNormal("S.Init.Setting_RealName")
    public void initListener(AosData data) {
        that.tb_top.setOnTitleBarLeftBtnListener(v -> that.finishWithAnimation());
    }

    public void update(View view) {
        // The value 2 is passed to the recognition screen; this class gives it no other meaning.
        SecurityRealNameRecognitionActivity.start(that, 2);
        // Finishing after the start drops this screen, so backing out of recognition does not
        // return here.
        that.finishWithAnimation();
    }

    @Override
    public boolean performClick(View v) {
        return !AntiShake.check(v);
    }

    @Override
    public void onEventException(String name, AosData data, Throwable e) {

    }
}
