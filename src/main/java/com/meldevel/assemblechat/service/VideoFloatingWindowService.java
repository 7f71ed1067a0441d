/*
 * Counts the app's started screens through application-wide activity lifecycle callbacks and shows
 * a floating window whenever that count falls to zero or below. The view is inflated once in
 * onCreate and reused: showWindow adds it to the window manager and hideWindow removes it.
 * mIsShowing stops the view from being added twice or removed when it is absent. Any screen start
 * hides the window at once, and onDestroy unregisters the callbacks before hiding it.
 */
package com.meldevel.assemblechat.service;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.meldevel.assemblechat.R;

/**
 * Runs while a video call's room is entered. Whenever no screen of the app is visible it shows a
 * small floating window (with the overlay permission granted); its full-screen button brings the
 * app, and with it the call, back to the front.
 */
public class VideoFloatingWindowService extends Service implements Application.ActivityLifecycleCallbacks {

    private WindowManager mWindowManager;
    private View mFloatingLayout;
    /**
     * Started screens minus stopped ones. A new screen starts before the old one stops, so moving
     * between two screens goes 1, 2, 1 and never reaches zero; only leaving the app brings it to
     * 0.
     */
    private int mStartedActivities;
    private boolean mIsShowing;

    @Override
    public void onCreate() {
        super.onCreate();
        mWindowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        mFloatingLayout = LayoutInflater.from(this).inflate(R.layout.floating_window_video, null);
        // The click comes from a service context, so the launch intent needs
        // FLAG_ACTIVITY_NEW_TASK to start an activity; when there is no launch intent, nothing
        // happens.
        mFloatingLayout.findViewById(R.id.img_btn_full_screen).setOnClickListener(v -> {
            Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
            if (launch != null) {
                launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(launch);
            }
        });
        // 由通话界面启动，此时界面可见
        mStartedActivities = 1;
        getApplication().registerActivityLifecycleCallbacks(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void showWindow() {
        // Returns without showing when the view is already attached or, from Android 6.0 on, when
        // overlay drawing is not allowed. The next time the last screen stops, it tries again.
        if (mIsShowing || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this))) {
            return;
        }
        // The window type is TYPE_APPLICATION_OVERLAY from Android 8.0 and TYPE_PHONE before it.
        // FLAG_NOT_FOCUSABLE leaves key input to whatever app is in front.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.END;
        mWindowManager.addView(mFloatingLayout, params);
        mIsShowing = true;
    }

    private void hideWindow() {
        if (mIsShowing) {
            mWindowManager.removeView(mFloatingLayout);
            mIsShowing = false;
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        mStartedActivities++;
        hideWindow();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        mStartedActivities--;
        if (mStartedActivities <= 0) {
            showWindow();
        }
    }

    @Override
    public void onDestroy() {
        getApplication().unregisterActivityLifecycleCallbacks(this);
        hideWindow();
        super.onDestroy();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
