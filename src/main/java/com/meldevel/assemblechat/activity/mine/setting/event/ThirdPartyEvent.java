/*
 * Handles the third-party account binding screen. The init method, bound to
 * "S.Init.Setting_ThirdParty", installs a full title-bar listener: left finishes the screen, the
 * title does nothing, and right opens the rebind dialog. Bind taps set bindType to 0 and dispatch
 * on mThirdPartyType, using the 0, 3 and 4 codes that SecurityEvent passes in.
 */
package com.meldevel.assemblechat.activity.mine.setting.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.mine.setting.ThirdPartyActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.assemblechat.view.ACTitleBar;

public class ThirdPartyEvent extends ActController<ThirdPartyActivity> {
    public ThirdPartyEvent(ThirdPartyActivity baby){super(baby);}
    @EvtNormal(value = "S.Init.Setting_ThirdParty")
    public void initListener(AosData aosData) {
        this.that.tb_top.setOnTitleBarListener(new ACTitleBar.OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                that.finishWithAnimation();
            }

            @Override
            public void onTitleClick(View view) {

            }
            /**右键 重新绑定*/
            @Override
            public void onRightClick(View view) {
                // This title-bar listener runs its own AntiShake check and returns on a repeat
                // tap.
                if (AntiShake.check(view)){
                    return;
                }
                that.showReBindDialog();
            }
        });
    }

    /**完成*/
    public void onFinishClicked(View view){
        that.finishWithAnimation();
    }

    /**绑定*/
    public void onBind(View view){
        // bindType is set to 0 before dispatch. A type code other than 0, 3 or 4 matches no case,
        // so nothing is started, but bindType is still set.
        that.bindType = 0;
        switch (that.mThirdPartyType){
            case 0:
                that.bindWeChat();
                break;
            // 新浪微博
            case 4:
                that.bindSina();
                break;
            // qq
            case 3:
                that.bindQQ();
                break;
        }
    }

    /**解除绑定*/
    public void onUnboundClicked(View view){
        that.showUnbindDialog();
    }

    public boolean performClick(View view){
        // Returns true only when AntiShake.check does not flag the tap as a repeat.
        return AntiShake.check(view) ? false : true;
    }

    @Override
    public void onEventException(String s, AosData data, Throwable e) {}
}
