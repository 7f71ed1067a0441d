/*
 * Hosts the real-name recognition fragment for one step of an application. `start` puts the login
 * flag and invite code into the intent and launches for result with request code 1011. `initView`
 * reads them back and adds a `SecurityRealNameRecognitionFragment` built from them into the frame
 * layout. Leaving goes through `finishThisPage`, which opens `MainCrazeActivity` first when the
 * screen came from login. Hardware Back is swallowed in that case, so only the title-bar button
 * can leave.
 */
package com.meldevel.assemblechat.activity.mine.apply;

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
import com.meldevel.assemblechat.helper.SchemeHelper;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.view.ACTitleBar;

/**
 * 功能描述：实名认证
 */
@BindLayout(R.layout.activity_real_name)
public class ApplyFactoryRealNameStepActivity extends ACBaseActivity {
    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;//titlebar
    /**
     * Set once in initView from the launch extra; it decides both whether Back is ignored and
     * whether leaving opens the main screen.
     */
    private boolean mIsFromLoginPage;

    /**
     * The extra keys written here must match the ones initView reads; request code 1011 lets the
     * caller's result handling recognise this screen.
     */
    public static void start(Activity from, boolean isFromLoginEnter, String inviteCode) {
        Intent intent = new Intent(from, ApplyFactoryRealNameStepActivity.class);
        intent.putExtra("PARAMETER_IS_FROM_LOGIN_ENTER", isFromLoginEnter);
        intent.putExtra("PARAMETER_INVITE_CODE", inviteCode);
        from.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(from);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void initView() {
        // A missing extra reads as false, so a plain launch behaves as not coming from login.
        mIsFromLoginPage = getIntent().getBooleanExtra("PARAMETER_IS_FROM_LOGIN_ENTER", false);
        String inviteCode = getIntent().getStringExtra("PARAMETER_INVITE_CODE");
        // The fragment receives the flag, the constant 3 and the invite code; the code is null
        // when the extra was never put.
        SecurityRealNameRecognitionFragment mFragment = SecurityRealNameRecognitionFragment.newInstance(mIsFromLoginPage, 3, inviteCode);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.framelayout, mFragment);
        transaction.commit();
        // The title-bar button always reaches finishThisPage, including the login case where
        // hardware Back is consumed without effect.
        tb_top.setOnTitleBarLeftBtnListener(view -> finishThisPage());
    }

    /**
     * 功能描述：点击返回键或者导航栏返回
     */
    private void finishThisPage() {
        // When launched from the login path, the main screen is started before this one finishes,
        // so the user lands there.
        if (mIsFromLoginPage) {
            MainCrazeActivity.start(mActivity);
        }
        finishWithAnimation();
    }

    @Override
    protected void initData() {
        // Clears the invite codes held by SchemeHelper; the code this screen uses was already
        // carried in by the intent extra, which this call does not touch.
        SchemeHelper.getInstance().clearAllInviteCode();
    }

    @Override
    public void onEventException(String path, AosData data, Throwable t) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // From login, Back is consumed and ignored, so only the title bar
        // button can leave.
        if (mIsFromLoginPage && keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        // Reached only when not from login, so Back behaves exactly like the title-bar button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishThisPage();
            return true;
        }
        // Other keys go to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean performClick(View v) {
        return false;
    }
}
