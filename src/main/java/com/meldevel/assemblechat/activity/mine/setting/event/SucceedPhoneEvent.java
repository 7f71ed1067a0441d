/*
 * Click controller for BindPhoneSuccessActivity. It has a back handler and the AntiShake
 * repeat-tap filter, but no init method bound to a framework event.
 */
package com.meldevel.assemblechat.activity.mine.setting.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.mine.setting.BindPhoneSuccessActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;

public class SucceedPhoneEvent extends ActController<BindPhoneSuccessActivity> {
    public SucceedPhoneEvent(BindPhoneSuccessActivity baby){super(baby);}

    /**返回按钮*/
    public void onBackClicked(View view){
    }

    public boolean performClick(View view){
        return AntiShake.check(view) ? false : true;
    }

    @Override
    public void onEventException(String s, AosData data, Throwable e) {}
}
