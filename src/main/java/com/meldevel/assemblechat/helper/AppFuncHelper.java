/*
 * App-wide helpers on one shared instance. It builds the list of system permissions shown to the
 * user along with their current state, and sends the user to the settings page of the first
 * permission still missing. It also restarts the app on a new host and throttles repeated actions
 * by time. All permission checks go through OSPermissionUtil. The throttle state lives in
 * lastTimeStamp, which every caller of getInstance shares.
 */
package com.meldevel.assemblechat.helper;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;

import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.utils.permission.OSPermissionUtil;
import com.meldevel.assemblechat.view.dialog.CallPermissionDialog;
import com.meldevel.assemblechat.view.dialog.entity.PermissionBean;
import com.meldevel.module_common.utils.LogUtil;
import com.meldevel.module_common.utils.manager.ActivityManagerUtil;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AppFuncHelper {

    long lastTimeStamp = 0;

    private static class SingletonHolder {
        private static final AppFuncHelper instance = new AppFuncHelper();
    }

    public static AppFuncHelper getInstance() {
        return AppFuncHelper.SingletonHolder.instance;
    }

    /**
     * 初始化权限数据
     */
    public List<PermissionBean> initPermissionData(Activity activity) {
        List<PermissionBean> list = new ArrayList<>();
        list.clear();
        // The auto-start entry is always added with false; its state is not checked.
        list.add(new PermissionBean(PermissionBean.PERMISSION_AUTO_START_STR, PermissionBean.PERMISSION_AUTO_START, false));
        // The manufacturer match is exact and case-sensitive. On a device reporting OPPO the list
        // has two entries (auto-start and overlay); elsewhere it has four.
        if (!Build.MANUFACTURER.equals("OPPO")) {
            //判断是否拥有锁屏弹窗的权限
            boolean lockPermission = OSPermissionUtil.getInstance().haveLockPermission(activity);
            list.add(new PermissionBean(PermissionBean.PERMISSION_LOCK_SCREEN_STR, PermissionBean.PERMISSION_LOCK_SCREEN, lockPermission));

            boolean backPermission = OSPermissionUtil.getInstance().haveAllowedBackPopPermission(activity);
            list.add(new PermissionBean(PermissionBean.PERMISSION_ALLOWED_BACK_POP_STR, PermissionBean.PERMISSION_ALLOWED_BACK_POP, backPermission));
        }

        boolean overlayPermission = OSPermissionUtil.getInstance().haveOverLayPermission(activity);
        list.add(new PermissionBean(PermissionBean.PERMISSION_OVERA_LAY_STR, PermissionBean.PERMISSION_OVERA_LAY, overlayPermission));
        return list;
    }

    /**
     * 打开权限页面
     */
    public void openPermissionPage(Activity activity, CallPermissionDialog dialog) {
        // Checks run in a fixed order: lock screen, then background pop-up, then overlay. The
        // first one missing opens its settings page and returns, so the dialog is dismissed only
        // once all three are granted.
        if (!OSPermissionUtil.getInstance().haveLockPermission(activity)) {
            //弹出手机权限界面
            OSPermissionUtil.getInstance().toToSettingPage(activity);
            return;
        }
        if (!OSPermissionUtil.getInstance().haveAllowedBackPopPermission(activity)) {
            OSPermissionUtil.getInstance().toToSettingPage(activity);
            return;
        }
        if (!OSPermissionUtil.getInstance().haveOverLayPermission(activity)) {
            OSPermissionUtil.getInstance().openOverLayPage(activity);
            return;
        }
        if (dialog != null) {
            dialog.dismiss();
        }

    }

    /**
     * 判断跳转页面
     */
    private void judgeJumpPage(Activity activity) {
        // A String switch compares with equals, so only these exact spellings open the settings
        // page; other manufacturers do nothing.
        switch (Build.MANUFACTURER) {
            case "Huawei":
            case "Xiaomi":
            case "Letv":
            case "Sony":
            case "vivo":
            case "LG":
            case "Meizu":
            case "OPPO":
                OSPermissionUtil.getInstance().toToSettingPage(activity);
                break;
        }
    }

    private int testModelClickCount = 0;
    private long testModelLastTime = 0;

    /**
     * 改变环境
     */
    public void changeEnvironment(Context context) {
    }

    //重新更换Host并重启app
    private void switchHostAndRestart(Context context, String hostModel) {
        DataBus.saveString("HOST_TAG", hostModel);
        LogUtil.e("切换当前的host：" + DataBus.getString("HOST_TAG"));
        ToastUtils.show("即将切换测试模式");
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one. The restart fires 500 ms later, after the toast.
        new Handler().postDelayed(() -> ActivityManagerUtil.getInstance().removeAllActivityAndReStartApp(context), 500L);
        testModelClickCount = 0;
    }
    //双击事件是否能够执行
    public boolean antiSshakeTool(long timeStamp) {
        // Example with timeStamp 1000: the first call records the time and returns true. A call
        // 400 ms later returns false without updating lastTimeStamp. A call 1200 ms after the
        // first returns true and records the new time. Refused calls therefore do not extend the
        // wait.
        long curTimeStamp = System.currentTimeMillis();
        long timeDifference = curTimeStamp - lastTimeStamp;
        if (lastTimeStamp == 0) {
            lastTimeStamp = curTimeStamp;
            return true;
        } else {
            if (timeDifference < timeStamp) {
                return false;
            } else {
                lastTimeStamp = curTimeStamp;
                return true;
            }
        }
    }
}
