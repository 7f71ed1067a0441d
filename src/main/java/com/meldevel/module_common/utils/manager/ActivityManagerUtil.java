/*
 * Process-wide activity registry reached through a lazily created holder singleton. Activities
 * live in a static LinkedHashMap keyed by class, so each class holds at most one instance, and
 * removeAllActivity finishes them in first-registration order before clearing the map. The current
 * activity is kept apart in a weak reference guarded by a lock, and plain fields hold app status
 * and foreground state. A restart launches the splash screen in a new task, then finishes
 * everything and exits the process.
 */
package com.meldevel.module_common.utils.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * activity管理工具
 */
public class  ActivityManagerUtil {
    /**
     * Its default of -1 equals AppStatusConstant.STATUS_FORCE_KILLED until setAppStatus changes
     * it.
     */
    public int mAppStatus = -1;
    public int getAppStatus() {
        return mAppStatus;
    }



    public void setAppStatus(int status) {
        mAppStatus = status;
    }

    /**
     * 已登记的Activity，按登记顺序保存
     */
    private final static HashMap<Class<?>, Activity> activities = new LinkedHashMap<Class<?>, Activity>();

    private static  class SingletonHolder{
        private final static ActivityManagerUtil INSTANCE = new ActivityManagerUtil();
    }

    public static ActivityManagerUtil getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * A second instance under the same class replaces the first but keeps its original position in
     * the order; a null activity is ignored.
     */
    public void addActivity(Activity activity, Class<?> cls) {
        if (activity != null) {
            activities.put(cls, activity);
        }
    }

    /**
     * Removes only when this exact instance is stored, and then by its runtime class, so an
     * instance registered under a different class key stays.
     */
    public void removeActivity(Activity activity) {
        if (activities.containsValue(activity)) {
            activities.remove(activity.getClass());
        }
    }

    public static void removeAllActivity() {
        if (activities != null && activities.size() > 0) {
            for (Map.Entry<Class<?>, Activity> entry : activities.entrySet()) {
                // Activities already finishing are skipped rather than finished twice.
                if (!entry.getValue().isFinishing()) {
                    entry.getValue().finish();
                }
            }
            activities.clear();
        }
    }

    public void removeAllActivityAndKillProcess() {
        removeAllActivity();
        System.exit(0);
    }

    public void removeAllActivityAndReStartApp(Context mContext) {
        // The splash screen is launched before the process exits, so the intent is sent first.
        restartApp(mContext);
        removeAllActivityAndKillProcess();
    }

    private static void restartApp(Context mContext) {
        Intent mIntent = new Intent();
        String className = "com.meldevel.assemblechat.activity.init.SplashActivity";
        mIntent.setClassName(mContext, className);
        // FLAG_ACTIVITY_NEW_TASK lets a non-activity context, such as the application, start the
        // screen.
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(mIntent);
    }

    public <T extends Activity> boolean isActivityExist(Class<T> cls) {
        boolean result = false;
        Activity activity = getActivity(cls);
        if (activity != null) {
            // True only when the class is registered and its instance is neither finishing nor
            // destroyed.
            if (!activity.isFinishing()
                    && !activity.isDestroyed()) {
                result = true;
            }
        }

        return result;
    }

    @SuppressWarnings("unchecked")
    public <T extends Activity> T getActivity(Class<T> cls) {
        return (T) activities.get(cls);
    }

    /**
     * 判断App是否前台
     */
    private boolean isAppForeground;

    private static WeakReference<Activity> sCurrentActivityWeakRef;



    public boolean isAppForeground() {
        return isAppForeground;
    }

    public void setAppForeground(boolean appForeground) {
        isAppForeground = appForeground;
    }


    private static final Object activityUpdateLock = new Object();

    /**
     * Returns null when no activity was ever set or the referenced one has been collected.
     */
    public Activity getCurrentActivity() {
        Activity currentActivity = null;
        synchronized (activityUpdateLock) {
            if (sCurrentActivityWeakRef != null) {
                currentActivity = sCurrentActivityWeakRef.get();
            }
        }
        return currentActivity;
    }

    public void setCurrentActivity(Activity activity) {
        synchronized (activityUpdateLock) {
            sCurrentActivityWeakRef = new WeakReference<>(activity);
        }
    }
}
