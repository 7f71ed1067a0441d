/*
 * Builds MmkvCacheImpl instances rooted at the MMKV directory from CacheInitHelper, under either
 * the configured file name or a name the caller passes.
 */
package com.bririfen.framework.cache.factory;

import com.bririfen.framework.cache.config.CacheInitHelper;
import com.bririfen.framework.cache.mmkv.MmkvCacheImpl;

public class MmkvFactory implements ICacheFactory<MmkvCacheImpl> {

    private MmkvFactory() {

    }

    public static MmkvFactory create() {
        return new MmkvFactory();
    }

    @Override
    public MmkvCacheImpl createCache() {
        // Throws NullPointerException from getMmkvPath if CacheInitHelper.init has not run.
        MmkvCacheImpl.initRootPath(CacheInitHelper.INSTANCE.getMmkvPath());
        MmkvCacheImpl.Builder builder = new MmkvCacheImpl.Builder();
        builder.setFileName(CacheInitHelper.INSTANCE.getMmkvName());
        return builder.build();
    }

    public MmkvCacheImpl createCache(String name) {
        MmkvCacheImpl.initRootPath(CacheInitHelper.INSTANCE.getMmkvPath());
        MmkvCacheImpl.Builder builder = new MmkvCacheImpl.Builder();
        // Uses the caller's name as given, with no default fallback.
        builder.setFileName(name);
        return builder.build();
    }
}
