/*
 * Controller for the voiceprint registration screen: the init event wires the back button, and the
 * voice tap only writes a fixed info log line.
 */
package com.meldevel.assemblechat.activity.mine.setting.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.mine.setting.RegisterVoiceprintActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.module_common.utils.LogUtil;

public class RegisterVoiceprintEvent extends ActController<RegisterVoiceprintActivity> {

    public RegisterVoiceprintEvent(RegisterVoiceprintActivity act) {
        super(act);
    }

    @EvtNormal("S.Init.Setting_Register_Voiceprint")
    public void initListener(AosData data) {
        that.tb_top.setOnTitleBarLeftBtnListener(v -> that.finishWithAnimation());

    }

    public void onClickVoice(View view) {

        // The log text is a fixed literal and carries no data from the view.
        LogUtil.i("lkjkjdfkjsdfkjsdjf");
    }

    @Override
    public boolean performClick(View v) {
        // A tap proceeds only when AntiShake.check returns false.
        return !AntiShake.check(v);
    }

    @Override
    public void onEventException(String name, AosData data, Throwable e) {

    }
}
