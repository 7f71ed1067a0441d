package com.meldevel.assemblechat.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.meldevel.assemblechat.craze.activity.login.LoginActivityV2;
import com.meldevel.assemblechat.entity.AppInfo;
import com.meldevel.assemblechat.network.api.HttpApi;
import com.meldevel.assemblechat.thirdparty.tencent.utils.ImManagerUtil;
import com.meldevel.module_common.utils.manager.ActivityManagerUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 应用相关：版本、安装、已安装应用、登录数据清理与退出登录、本应用的网页域名
 */
public class AppUtils {

    private static final String FILE_PROVIDER = "com.meldevel.assemblechat.fileProvider";

    /** Clears the stored token and user, then logs out of IM. */
    public static void clearLoginData() {
        DataBusUtil.getInstance().clearUserInfo();
        ImManagerUtil.getInstance().logout();
    }

    /** As clearLoginData; listener hears when the IM logout has ended. */
    public static void clearLoginData(ImManagerUtil.LogoutImInterface listener) {
        DataBusUtil.getInstance().clearUserInfo();
        ImManagerUtil.getInstance().addLogoutImInterface(listener);
        ImManagerUtil.getInstance().logout();
    }

    /** Clears the login and opens the login page over a cleared activity stack. */
    public static void logout(Context context) {
        logout(context, true);
    }

    /** Clears the login and closes every page; toLogin then opens the login page. */
    public static void logout(Context context, boolean toLogin) {
        clearLoginData(new ImManagerUtil.LogoutImInterface() {
            @Override
            public void onLogoutImEnd(String result) {
                ImManagerUtil.getInstance().removeLogoutImInterface(this);
                ActivityManagerUtil.removeAllActivity();
                if (!toLogin) return;
                if (context instanceof Activity) {
                    LoginActivityV2.start((Activity) context);
                } else {
                    Intent intent = new Intent(context, LoginActivityV2.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        });
    }

    public static long getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        if (info == null) return 0;
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? info.getLongVersionCode() : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Opens the system installer for the downloaded apk. */
    public static void installApp(Context context, File file) {
        if (file == null || !file.exists()) return;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context.getApplicationContext(), FILE_PROVIDER, file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** True while a service with this class name is running. */
    public static boolean isServiceWork(Context context, String serviceName) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) return false;
        List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(200);
        if (services == null) return false;
        for (ActivityManager.RunningServiceInfo info : services) {
            if (info.service.getClassName().equals(serviceName)) return true;
        }
        return false;
    }

    /**
     * True when the url's host is one of the app's own: the API hosts (assemblechat.host, assemblechat.srt.host) and
     * the shop and share pages of HttpApi.Host in both HttpApi classes. Only such pages get the web views' "android"
     * object.
     */
    public static boolean isAppHost(String url) {
        String host = TextUtils.isEmpty(url) ? null : Uri.parse(url).getHost();
        if (TextUtils.isEmpty(host)) return false;
        for (String own : new String[]{HttpApi.Host.HOST, HttpApi.Host.PHP_HOST, HttpApi.Host.PHP_Url, HttpApi.Host.SHARE_URL,
                com.meldevel.assemblechat.srt.network.api.HttpApi.Host.HOST, com.meldevel.assemblechat.srt.network.api.HttpApi.Host.PHP_HOST,
                com.meldevel.assemblechat.srt.network.api.HttpApi.Host.PHP_Url}) {
            if (host.equalsIgnoreCase(Uri.parse(own).getHost())) return true;
        }
        return false;
    }

    /**
     * Gives the web view's next page the "android" object when the page is on one of the app's own hosts (isAppHost),
     * and takes it away otherwise; Android applies either at the next page load.
     */
    public static void setBridge(com.tencent.smtt.sdk.WebView webView, String pageUrl, Object bridge) {
        if (isAppHost(pageUrl)) {
            webView.addJavascriptInterface(bridge, "android");
        } else {
            webView.removeJavascriptInterface("android");
        }
    }

    /** Starts another installed app by its launcher entry. */
    public static void goThirdApp(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) return;
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The launchable installed apps other than this one; onlyThird leaves out system apps. */
    public static ArrayList<AppInfo> getAllAppInfo(Context context, boolean onlyThird) {
        PackageManager pm = context.getPackageManager();
        ArrayList<AppInfo> list = new ArrayList<>();
        for (PackageInfo info : pm.getInstalledPackages(0)) {
            ApplicationInfo app = info.applicationInfo;
            if (app == null || info.packageName.equals(context.getPackageName())) continue;
            if (onlyThird && (app.flags & ApplicationInfo.FLAG_SYSTEM) != 0) continue;
            if (pm.getLaunchIntentForPackage(info.packageName) == null) continue;
            AppInfo appInfo = new AppInfo();
            appInfo.setLabel(String.valueOf(app.loadLabel(pm)));
            appInfo.setPackage_name(info.packageName);
            appInfo.setIcon(app.loadIcon(pm));
            list.add(appInfo);
        }
        return list;
    }
}
