/*
 * Reports, through a shared singleton, whether any running task the system returns has a top or
 * base activity in the package com.meldevel.assemblechat.
 */
package com.meldevel.assemblechat.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import java.util.List;

public class RunAppUtils {


    public static RunAppUtils getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static final RunAppUtils instance = new RunAppUtils();
    }

    public boolean isRun(Context mcontext) {

        boolean isAppRunning = false;
        ActivityManager am = (ActivityManager) mcontext.getSystemService(Context.ACTIVITY_SERVICE);
        // Asks for at most 100 tasks. The loop stops at the first match, and an empty list leaves
        // the result false.
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(100);
        for (ActivityManager.RunningTaskInfo info : list) {
            // The package name is a fixed literal rather than one read from the context, so only
            // that exact package matches.
            if (info.topActivity.getPackageName().equals("com.meldevel.assemblechat") || info.baseActivity.getPackageName().equals("com.meldevel.assemblechat")) {
                isAppRunning = true;
                Log.i("ActivityService isRun()", info.topActivity.getPackageName() + " info.baseActivity.getPackageName()=" + info.baseActivity.getPackageName());
                break;
            }
        }
        Log.i("ActivityService isRun()", "com.ad 程序 ...isAppRunning......" + isAppRunning);
        return isAppRunning;
    }


}
