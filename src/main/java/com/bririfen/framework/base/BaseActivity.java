/*
 * Base activity that ties annotation injection to the activity lifecycle. onCreate injects the UI
 * right after the framework's own onCreate, then reads this activity's declared launch mode from
 * the package's activity list. onDestroy unregisters event listeners and undoes injection before
 * the framework teardown runs. Subclasses set status bar styling through protected flags that
 * initBarV2 reads; they must call initBarV2 themselves. A status check can restart the app from
 * its splash activity.
 */
package com.bririfen.framework.base;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bririfen.framework.annotation.InjectUtils;
import com.bririfen.framework.event.EventBus;
import com.bririfen.framework.event.SubscriberHandler;
import com.bririfen.framework.manager.ActivityManagerFrameworkUtil;
import com.bririfen.framework.utils.DisplayUtil;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 基础Activity
 */
public abstract class BaseActivity extends AppCompatActivity implements SubscriberHandler {

    protected boolean isTransparentBar = false;
    private int launchMode; // 启动模式
    protected float CURRENT_TEXT_SIZE; // 当前字体大小

    protected boolean isDarkStatusBar = true;
    protected int mStatusBarColor;
    protected boolean hasKeyboardInput = false;

    {
        // An instance initializer runs before any constructor body, so a subclass can replace this
        // default color in its own constructor or before it calls initBarV2.
        mStatusBarColor = Color.parseColor("#F6F5F5");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The null root view contrasts with BaseHolder, which passes its inflated item view.
        InjectUtils.injectUI(this, null);

        try {
            // GET_ACTIVITIES fills packageInfo.activities with the declared activities, so this
            // class's entry can be found by its fully qualified name.
            PackageInfo packageInfo = getPackageManager().getPackageInfo(this.getPackageName(), PackageManager.GET_ACTIVITIES);
            ActivityInfo[] activities = packageInfo.activities;
            for (int i = 0; i < activities.length; i++) {
                if (this.getClass().getName().equals(activities[i].name)) {
                    launchMode = packageInfo.activities[i].launchMode;
                    // Returning ends onCreate at the first match; if no entry matches, launchMode
                    // keeps its default of 0.
                    return;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void checkAppStatus() {
        // The splash activity is exempt because a restart would start that same activity again.
        if (BaseActivity.this.getClass().getName().equals("com.meldevel.assemblechat.activity.init.SplashActivity")) {
            return;
        }
        int status = ActivityManagerFrameworkUtil.getInstance().getAppStatus();
        // Only a status of -1 triggers the restart; any other value leaves the activity running.
        if (status == -1) {
            restartApp();
        }
    }

    // 使用ImmersionBar设置状态栏
    protected void initBarV2() {
        // On the transparent branch, no color, system-window fitting or dark font is applied; only
        // the keyboard setting carries over.
        if (isTransparentBar) {
            ImmersionBar.with(BaseActivity.this)
                    .transparentBar().keyboardEnable(hasKeyboardInput).init();
        } else {
            ImmersionBar.with(this)
                    .statusBarColor(mStatusBarColor)
                    .fitsSystemWindows(true) //解决状态拦颜色和布局的状态栏重叠问题
                    .keyboardEnable(hasKeyboardInput)
                    .statusBarDarkFont(isDarkStatusBar)
                    .init();
        }
    }

    protected void recreateActivity() {
        DisplayUtil.recreate(this);
    }

    private void restartApp() {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.meldevel.assemblechat", "com.meldevel.assemblechat.activity.init.SplashActivity"));
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        // finish closes the current activity once the splash activity has been requested.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Listeners are removed and injection is undone before super.onDestroy, while the activity
        // is still intact.
        EventBus.unregisterListener(this);
        InjectUtils.uninject(this);
        super.onDestroy();
    }
}
