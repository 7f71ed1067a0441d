/*
 * Handles taps on the account-and-security screen and routes each row to the activity for that
 * task. The handlers read state held by the bound SecurityActivity (`that`): the ordinaryUser()
 * gate, the certification label text and the isBindWx, isBindSina and isBindQQ flags. Every
 * handler except the voiceprint one returns early when ordinaryUser() is true. The init method is
 * bound to the framework key "S.Init.Setting_Security" and only wires the title bar's back button.
 */
package com.meldevel.assemblechat.activity.mine.setting.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.mine.setting.CancellactionActivity;
import com.meldevel.assemblechat.activity.mine.setting.ChangePasswordActivity;
import com.meldevel.assemblechat.activity.mine.setting.RegisterVoiceprintActivity;
import com.meldevel.assemblechat.activity.mine.setting.SecurityActivity;
import com.meldevel.assemblechat.activity.mine.setting.SecurityRealNameActivity;
import com.meldevel.assemblechat.activity.mine.setting.SecurityRealNameRecognitionActivity;
import com.meldevel.assemblechat.activity.mine.setting.SettingPasswordActivity;
import com.meldevel.assemblechat.activity.mine.setting.ThirdPartyActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;

public class SecurityEvent extends ActController<SecurityActivity> {
    public SecurityEvent(SecurityActivity joke){super(joke);}
    @EvtNormal(value = "S.Init.Setting_Security")
    public void initListener(AosData aosData) {
        this.that.tb_top.setOnTitleBarLeftBtnListener(view ->
                this.that.finishWithAnimation());
    }

    /**实名认证*/
    public void onCertificationClicked(View view){
        if (that.ordinaryUser()) return;
        // The branch depends on the label's displayed text. Only an exact match on "已认证"
        // (certified) opens the details screen. Any other text, including an empty label, starts
        // recognition with mode 1.
        if ("已认证".equals(that.tvCertificationTips.getText().toString())){
            SecurityRealNameActivity.start(that);
        }else {
            SecurityRealNameRecognitionActivity.start(that,1);
        }
    }

    /**修改密码*/
    public void onModifyPwdClicked(View view){
        if (that.ordinaryUser()) return;
        ChangePasswordActivity.start(that);
    }

    /**设置密码*/
    public void onSetPwdClicked(View view){
        if (that.ordinaryUser()) return;
        SettingPasswordActivity.start(that);
    }

    /**设置声纹密码*/
    public void onSetVoiceClicked(View view){
        // There is no ordinaryUser() check here, so every user can open this screen.
        RegisterVoiceprintActivity.start(that);
    }

    /**绑定微信*/
    public void onBindWeChatClicked(View view){
        if (that.ordinaryUser()) return;
        // Types 0, 4 and 3 are the account codes ThirdPartyActivity receives. The third argument
        // is true only when the bind flag equals exactly 1, so any other value counts as unbound.
        ThirdPartyActivity.start(that,0,that.isBindWx == 1);
    }

    /**绑定微博*/
    public void onBindWeiBoClicked(View view){
        if (that.ordinaryUser()) return;
        ThirdPartyActivity.start(that,4,that.isBindSina == 1);
    }

    /**绑定QQ*/
    public void onBindQQClicked(View view){
        if (that.ordinaryUser()) return;
        ThirdPartyActivity.start(that,3,that.isBindQQ == 1);
    }

    /**注销账号*/
    public void onUnregisterAccountClicked(View view){
        if (that.ordinaryUser()) return;
        CancellactionActivity.start(that);
    }

    public boolean performClick(View view){
        // Returns the inverse of AntiShake.check, so it is true only when the tap is not filtered
        // as a repeat.
        return AntiShake.check(view) ? false : true;
    }

    @Override
    public void onEventException(String s, AosData data, Throwable e) {}
}
