/*
 * Compares the server version info cached in DataBus with the installed version code.
 * checkToUpdate returns silently if no info is cached. Otherwise it shows an update dialog whose
 * callback installs the downloaded file, or shows an "already latest" toast. checkUpdateLevel
 * returns the server's type when a newer version exists, and UPDATE_LEVEL_NEED_NOT otherwise,
 * including when nothing is cached. The level constants are meant to match the type values.
 */
package com.meldevel.assemblechat.utils;

import androidx.fragment.app.FragmentActivity;

import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.AppApplication;
import com.meldevel.assemblechat.entity.VersionInfoBean;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.hjq.toast.ToastUtils;

/**
 * APP更新相关 工具类
 */
public class AppUpdateUtil {

    private static class SingletonHolder {
        private static final AppUpdateUtil instance = new AppUpdateUtil();
    }

    private AppUpdateUtil() {
    }

    public static AppUpdateUtil getInstance() {
        return AppUpdateUtil.SingletonHolder.instance;
    }

    //无效
    public static final int UPDATE_LEVEL_NEED_NOT = -1;
    //不提示更新 用在启动页提示更新
    public static final int UPDATE_LEVEL_NO_TIPS = 0;
    //提示更新
    public static final int UPDATE_LEVEL_TIPS = 1;
    //强制更新
    public static final int UPDATE_LEVEL_FORCE = 2;

    /**
     * 普通弹框提示更新
     */
    public void checkToUpdate(FragmentActivity fragmentActivity) {
        VersionInfoBean versionInfoBean = DataBus.getBean("S.Data.KEY_GET_VERSION_UPDATEINFO", VersionInfoBean.class);
        if (versionInfoBean == null) return;
        long versionCode = AppUtils.getVersionCode(fragmentActivity);//本地版本号
        // For example, a server code of 120 against a local 118 shows the dialog. Equal or lower
        // codes show the toast.
        if (versionInfoBean.getVersionCode() > versionCode) {//有新版本
            DialogHelper.getInstance().showUpdateDialog(fragmentActivity, versionInfoBean,
                    file -> AppUtils.installApp(fragmentActivity, file));
        } else {
            ToastUtils.show("已是最新版本");
        }
    }

    /**
     * 检查是否需要更新 根据返回数值进行处理
     *
     * @return -1 无效
     * 0 无效 也可以用来启动页 提示更新
     * 1 有新版本
     * 2 有新版本并且必须更新
     */
    public int checkUpdateLevel() {
        VersionInfoBean versionInfoBean = DataBus.getBean("S.Data.KEY_GET_VERSION_UPDATEINFO", VersionInfoBean.class);
        if (versionInfoBean == null) {
            return UPDATE_LEVEL_NEED_NOT;
        }
        // This uses the application context, so the level can be checked without an activity.
        long versionCode = AppUtils.getVersionCode(AppApplication.getContext());//本地版本号
        if (versionInfoBean.getVersionCode() > versionCode) {//有新版本
            // The type is returned as is, so whatever value the server sends reaches the caller
            // unchecked against the constants.
            return versionInfoBean.getType();
        } else {
            return UPDATE_LEVEL_NEED_NOT;
        }
    }

}
