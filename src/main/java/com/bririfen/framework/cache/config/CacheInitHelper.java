/*
 * Holds the storage settings the cache library reads after startup. init takes the given config,
 * or a default-built one when null, derives the internal and external cache folders and the MMKV
 * root, and starts MMKV there. The getters then serve these values to the factories and cache
 * implementations. Path getters throw until init has set them, while the LRU size and MMKV name
 * fall back to defaults instead.
 */
package com.bririfen.framework.cache.config;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.bririfen.framework.utils.file.AppFileUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;

public enum CacheInitHelper {
    INSTANCE;

    private final static String TAG = "CacheHelper";

    private final static String FILEPATHNAME = "juxinCache";
    private final static String MMKV_NAME = "juxinMMKV";
    private String filePath;
    private String externalFilePath;
    private String mmkvPath;
    private String mmkvName;
    private Context mContext;
    private CacheConfig config;
    private int maxLruSize;

    CacheInitHelper() {

    }

    /**
     * Must run before any path getter or MMKV-backed cache is used. Example: with an empty log
     * dir, filePath becomes the app cache path plus "/juxinCache", and mmkvPath becomes that plus
     * "/mmkv".
     */
    public void init(Application mContext, CacheConfig config) {
        this.mContext = mContext;
        if(config == null) {
            this.config = CacheConfig.createNewBuilder().build();
        } else {
            this.config = config;
        }
        String logPath = this.config.getLogDir();
        File externalLogPath = this.config.getExtraLogDir();
        if (TextUtils.isEmpty(logPath)) {
            filePath = AppFileUtils.getCachePath(mContext) + File.separator +
                    FILEPATHNAME;
        } else {
            filePath = logPath;
        }

        if (externalLogPath == null) {
            externalFilePath = AppFileUtils.getExternalCachePath(mContext) + File.separator +
                    FILEPATHNAME;
        } else {
            externalFilePath = externalLogPath.getAbsolutePath();
        }
        maxLruSize = this.config.getMaxCacheSize();

        Log.d(TAG, "file path " + filePath);
        mmkvPath = filePath + File.separator + "mmkv";
        Log.d(TAG, "mmkv path " + mmkvPath);
        MMKV.initialize(mContext, mmkvPath);
        mmkvName = this.config.getMmkvName();
    }

    public String getMmkvPath() {
        if(TextUtils.isEmpty(mmkvPath)) {
            throw new NullPointerException("please init store lib at fist");
        }
        return mmkvPath;
    }

    public String getFilePath() {
        if(TextUtils.isEmpty(filePath)) {
            throw new NullPointerException("please init store lib at fist");
        }
        return filePath;
    }

    public String getExternalFilePath() {
        if(TextUtils.isEmpty(externalFilePath)) {
            throw new NullPointerException("please init store lib at fist");
        }
        return externalFilePath;
    }

    public int getMaxLruSize() {
        // Zero, whether it came from the config or because init never ran, becomes 1024. With
        // android.util.LruCache's default sizing that allows 1024 entries.
        if(maxLruSize == 0) {
            maxLruSize = 1024;
        }
        return maxLruSize;
    }

    public String getMmkvName() {
        // An empty or absent configured name falls back to the fixed default.
        if(TextUtils.isEmpty(mmkvName)) {
            mmkvName = MMKV_NAME;
        }
        return mmkvName;
    }

    public Context getContext() {
        return mContext;
    }
}
