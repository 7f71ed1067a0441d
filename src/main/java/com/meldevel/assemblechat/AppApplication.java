/*
 * Sets up process-wide state at process start. It publishes itself as instance and mContext, runs
 * the cache and app initialisers in order, then registers lifecycle callbacks. Those callbacks
 * feed ActivityManagerUtil: created activities are added, destroyed ones removed, and the resumed
 * one becomes current. A count of started activities decides the foreground flag.
 */
package com.meldevel.assemblechat;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.bririfen.framework.cache.CacheDataBus;
import com.bririfen.framework.cache.config.CacheInitHelper;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.utils.AppInitManager;
import com.meldevel.module_common.utils.manager.ActivityManagerUtil;

/**
 * The application: sets up the caches and the core libraries, and keeps ActivityManagerUtil's activity
 * stack, current activity and foreground state up to date.
 */
public class AppApplication extends Application {

    /**
     * Application context set in onCreate; null before it runs.
     */
    public static Context mContext;

    public static boolean isRefreshTokenFinish;

    private static AppApplication instance;

    private boolean publicKeyValid;

    /**
     * Started minus stopped activities; it reaches 0 only when every started activity has stopped.
     */
    private int startedActivities;

    public static AppApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return mContext;
    }

    public boolean isPublicKeyValid() {
        return publicKeyValid;
    }

    public void setPublicKeyValid(boolean publicKeyValid) {
        this.publicKeyValid = publicKeyValid;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any initialiser runs, so code they call can already use getInstance and
        // getContext.
        instance = this;
        mContext = this;
        CacheInitHelper.INSTANCE.init(this, null);
        AppInitManager.getInstance().init(this);
        CacheDataBus.INSTANCE.initCache(DataBus.getSPFileName());
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ActivityManagerUtil.getInstance().addActivity(activity, activity.getClass());
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedActivities++;
                ActivityManagerUtil.getInstance().setAppForeground(true);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                ActivityManagerUtil.getInstance().setCurrentActivity(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // A count is used instead of one activity's state. Going from A to B starts B
                // before A stops, so the count stays above 0 and the app is not marked as
                // background in between.
                startedActivities--;
                ActivityManagerUtil.getInstance().setAppForeground(startedActivities > 0);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityManagerUtil.getInstance().removeActivity(activity);
            }
        });
    }
}
