/*
 * Sets up the one-key phone-number login page through PhoneNumberAuthHelper. configAuthPage
 * registers a listener for the helper's control events, clears earlier registrations, installs the
 * custom_full_port layout with its own buttons and invite-code label, then applies the page
 * styling. The agreement-checkbox state arrives through the control listener into mIsCHeck, and
 * onClick reads it before the WeChat button may post its event. The invite-code label is captured
 * only once the layout view is created, so calling setInviteCode before that just stores the code
 * for onViewCreated to show.
 */
package com.meldevel.assemblechat.utils.onekey;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldevel.assemblechat.AppApplication;
import com.meldevel.assemblechat.R;
import com.meldevel.module_common.utils.event.LiveDataBus;
import com.hjq.toast.ToastUtils;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomXmlConfig extends BaseUIConfig implements View.OnClickListener{
    private final String TAG = "CustomXmlConfig";
    // 是否选中
    private boolean mIsCHeck = false;
    // 邀请码
    private String inviteCode = "";
    // 邀请码TextView
    private TextView tv_custom_one_key_login_invite;
    // Activity
    private Activity mActivity;

    /**
     * Always stores the code. The label changes only after onViewCreated has captured it: it is
     * hidden for a null or empty code, and otherwise shows the code after a label and two tabs.
     */
    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
        if (null != tv_custom_one_key_login_invite) {
            if (TextUtils.isEmpty(inviteCode)) {
                tv_custom_one_key_login_invite.setVisibility(View.GONE);
            } else {
                tv_custom_one_key_login_invite.setVisibility(View.VISIBLE);
                tv_custom_one_key_login_invite.setText("邀请码\t\t" + inviteCode);
            }
        }
    }

    /**
     * The invite code given here is what onViewCreated shows unless setInviteCode replaces it
     * first.
     */
    public CustomXmlConfig(Activity activity, PhoneNumberAuthHelper authHelper, String code) {
        super(activity, authHelper);
        this.inviteCode = code;
        this.mActivity = activity;
    }

    /**
     * Registers the click listener, replaces any earlier XML and view registrations, adds the
     * custom layout, then sets the styled UI config, all on the shared helper.
     */
    @Override
    public void configAuthPage() {
        //设置授权页点击事件
        mAuthHelper.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonObj) {

                // jsonObject stays null when the payload is empty or null; malformed JSON yields
                // an empty object, whose optBoolean returns false.
                JSONObject jsonObject = null;
                try {
                    if (!TextUtils.isEmpty(jsonObj)) {
                        jsonObject = new JSONObject(jsonObj);
                    }
                } catch (JSONException e) {
                    jsonObject = new JSONObject();
                }
                Log.e("一键登录授权也", "点击了授权页默认返回按钮" + code);
                // Codes not listed fall through without action, and 700001 only logs, so this
                // listener takes no action for the switch-account choice.
                switch (code) {
                    // This case matches a literal text label rather than a numeric code, and it
                    // closes the page like the back-button codes do.
                    case "用户切换其他登录方式":
                        mAuthHelper.quitLoginPage();
                        break;
                    case "700000":
                        //点击返回按钮
                        Log.e("CustomXmlConfig", "点击了授权页默认返回按钮");
                        mAuthHelper.quitLoginPage();
                        break;
                    case "700001":
                        //点击切换按钮,账号切换
                        Log.e("CustomXmlConfig", "点击了授权页默认切换其他登录方式");
                        break;
                    case "700003":
                        //checkbox状态变化事件
                        mIsCHeck = jsonObject.optBoolean("isChecked");
                        Log.e("CustomXmlConfig", "checkbox状态变为" + jsonObject.optBoolean("isChecked"));
                        break;
                    case "700010":
                        //用户调用userControlAuthPageCancel后使用左上角返回按钮返回交由sdk接入方控制
                        Log.e("CustomXmlConfig", "用户调用userControlAuthPageCancel后使用左上角返回按钮返回交由sdk接入方控制");
                        mAuthHelper.quitLoginPage();
                        break;
                    case "700011":
                        //用户调用userControlAuthPageCancel后使用物理返回键返回交由sdk接入方控制
                        Log.e("CustomXmlConfig", "用户调用userControlAuthPageCancel后使用物理返回键返回交由sdk接入方控制");
                        mAuthHelper.quitLoginPage();
                        break;
                }
            }
        });


        // Clears XML and view registrations left on the shared helper before adding this page's
        // layout.
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();
        int screenOrientation;
        // Only API 26 (Android 8.0) uses SCREEN_ORIENTATION_BEHIND; every other version gets
        // sensor portrait, which is passed on through setScreenOrientation below.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        } else {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        }

        //添加viewConfig
        mAuthHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.custom_full_port, new AbstractPnsViewDelegate() {

                    // Runs when the SDK inflates custom_full_port. Both login buttons route to
                    // this class's onClick, and the invite label is captured so setInviteCode can
                    // update it later. Here the label is shown or hidden from the current
                    // inviteCode.
                    @Override
                    public void onViewCreated(View view) {
                        // 登录到其他方式
                        view.findViewById(R.id.iv_login_btn_phone_login).setOnClickListener(CustomXmlConfig.this);
                        // 微信登录
                        view.findViewById(R.id.iv_login_btn_wxlogin).setOnClickListener(CustomXmlConfig.this);

                        // 邀请码
                        tv_custom_one_key_login_invite = view.findViewById(R.id.tv_custom_one_key_login_invite);
                        if (TextUtils.isEmpty(inviteCode)) {
                            tv_custom_one_key_login_invite.setVisibility(View.GONE);
                        } else {
                            tv_custom_one_key_login_invite.setVisibility(View.VISIBLE);
                            tv_custom_one_key_login_invite.setText("邀请码\t\t" + inviteCode);
                        }
                    }
                }).build());

        // The page starts with the agreement checkbox unchecked through setPrivacyState(false),
        // matching the initial false of mIsCHeck. Number size and color are set more than once;
        // the last calls in the chain are setNumberSizeDp(20) and setNumberColor(Color.BLACK).
        // Vertical offsets place the number at 180, the login button at 270 and the switch-account
        // text at 330, with setPrivacyOffsetY_B(150) placing the privacy text.
        mAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()

                .setPrivacyBefore("我已阅读并同意")
                .setAppPrivacyOne("《隐私协议》", "https://files.example/shareware/1/privacy_policy.html")
                .setAppPrivacyTwo("《用户协议》", "https://files.example/shareware/1/registration_protocol.html")
                .setPrivacyTextSizeDp(14)
                .setAppPrivacyColor(AppApplication.getContext().getResources().getColor(R.color.color_gray_999999), AppApplication.getContext().getResources().getColor(R.color.color_fc6F21))
                .setNavHidden(true)
                .setSwitchAccText("其他手机号登录")
                .setSwitchAccTextSizeDp(12)
                .setSwitchAccTextColor(AppApplication.getContext().getResources().getColor(R.color.color_gray_999999))
                .setLogBtnOffsetY(270)
                .setSwitchOffsetY(330)
                .setSwitchAccHidden(false)
                .setNumFieldOffsetY(180)
                .setNumberSizeDp(24)
                .setNumberColor(AppApplication.getContext().getResources().getColor(R.color.color_181818))
                .setLogoHidden(false)
                .setLogoScaleType(ImageView.ScaleType.CENTER_CROP)
                .setLogoWidth(64)
                .setLogoHeight(64)
                .setLogoOffsetY(80)
                .setLogoImgDrawable(AppApplication.getContext().getResources().getDrawable(R.mipmap.ic_logo_icon))
                .setSloganHidden(true)
                .setPrivacyState(false)
                .setCheckboxHidden(false)
                .setCheckedImgDrawable(AppApplication.getContext().getResources().getDrawable(R.mipmap.ic_circle_selector_sel))
                .setLightColor(true)
                .setNumberSizeDp(15)
                .setLogBtnWidth(256)
                .setLogBtnHeight(42)
                .setLogBtnBackgroundPath("bg_theme_corner_max")
                .setPrivacyOffsetY_B(150)
                .setWebViewStatusBarColor(0)
                .setStatusBarColor(0)
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                .setWebNavTextSizeDp(20)
                .setNumberSizeDp(20)
                .setNumberColor(Color.BLACK)
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setPageBackgroundPath("page_background_color")
                .setLogoImgPath("mytel_app_launcher")
                .setScreenOrientation(screenOrientation)
                .setProtocolAction("com.aliqin.mytel.protocolWeb")
                .setPackageName("com.meldevel.assemblechat")
                .setWebNavColor(Color.WHITE)
                .setWebNavReturnImgDrawable(AppApplication.getContext().getResources().getDrawable(R.mipmap.img_back_left_balck))
                .setWebNavTextColor(Color.BLACK)
                .create());
    }

    /**
     * Handles the two buttons wired in onViewCreated; other IDs are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_login_btn_phone_login:
                // Choosing another login method just closes the auth page; this class does nothing
                // further.
                mAuthHelper.quitLoginPage();
                break;
            case R.id.iv_login_btn_wxlogin:
                // WeChat login is blocked with a toast until the agreement checkbox has been
                // reported checked.
                if (!mIsCHeck) {
                    ToastUtils.show("请同意服务条款");
                    return;
                }
                // Posts null on the START_WECHAT_LOGIN bus channel. LiveData setValue must run on
                // the main thread, which is where click callbacks are delivered.
                LiveDataBus.get().with("S.Event.START_WECHAT_LOGIN").setValue(null);
                break;
            default:
        }
    }
}
