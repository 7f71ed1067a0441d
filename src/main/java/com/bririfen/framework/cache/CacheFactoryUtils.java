/*
 * Builds a cache instance from an integer type constant by delegating to a factory class. The MMKV
 * type and any unknown value use the MMKV factory, which gets a named store when cacheName is
 * non-empty and a default store otherwise.
 */
package com.bririfen.framework.cache;

import android.text.TextUtils;

import com.bririfen.framework.cache.factory.LruCacheFactory;
import com.bririfen.framework.cache.factory.MemoryFactory;
import com.bririfen.framework.cache.factory.MmkvFactory;

public class CacheFactoryUtils
{
    public static final int TYPE_MMKV = 0;
    public static final int TYPE_LRU_MEMORY = 1;
    public static final int TYPE_MEMORY = 2;
    public static final int TYPE_SP = 3;


    public static ICacheable createCache(int type)
    {
        return createCache(type, null);
    }

    public static ICacheable createCache(int type, String cacheName)
    {
        switch (type)
        {
            case TYPE_LRU_MEMORY:
                return LruCacheFactory.create().createCache();
            case TYPE_MEMORY:
                return MemoryFactory.create().createCache();
            case TYPE_SP:
                // Callers receive null for this type.
                return null;
            case TYPE_MMKV:
            default:
                // A null or empty name selects the factory's unnamed store.
                if (TextUtils.isEmpty(cacheName))
                {
                    return MmkvFactory.create().createCache();
                }
                return MmkvFactory.create().createCache(cacheName);
        }
    }
}
