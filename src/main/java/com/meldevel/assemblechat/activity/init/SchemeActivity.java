/*
 * Acts as a pass-through entry screen. It hands the launch to SchemeHelper, opens the splash flow
 * only when MainCrazeActivity is not already running, and then closes itself straight away.
 */
package com.meldevel.assemblechat.activity.init;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.meldevel.assemblechat.craze.MainCrazeActivity;
import com.meldevel.assemblechat.helper.SchemeHelper;
import com.meldevel.module_common.utils.manager.ActivityManagerUtil;

public class SchemeActivity extends AppCompatActivity {

    private Activity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mActivity = this;

        // Runs before the splash check, so the launch is handed to SchemeHelper whether or not the
        // main screen exists.
        SchemeHelper.getInstance().getSchemeInfo(mActivity);

        // 主页面未打开时才启动闪屏页
        if (!ActivityManagerUtil.getInstance().isActivityExist(MainCrazeActivity.class)) {
            SplashActivity.start(mActivity);
        }
        // Finishes on every path, so this screen never stays in the back stack.
        finish();
    }

}
