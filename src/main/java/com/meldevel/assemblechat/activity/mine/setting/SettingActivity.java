/*
 * Settings screen that shows the bound phone number, masked, and the image cache size, and lets
 * the user log out. onCreate posts the "S.Init.Setting" event. The user bean is read from the
 * DataBus in initView, which refreshUI follows so the cache size is filled in at the same time.
 * Each row's click is routed by the framework to a handler named in its annotation. A successful
 * result from a child screen re-runs initView, so the phone number and cache size reflect any
 * change made there.
 */
package com.meldevel.assemblechat.activity.mine.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.setting.event.SettingEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.network.model.AppModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.AppUtils;
import com.meldevel.assemblechat.utils.HideDataUtil;
import com.meldevel.assemblechat.utils.glide.GlideCacheUtil;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.dialog.NormalDialog;
import com.meldevel.audio.broadcast.RadioNotifyClickBroadcast;

/**
 * The layout and the SettingEvent action class are bound by annotation rather than by
 * setContentView, so changing either means editing these annotations.
 */
@BindLayout(R.layout.activity_setting)
@BindAction(SettingEvent.class)
public class SettingActivity extends ACBaseActivity {
    @BindView(R.id.tv_text_setting_phone)
    public TextView  txBindPhone;
    /**
     * Handler methods are named as plain strings, so renaming a handler is not caught by the
     * compiler and only breaks the click binding.
     */
    @ActOnClick(method = "onBindPhoneClicked", value = R.id.ll_btn_setting_bindingphone)
    public LinearLayout llBindPhone;
    @ActOnClick(method = "onClearCacheClicked", value = R.id.ll_btn_setting_clearcache)
    public LinearLayout llClearCache;
    @ActOnClick(method = "onFeedbackClicked", value = R.id.tv_btn_setting_advicefeedback)
    public TextView     llFeedback;
    @ActOnClick(method = "onPrivacyClicked", value = R.id.tv_btn_setting_privacysetting)
    public TextView     llPrivacy;
    @ActOnClick(method = "onAboutUs", value = R.id.tv_btn_setting_aboutjuxin)
    public TextView     tvbabout;
    //推送通知
    @ActOnClick(method = "onPushNotificationClicked", value = R.id.tv_btn_setting_pushnotification)
    public TextView     tvPushNotification;
    //呼叫权限
    @ActOnClick(method = "onCallPermission", value = R.id.tv_btn_setting_call_permission)
    public TextView     tvCallPermission;
    //退出登录
    @ActOnClick(method = "onLogoutClicked", value = R.id.tv_btn_setting_quitlogin)
    public TextView     tvLogout;
    //账号安全
    @ActOnClick(method = "onAccountSecurityClicked", value = R.id.tv_btn_setting_accountssecurity)
    public TextView     tvAccountSecurity;
    //缓存大小
    @BindView(R.id.tv_text_setting_cache)
    public TextView     tvCache;
    @BindView(R.id.tb_top)
    public ACTitleBar   tb_top;

    /**
     * Replaced on every initView call, so it holds the DataBus bean as of the last view refresh.
     */
    public UserInfo userinfo;

    /**
     * The enter animation is applied to the launching activity right after startActivity, so the
     * transition plays as the new screen opens.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, SettingActivity.class));
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs for every successful result regardless of request code, so returning from any child
        // screen re-reads the user bean and cache size.
        initView();
        // Only request code 256 also refreshes the call-permission dialog's data; other codes stop
        // after the view refresh.
        if (requestCode == 256) {
            DialogHelper.getInstance().refreshCallPermissionDialogDatas(mActivity);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.postEvent("S.Init.Setting", null);
    }

    @Override
    protected void initView() {
        // initView expects a "S.Data.User_info" bean to be present, since getTel is called on the
        // result without a check.
        userinfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        txBindPhone.setText(HideDataUtil.hidePhoneNo(userinfo.getTel()));
        // Called last so the cache size is refreshed whenever the phone number is.
        refreshUI();
    }

    //点击退出登录
    public void logout() {
        DialogHelper.getInstance()
                .showVerifyDialog(mActivity, "确定退出登录？", new NormalDialog.OnClickListener() {
                    @Override
                    public void onRightClick() {
                        // The close broadcast is addressed explicitly to RadioNotifyClickBroadcast
                        // with action "action_custom_close", and it is sent before the session is
                        // torn down by the two logout calls.
                        Intent closeBroadcast = new Intent(SettingActivity.this, RadioNotifyClickBroadcast.class);
                        closeBroadcast.setAction("action_custom_close");
                        sendBroadcast(closeBroadcast);
                        // AppModel's logout runs before AppUtils.logout receives the activity,
                        // keeping this order of teardown.
                        AppModel.getInstance().logout();
                        AppUtils.logout(mActivity);
                    }

                    @Override
                    public void onLeftClick() {

                    }
                });
    }

    public void refreshUI() {
        // The size is computed on each call, so callers invoke refreshUI again after clearing the
        // cache to show the new value.
        tvCache.setText(GlideCacheUtil.getInstance().getCacheSize(mActivity));
    }

    @Override
    protected void initData() {

    }


    @Override
    public boolean performClick(View view) {
        return true;
    }

    @Override
    public void onEventException(String funName, AosData aosData, Throwable ex) {

    }
}
