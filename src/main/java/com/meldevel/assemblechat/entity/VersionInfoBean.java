/*
 * Version record with getters only, Serializable so it can be passed on whole; nothing here
 * compares versions or decides on an update, which is left to the caller.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.data.Model;

import java.io.Serializable;

/**
 * 描述：App 版本信息。versionCode 大于本机版本时有更新，type 2 为强制更新
 */
public class VersionInfoBean extends Model implements Serializable {
    /**
     * An int compared numerically, unlike versionName, which is display text.
     */
    private int versionCode;
    private String versionName;
    private int type;
    /** 更新说明（HTML） */
    private String content;
    /** 安装包下载地址 */
    private String url;
    private String createTime;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public String getCreateTime() {
        return createTime;
    }
}
