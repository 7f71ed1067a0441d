/*
 * Drives a one-tap phone-number login through `PhoneNumberAuthHelper`. `initView` first calls
 * `sdkInit`, which creates the helper with `mCheckListener`, sets the auth key and starts an
 * environment check; a 600024 result there triggers `accelerateLoginPage` to prefetch. `initView`
 * then builds the auth page UI config from the invite-code field and calls `getLoginToken`,
 * without waiting for that check. `getLoginToken` installs `mTokenResultListener`, opens the auth
 * page and shows a spinner. The listener stores the token on success; on failure it closes the
 * auth page and, unless the user cancelled, opens `LoginActivityV2`.
 */
package com.meldevel.assemblechat.craze.activity.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.meldevel.assemblechat.craze.vm.LoginV2ViewModel;
import com.meldevel.assemblechat.databinding.ActivityLoginV2Binding;
import com.meldevel.assemblechat.utils.onekey.BaseUIConfig;
import com.meldevel.assemblechat.utils.onekey.CustomXmlConfig;
import com.meldevel.module_common.base.BaseVMActivity;
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.CustomInterface;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

public class OneKeyLoginDelayActivity extends BaseVMActivity<ActivityLoginV2Binding, LoginV2ViewModel> {
    private static final String TAG = OneKeyLoginDelayActivity.class.getSimpleName();
    /**
     * Created in `sdkInit`, and every other method dereferences it, so `sdkInit` must run before
     * `getLoginToken`, `accelerateLoginPage` or `configLoginTokenPort`.
     */
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    private ProgressDialog mProgressDialog;
    private TokenResultListener mCheckListener;
    private TokenResultListener mTokenResultListener;
    /**
     * Set from the result once the SDK reports code 600000; null until then.
     */
    private String token;
    /**
     * Built in `initView` after `sdkInit`, because it is given the helper; `getLoginToken` calls
     * its `configAuthPage` before opening the page.
     */
    private BaseUIConfig mUIConfig;

    @Override
    protected void initViewObservable() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The string is passed unchanged to `setAuthSDKInfo` as the SDK auth key, despite the
        // parameter being named `sceneType`.
        sdkInit("YOUR_AUTH_SDK_INFO");

        // The invite-code text is read once, at creation, so text typed into the field later does
        // not reach this config.
        mUIConfig = new CustomXmlConfig(this, mPhoneNumberAuthHelper, mViewBinding.etLoginInputInviteCode.getText().toString().trim());

        getLoginToken(5000);
    }

    public void sdkInit(String sceneType) {
        mCheckListener = new TokenResultListener() {

            @Override
            public void onTokenSuccess(String s) {
                try {
                    Log.i(TAG, "checkEnvAvailable：" + s);
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    // Only a success result with code 600024 starts the prefetch; any other code
                    // reaching `onTokenSuccess` is just logged.
                    if ("600024".equals(tokenRet.getCode())) {
                        //环境检查通过后预取号
                        accelerateLoginPage(5000);
                    }
                } catch (Exception e) {
                    // A parse failure is caught here, so the prefetch is skipped instead of the
                    // callback throwing.
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String s) {
                Log.e(TAG, "checkEnvAvailable：" + s);
            }
        };

        //SDK初始化
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this, mCheckListener);

        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(true);

        //设置SDK的鉴权秘钥
        mPhoneNumberAuthHelper.setAuthSDKInfo(sceneType);

        // The result arrives later in `mCheckListener`, which was handed to the helper when it was
        // created.
        mPhoneNumberAuthHelper.checkEnvAvailable(2);
    }

    //加速授权页
    public void accelerateLoginPage(int timeOut) {
        // Both outcomes are only logged; this activity keeps nothing from the prefetch.
        mPhoneNumberAuthHelper.accelerateLoginPage(timeOut, new PreLoginResultListener() {
            @Override
            public void onTokenSuccess(String vendor) {
                Log.e(TAG, "预取号成功: " + vendor);

            }

            @Override
            public void onTokenFailed(String vendor, String ret) {
                Log.e(TAG, "预取号失败：, " + ret);
            }
        });
    }

    public void getLoginToken(int timeOut) {
        // The custom page UI is set before the listener and before the page is requested, so the
        // page opens with that layout.
        mUIConfig.configAuthPage();
        mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                // Hidden on every success callback, including the 600001 "page shown" event, since
                // the spinner was shown when the page was requested.
                hideLoadingDialog();

                try {
                    final TokenRet tokenRet = TokenRet.fromJson(s);
                    if ("600001".equals(tokenRet.getCode())) {
                        Log.i(TAG, "唤起授权页成功：" + s);
                    }
                    if ("600000".equals(tokenRet.getCode())) {
                        Log.i(TAG, "获取token成功：" + s);
                        token = tokenRet.getToken();
                        // Clearing the listener once the token is stored stops further SDK
                        // callbacks from reaching it.
                        mPhoneNumberAuthHelper.setAuthListener(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String s) {
                Log.e(TAG, "获取token失败：" + s);
                hideLoadingDialog();
                // Hides both this activity's spinner and the SDK's own login loading indicator.
                mPhoneNumberAuthHelper.hideLoginLoading();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    //用户主动取消时不提示
                    if (!"700000".equals(tokenRet.getCode())) {
                        // Any code other than 700000 shows a toast and starts `LoginActivityV2`
                        // with request code 1002 as the fallback login.
                        Toast.makeText(getApplicationContext(), "一键登录失败切换到其他登录方式", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(OneKeyLoginDelayActivity.this, LoginActivityV2.class);
                        startActivityForResult(intent, 1002);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Placed after the try block, so the auth page is closed and the listener cleared
                // even when parsing the failure JSON throws.
                mPhoneNumberAuthHelper.quitLoginPage();
                mPhoneNumberAuthHelper.setAuthListener(null);
            }
        };
        mPhoneNumberAuthHelper.setAuthListener(mTokenResultListener);

        //启动授权页
        mPhoneNumberAuthHelper.getLoginToken(this, timeOut);

        // Shown after the request is made; either callback of `mTokenResultListener` dismisses it,
        // and `showLoadingDialog` makes it cancelable by the user.
        showLoadingDialog("正在唤起授权页");

    }

    /**
     * 设置授权页属性
     */
    private void configLoginTokenPort() {
        // Removes earlier custom XML and view configs first, so repeated calls do not register the
        // switch view twice.
        mPhoneNumberAuthHelper.removeAuthRegisterXmlConfig();

        mPhoneNumberAuthHelper.removeAuthRegisterViewConfig();

        // Clicking the registered view only closes the auth page; no other login is started from
        // it.
        mPhoneNumberAuthHelper.addAuthRegistViewConfig("switch_acc_tv", new AuthRegisterViewConfig.Builder()
                .setRootViewId(0)
                .setCustomInterface(new CustomInterface() {
                    @Override
                    public void onClick(Context context) {
                        mPhoneNumberAuthHelper.quitLoginPage();
                    }
                })
                .build());

        // API 26 gets `SCREEN_ORIENTATION_BEHIND`; every other version gets sensor portrait.
        int screenOrientation = Build.VERSION.SDK_INT == Build.VERSION_CODES.O ? ActivityInfo.SCREEN_ORIENTATION_BEHIND : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;

        mPhoneNumberAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                // 自定义隐私信息的文案、跳转url以及颜色
                .setAppPrivacyOne("《自定义隐私协议》", "https://www.baidu.com")
                // 第一个参数是基础文字的颜色，第二个参数是协议文字的颜色
                .setAppPrivacyColor(Color.GRAY, Color.parseColor("#002E00"))
                .setPrivacyState(false)
                .setCheckboxHidden(true)
                .setStatusBarColor(Color.TRANSPARENT)
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                .setLightColor(true)
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setProtocolShakePath("protocol_shake")
                .setVendorPrivacyPrefix("《")
                        .setVendorPrivacySuffix("》")
                    .setLogoImgPath("mytel_app_launcher")
                        .setScreenOrientation(screenOrientation)
                .create());

    }

    public void showLoadingDialog(String msg) {
        // Created lazily once and reused; later calls only replace the message and show it again.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        mProgressDialog.setMessage(msg);
        mProgressDialog.setCancelable(true);
        mProgressDialog.show();
    }

    public void hideLoadingDialog() {
        // Does nothing if no dialog was ever created, so the token callbacks can call it
        // unconditionally.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

}
