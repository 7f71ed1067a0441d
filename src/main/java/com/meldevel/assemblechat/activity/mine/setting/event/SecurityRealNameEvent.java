/*
 * Handles taps on the real-name details screen. The init method, bound to
 * "S.Init.Setting_RealName", wires the back button. The view tap asks the activity to open its
 * popup, and repeat taps are filtered in performClick through AntiShake.
 */
package com.meldevel.assemblechat.activity.mine.setting.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.mine.setting.SecurityRealNameActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;

public class SecurityRealNameEvent extends ActController<SecurityRealNameActivity> {
    public SecurityRealNameEvent(SecurityRealNameActivity joke){super(joke);}
    @EvtNormal(value = "S.Init.Setting_RealName")
    public void initListener(AosData aosData) {
        this.that.tb_top.setOnTitleBarLeftBtnListener(view ->
                this.that.finishWithAnimation());
    }

    /**点击查看*/
    public void onLookClicked(View view){
        that.openPopup();
    }

    public boolean performClick(View view){
        return AntiShake.check(view) ? false : true;
    }

    @Override
    public void onEventException(String s, AosData data, Throwable e) {}
}
