/*
 * Confirmation screen shown after a password reset, which closes itself without any user input.
 * initView paints the status bar white and starts a countdown created with a count of 3 and an
 * interval of 1000. The countdown's callback finishes the activity with its exit animation once
 * the reported count reaches zero.
 */
package com.meldevel.assemblechat.activity.init.login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.module_common.utils.CountDownUtil;

@BindLayout(R.layout.activity_login_setpw_success)
public class ForgetSuccessActivity extends ACBaseActivity {


    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ForgetSuccessActivity.class);
        activity.startActivity(intent);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void initView() {
        mStatusBarView.setBackgroundColor(getResources().getColor(R.color.bg_white));
        new CountDownUtil(null, 3, 1000) {
            @Override
            public void runTask(AosData aosData, int countNum) {
                if (countNum == 0) {
                    // Only the zero count acts, and earlier ticks do nothing. The outer instance
                    // is named explicitly because this runs inside the anonymous countdown
                    // subclass.
                    ForgetSuccessActivity.this.finishWithAnimation();
                }
            }
        }.start();

    }

    @Override
    protected void initData() {

    }


    @Override
    public void onEventException(String event, AosData intent, Throwable e) {

    }

    @Override
    public boolean performClick(View v) {
        return true;
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
