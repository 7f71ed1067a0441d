package com.bririfen.framework.cache.config;

import java.io.File;

/**
 * Settings for CacheInitHelper.init. Unset values (all of them, as the app builds it) select its
 * defaults: the app cache dir plus "juxinCache" for files, the external cache dir likewise, an LRU
 * of 1024 entries and the MMKV name "juxinMMKV".
 */
public class CacheConfig {

    private String logDir;
    private File extraLogDir;
    private int maxCacheSize;
    private String mmkvName;

    public static Builder createNewBuilder() {
        return new Builder();
    }

    public String getLogDir() {
        return logDir;
    }

    public File getExtraLogDir() {
        return extraLogDir;
    }

    public int getMaxCacheSize() {
        return maxCacheSize;
    }

    public String getMmkvName() {
        return mmkvName;
    }

    public static class Builder {
        public CacheConfig build() {
            return new CacheConfig();
        }
    }
}
