/*
 * Holds one launchable installed app; AppUtils.getAllAppInfo fills all three fields from
 * PackageManager, skipping this app itself.
 */
package com.meldevel.assemblechat.entity;

import android.graphics.drawable.Drawable;

/**
 * 描述：手机上已安装的应用
 */
public class AppInfo {
    private String label;
    /**
     * Launching the app again goes through this name, as AppUtils.goThirdApp takes it.
     */
    private String package_name;
    private Drawable icon;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getPackage_name() {
        return package_name;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }
}
