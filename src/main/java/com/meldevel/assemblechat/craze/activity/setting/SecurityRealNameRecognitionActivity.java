/*
 * Hosts the real-name identity form, used when an account's identity details change and on first
 * entry after a phone login. The static start method packs three extras and opens the page for a
 * result; initView unpacks them, builds the form fragment with the same values and adds it to the
 * frame layout. The login flag decides how the page can be left: from login, every exit through
 * finishThisPage opens the main page first. Otherwise the page simply closes. A result code of 88
 * from a page opened here also closes this page.
 */
package com.meldevel.assemblechat.craze.activity.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.craze.MainCrazeActivity;
import com.meldevel.assemblechat.craze.activity.setting.fragment.SecurityRealNameRecognitionFragment;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.view.ACTitleBar;

/**
 * @Description 变更账户时修改身份标识 及手机登录时第一次进入app填写信息
 */
@BindLayout(R.layout.activity_security_real_name_recognition)
public class SecurityRealNameRecognitionActivity extends ACBaseActivity {

    public static final String TYPE_FROM_PAGE = "TYPE_FROM_PAGE"; //区分从哪个页面进入

    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;

    /**
     * Set in initView from the extra, then read by finishThisPage and onKeyDown; it stays false
     * until initView runs.
     */
    private boolean mIsFromLoginPage; //是否从登录页面进入的实名认证页面

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The caller gets this page's result under request code 1011, and the enter animation runs
     * right after the launch.
     */
    public static void start(Activity activity, boolean isFromLoginEnter, int type_role, String curAccount) {
        Intent intent = new Intent(activity, SecurityRealNameRecognitionActivity.class);
        intent.putExtra("PARAMETER_IS_FROM_LOGIN_ENTER", isFromLoginEnter);
        intent.putExtra("PARAMETER_APPLY_ROLE_TYPE", type_role); //预判的默认角色类型
        intent.putExtra("PARAMETER_INVITE_CODE", curAccount);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void initView() {
        mStatusBarView.setBackgroundColor(getResources().getColor(R.color.bg_white));
        // Defaults apply when an extra is missing: false for the login flag, 0 for the role type
        // and null for the invite code.
        mIsFromLoginPage = getIntent().getBooleanExtra("PARAMETER_IS_FROM_LOGIN_ENTER", false);
        int type_role = getIntent().getIntExtra("PARAMETER_APPLY_ROLE_TYPE", 0);
        String inviteCode = getIntent().getStringExtra("PARAMETER_INVITE_CODE");

        SecurityRealNameRecognitionFragment securityRealNameRecognitionFragment = SecurityRealNameRecognitionFragment.newInstance(mIsFromLoginPage, type_role, inviteCode);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
        beginTransaction.add(R.id.framelayout, securityRealNameRecognitionFragment);
        beginTransaction.commit();

        // The left title button uses the same exit path as the back key and the 88 result, so
        // every one of these exits from login opens the main page.
        tb_top.setOnTitleBarLeftBtnListener(v -> finishThisPage());
    }

    @Override
    protected void initData() {

    }

    // resultCode 为 88 时一并关闭本页
    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 88) {
            finishThisPage();
        }
    }

    private void finishThisPage() {
        // From login, the main page is launched before this one finishes; from anywhere else the
        // page only closes and the caller is shown again.
        if (mIsFromLoginPage) {
            MainCrazeActivity.start(mActivity);
        }
        finishWithAnimation();
    }

    @Override
    public boolean performClick(View v) {
        return false;
    }

    @Override
    public void onEventException(String key, AosData aosData, Throwable throwable) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // From login, back is consumed, so the page can only be left through the title bar or a
        // result of 88.
        if (mIsFromLoginPage && keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        // Reached only when the page was not opened from login. There, finishThisPage just closes
        // the page with its animation, in place of the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishThisPage();
            return true;
        }
        // Other keys go to the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
