/*
 * Models one tile in an app grid, which type marks as a real app, an add or remove button, or a
 * local application; a real app whose package is Phone_Package is the phone tile. getImgUrl picks
 * what to draw from type and package, returning either a drawable resource id or an image URL. The
 * static factories build the phone and add tiles or convert a JuxinAppletBean. The static helpers
 * open the system dialer or SMS screens and show a toast if that fails.
 */
package com.meldevel.assemblechat.craze.entity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.JuxinAppletBean;
import com.hjq.toast.ToastUtils;

public class SysAppInfo {
    public static final int TYPE_ADD = 1;
    public static final int TYPE_LOCAL_APPLICITION = 2;
    public static final int TYPE_MINUS = -1;
    public static final int TYPE_APP = 0;
    /**
     * Sentinel package name that marks the built-in phone tile; isPhoneApp and getImgUrl compare
     * against it with equals.
     */
    public static final String Phone_Package = "Phone_Package_Phone_Package";

    private String appPackage;
    private String name;
    private int sort;
    private boolean isAdded;
    private String pathUrl;

    private String imgUrl;
    private int icon;//添加icon 和 移除icon
    private boolean isEditState;//是否是编辑状态
    /**
     * getImgUrl and the is- checks test literal values equal to the TYPE_ constants; a fresh
     * instance holds 0 and so counts as a real app (TYPE_APP).
     */
    private int type;//0为app 1为添加 -1为减去  2为本地应用

    public String getAppPackage() {
        return appPackage;
    }

    public void setAppPackage(String appPackage) {
        this.appPackage = appPackage;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getName() {
        return TextUtils.isEmpty(name) ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public boolean isAdded() {
        return isAdded;
    }

    public void setAdded(boolean added) {
        isAdded = added;
    }

    public String getPathUrl() {
        return pathUrl;
    }

    public void setPathUrl(String pathUrl) {
        this.pathUrl = pathUrl;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public boolean isEditState() {
        return isEditState;
    }

    public void setEditState(boolean editState) {
        isEditState = editState;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns an Integer resource id or a String, so image loaders must accept both. Types 1, -1
     * and 2 use icon; type 0 with the phone package uses R.mipmap.ic_call. Anything else,
     * including a type 0 app with a null package, returns imgUrl, which may be null.
     */
    public Object getImgUrl() {
        if (type == 1 || type == -1 || type == 2) {
            return icon;
        } else if (type == 0 && !TextUtils.isEmpty(appPackage) && appPackage.equals(Phone_Package)) {
            return R.mipmap.ic_call;
        } else {
            return imgUrl;
        }
    }

    public boolean isPhoneApp() {
        return !TextUtils.isEmpty(appPackage) && appPackage.equals(Phone_Package);
    }

    public boolean isRealApp() {
        return type == 0;
    }

    public boolean isAddIcon() {
        return type == 1;
    }

    /**
     * ACTION_CALL_BUTTON opens the dialer without placing a call. Any exception from
     * startActivity, such as having no matching activity, is caught and shown as a toast instead
     * of propagating.
     */
    public static void startCall(Context context) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_CALL_BUTTON);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("无法调起电话页面");
        }
    }

    public static void openSmsPage(Context context) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setType("vnd.android-dir/mms-sms");
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("无法打开短信页面");
        }
    }

    /**
     * Alternative to openSmsPage: it uses ACTION_SENDTO with an empty smsto: URI rather than
     * ACTION_VIEW with an SMS MIME type.
     */
    public static void openSmsPage2(Context context) {
        try {
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("无法打开短信页面");
        }
    }

    /**
     * Type stays 0 so the tile behaves as a real app; isPhoneApp then identifies it by the
     * sentinel package.
     */
    public static SysAppInfo createPhoneApp() {
        SysAppInfo sysAppInfo = new SysAppInfo();
        sysAppInfo.setName("电话");
        sysAppInfo.setType(0);
        sysAppInfo.setImgUrl("");
        sysAppInfo.setIcon(R.mipmap.ic_call);
        sysAppInfo.setAppPackage(Phone_Package);
        sysAppInfo.setAdded(true);
        return sysAppInfo;
    }

    public static SysAppInfo createAddIcon() {
        SysAppInfo sysAppInfo = new SysAppInfo();
        sysAppInfo.setName("添加应用");
        sysAppInfo.setType(1);
        sysAppInfo.setImgUrl("");
        sysAppInfo.setIcon(R.mipmap.img_icon_app_add);
        sysAppInfo.setAppPackage("");
        sysAppInfo.setAdded(true);
        return sysAppInfo;
    }

    /**
     * Copies name, image URL, icon, package and added state, and forces type to 0; sort, pathUrl
     * and edit state keep their defaults. A null bean throws NullPointerException.
     */
    public static SysAppInfo changeSysAppInfoWithJuxinAppletBean(JuxinAppletBean juxinAppletBean) {
        SysAppInfo sysAppInfo = new SysAppInfo();
        sysAppInfo.setName(juxinAppletBean.getName());
        sysAppInfo.setType(0);
        sysAppInfo.setImgUrl(juxinAppletBean.getImgUrl());
        sysAppInfo.setIcon(juxinAppletBean.getIcon());
        sysAppInfo.setAppPackage(juxinAppletBean.getAppPackage());
        sysAppInfo.setAdded(juxinAppletBean.isAdded());
        return sysAppInfo;
    }
}
