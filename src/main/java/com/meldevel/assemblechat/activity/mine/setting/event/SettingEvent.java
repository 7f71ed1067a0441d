/*
 * Handles taps on the main settings screen, mostly by starting the matching child activity. Phone
 * binding is refused for ordinary users, judged from the role type in the activity's userinfo.
 * Clearing the cache asks for confirmation, clears the image and video caches, then after one
 * second hides the loading dialog and calls refreshUI(). Logout and call-permission taps are
 * passed on to the activity and DialogHelper.
 */
package com.meldevel.assemblechat.activity.mine.setting.event;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.mine.setting.AboutJuXinActivity;
import com.meldevel.assemblechat.activity.mine.setting.BindPhoneActivity;
import com.meldevel.assemblechat.activity.mine.setting.FeedbackEditActivity;
import com.meldevel.assemblechat.activity.mine.setting.PrivacyActivity;
import com.meldevel.assemblechat.activity.mine.setting.PushNotificationActivity;
import com.meldevel.assemblechat.activity.mine.setting.SecurityActivity;
import com.meldevel.assemblechat.activity.mine.setting.SettingActivity;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.utils.UserUntil;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.assemblechat.utils.glide.GlideCacheUtil;
import com.meldevel.assemblechat.view.dialog.NormalDialog;
import com.shuyu.gsyvideoplayer.GSYVideoADManager;

public class SettingEvent extends ActController<SettingActivity> {
    public SettingEvent(SettingActivity joke){super(joke);}
    @EvtNormal(value = "S.Init.Setting")
    public void initListener(AosData aosData) {
        this.that.tb_top.setOnTitleBarLeftBtnListener(view ->
                this.that.finishWithAnimation());
    }

    /**绑定手机*/
    public void onBindPhoneClicked(View view){
        // This check goes through UserUntil with the stored role type, not through an
        // ordinaryUser() method on the activity.
        if (UserUntil.getInstance().ordinaryUser(that.userinfo.roleType)) return;
        BindPhoneActivity.start(that);
    }

    /**账号与安全*/
    public void onAccountSecurityClicked(View view){
        SecurityActivity.start(that);
    }

    /**通知*/
    public void onPushNotificationClicked(View view){
        PushNotificationActivity.start(that);
    }

    /**隐私*/
    public void onPrivacyClicked(View view){
        PrivacyActivity.start(that);
    }

    /**反馈与建议*/
    public void onFeedbackClicked(View view){
        FeedbackEditActivity.start(that,null);
    }

    /**关于我们*/
    public void onAboutUs(View view){
        AboutJuXinActivity.start(that);
    }

    /**清除缓存*/
    public void onClearCacheClicked(View view){
        // Only the right-hand button clears the caches; onLeftClick has an empty body.
        DialogHelper.getInstance().showVerifyDialog(that, "确定要清除缓存吗？", new NormalDialog.OnClickListener() {
            @Override
            public void onRightClick() {
                DialogHelper.getInstance().showLoadingDialog((Activity) that,"正在清理...");
                GlideCacheUtil.getInstance().clearImageAllCache((Context) that);
                GSYVideoADManager.instance().clearAllDefaultCache((Context) that);
                // A Handler built with no arguments uses the current thread's looper, which here
                // is the UI thread of the dialog click. The dialog is dismissed and refreshUI()
                // runs on this fixed 1000 ms timer.
                new Handler().postDelayed(()->{
                    DialogHelper.getInstance().dismissLoadingDialog();
                    that.refreshUI();
                },1000);
            }

            @Override
            public void onLeftClick() {

            }
        });
    }

    /**授权电话权限*/
    public void onCallPermission(View view){
        DialogHelper.getInstance().openCallPermissionDialog(that);
    }

    /**退出选项*/
    public void onLogoutClicked(View view){
        that.logout();
    }

    public boolean performClick(View view){
        // Returns true only when AntiShake.check does not flag the tap as a repeat.
        return AntiShake.check(view) ? false : true;
    }

    @Override
    public void onEventException(String s, AosData data, Throwable e) {}
}
