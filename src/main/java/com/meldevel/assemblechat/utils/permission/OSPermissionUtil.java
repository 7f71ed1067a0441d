/*
 * Checks system permissions and opens their settings screens. The lock-screen and background-start
 * checks query two vendor AppOps codes by reflection, but only where RomUtils reports that ROM;
 * everywhere else they count as granted. The overlay check uses the platform Settings call. The
 * page openers build explicit or action Intents and try them through start, falling back to the
 * app's standard details page when a vendor screen cannot be launched.
 */
package com.meldevel.assemblechat.utils.permission;

import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;

import com.meldevel.assemblechat.utils.RomUtils;

import java.lang.reflect.Method;

/**
 * 系统权限：锁屏显示、后台弹出界面（小米的 AppOps 10020/10021）、悬浮窗，以及对应的设置页
 */
public class OSPermissionUtil {

    /**
     * These are vendor-specific AppOps codes, not constants of the platform AppOpsManager, so they
     * are passed as plain ints.
     */
    private static final int OP_SHOW_WHEN_LOCKED = 10020;
    private static final int OP_BACKGROUND_START_ACTIVITY = 10021;

    private static final OSPermissionUtil INSTANCE = new OSPermissionUtil();

    public static OSPermissionUtil getInstance() {
        return INSTANCE;
    }

    /** Show-on-lock-screen; only Xiaomi asks for it, elsewhere it counts as granted. */
    public boolean haveLockPermission(Context context) {
        return !RomUtils.isXiaomi() || checkMiuiOp(context, OP_SHOW_WHEN_LOCKED);
    }

    /** Start-activities-from-background; only Xiaomi asks for it, elsewhere it counts as granted. */
    public boolean haveAllowedBackPopPermission(Context context) {
        return !RomUtils.isXiaomi() || checkMiuiOp(context, OP_BACKGROUND_START_ACTIVITY);
    }

    public boolean haveOverLayPermission(Context context) {
        return Settings.canDrawOverlays(context);
    }

    private boolean checkMiuiOp(Context context, int op) {
        try {
            AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            // The int-op overload of checkOpNoThrow is reached by reflection; any failure,
            // including a missing method, reads as not granted.
            Method method = AppOpsManager.class.getMethod("checkOpNoThrow", int.class, int.class, String.class);
            Object result = method.invoke(ops, op, Binder.getCallingUid(), context.getPackageName());
            // Only MODE_ALLOWED counts; ignored, errored or default modes all return false.
            return result instanceof Integer && (Integer) result == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            return false;
        }
    }

    /** The app's permission page (MIUI), else its system details page. */
    public void toToSettingPage(Context context) {
        if (RomUtils.isXiaomi()) {
            Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", context.getPackageName());
            // Falls through to the details page only when the vendor permission editor fails to
            // start.
            if (start(context, intent)) return;
        }
        start(context, new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName())));
    }

    public void openOverLayPage(Context context) {
        // The overlay page is opened for this package only, with no fallback if it fails to start.
        start(context, new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName())));
    }

    /** The maker's auto-start page where known, else the app's details page. */
    public void goToAutoStartPage(Context context) {
        ComponentName component = null;
        if (RomUtils.isXiaomi()) {
            component = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
        } else if (RomUtils.isHuawei() || RomUtils.isHONOR()) {
            component = new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity");
        } else if (RomUtils.isOppo()) {
            component = new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity");
        } else if (RomUtils.isVivo()) {
            component = new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity");
        } else if (RomUtils.isMeizu()) {
            component = new ComponentName("com.meizu.safe", "com.meizu.safe.permission.SmartBGActivity");
        }
        // A known maker's auto-start component is tried first; an unknown ROM or a launch failure
        // ends on the settings page chosen by toToSettingPage.
        if (component != null && start(context, new Intent().setComponent(component))) return;
        toToSettingPage(context);
    }

    private boolean start(Context context, Intent intent) {
        // NEW_TASK lets a non-Activity context start the screen; the catch turns an absent
        // component or a refused launch into false for the caller's fallback.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
