/*
 * Tracks the app's open Activity instances in a static map keyed by class, together with a weak
 * reference to the current Activity, an app status code and a foreground flag held on one shared
 * instance. Callers register and unregister activities as they open and close, then look them up
 * by class from anywhere. The shutdown helpers finish every tracked activity, stop the ThreadUtils
 * task pool and end the process, and the restart variant first launches a fixed splash Activity in
 * a new task.
 */
package com.bririfen.framework.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.bririfen.framework.task.ThreadUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * <p>
 *     Singleton that keeps the open Activity instances per class and a weak reference
 *     to the current Activity, so they can be reached from anywhere in the application.
 * </p>
 */
@SuppressWarnings(value = {"RedundantSuppression", "rawtypes", "unchecked"})
public class ActivityManagerFrameworkUtil {

    // Starts at -1, the same value as AppStatusConstant.STATUS_FORCE_KILLED, until a caller sets
    // another status.
    public int mAppStatus = -1;
    private boolean isAppForeground;
    // One entry per class: adding a second activity under the same class replaces the first, and
    // the LinkedHashMap keeps insertion order for removeAllActivity.
    private static final HashMap<Class, Activity> activities = new LinkedHashMap<>();
    private static final Object activityUpdateLock = new Object();
    // Held weakly so the current Activity can still be garbage-collected, so getCurrentActivity
    // may return null after that.
    private static WeakReference<Activity> sCurrentActivityWeakRef;

    public int getAppStatus() {
        return mAppStatus;
    }

    public void setAppStatus(int status) {
        mAppStatus = status;
    }

    private static class SingletonHolder {
        private static final ActivityManagerFrameworkUtil INSTANCE = new ActivityManagerFrameworkUtil();
    }

    public static ActivityManagerFrameworkUtil getInstance() {
        return SingletonHolder.INSTANCE;
    }

    // A null activity is ignored; the key is the class the caller passes, which need not be the
    // activity's runtime class.
    public void addActivity(final Activity a, Class<?> cls) {
        if (a != null) {
            activities.put(cls, a);
        }
    }

    // Removes the entry keyed by the activity's runtime class, and only when the activity is among
    // the stored values.
    public void removeActivity(final Activity a) {
        if (activities.containsValue(a)) {
            activities.remove(a.getClass());
        }
    }

    // Calls finish on each tracked activity not already finishing, then empties the map; an empty
    // map does nothing.
    public static void removeAllActivity() {
        if (activities != null && activities.size() > 0) {
            for (Map.Entry<Class, Activity> entry : activities.entrySet()) {
                if (!entry.getValue().isFinishing()) {
                    entry.getValue().finish();
                }
            }
            activities.clear();
        }
    }

    // The pool and activities are torn down before System.exit because no code after exit runs.
    public void removeAllActivityAndKillProcess() {
        removeAllActivity();
        ThreadUtils.destroy();
        System.exit(0);
    }

    // The splash activity is started first, since removeAllActivityAndKillProcess ends the process
    // and returns nothing.
    public void removeAllActivityAndReStartApp(Context context) {
        restartApp(context);
        removeAllActivityAndKillProcess();
    }

    // The component name is resolved against the context's own package, and FLAG_ACTIVITY_NEW_TASK
    // lets a non-Activity context start it.
    private static void restartApp(Context context) {
        Intent i = new Intent();
        i.setClassName(context, "com.meldevel.assemblechat.activity.init.SplashActivity");
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    // True only when an activity is stored for the class and it is neither finishing nor
    // destroyed.
    public <T extends Activity> boolean isActivityExist(Class<T> clazz) {
        Activity activity = getActivity(clazz);
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public <T extends Activity> T getActivity(Class<T> clazz) {
        return (T) activities.get(clazz);
    }

    public boolean isAppForeground() {
        return isAppForeground;
    }

    public void setAppForeground(boolean foreground) {
        isAppForeground = foreground;
    }

    // Reads and writes of the weak reference share activityUpdateLock, so a reader never sees a
    // half-replaced reference.
    public Activity getCurrentActivity() {
        synchronized (activityUpdateLock) {
            return (sCurrentActivityWeakRef != null) ? sCurrentActivityWeakRef.get() : null;
        }
    }

    public void setCurrentActivity(final Activity activity) {
        synchronized (activityUpdateLock) {
            sCurrentActivityWeakRef = new WeakReference<>(activity);
        }
    }

}
