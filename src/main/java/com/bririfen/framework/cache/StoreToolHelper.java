/*
 * Hands out BaseDataCache wrappers, each bound to an ICacheable that CacheFactoryUtils builds from
 * a type code. Three getters create one shared instance on their first call and return that same
 * instance afterwards. The named getter builds a fresh wrapper on every call. The enum's single
 * constant holds the shared instances.
 */
package com.bririfen.framework.cache;

public enum  StoreToolHelper {

    INSTANCE;

    /**
     * mmkv自定义名称的缓存，每次调用新建
     * @return BaseDataCache
     */
    public BaseDataCache getMmkvCacheByName(String name) {
        // Not kept in a field, so two calls with the same name yield two separate wrappers.
        BaseDataCache mMmkvCache = new BaseDataCache();
        ICacheable cacheImpl =  CacheFactoryUtils.createCache(0, name);
        mMmkvCache.setICacheImpl(cacheImpl);
        return mMmkvCache;
    }

    /**
     * mmkv默认名称的单例
     * @return BaseDataCache
     */
    public BaseDataCache getMmkvCache() {
        // Created on the first call; later calls return this same object.
        if(mMmkvCache == null) {
            mMmkvCache = new BaseDataCache();
            ICacheable cacheImpl =  CacheFactoryUtils.createCache(0);
            mMmkvCache.setICacheImpl(cacheImpl);
        }
        return mMmkvCache;
    }

    private BaseDataCache mMmkvCache;
    private BaseDataCache mSpCache;

    /**
     * 内存缓存单例
     * @return BaseDataCache
     */
    public BaseDataCache getMemoryCache() {
        if(mMemoryCache == null) {
            mMemoryCache = new BaseDataCache();
            ICacheable cacheImpl =  CacheFactoryUtils.createCache(2);
            mMemoryCache.setICacheImpl(cacheImpl);
        }
        return mMemoryCache;
    }
    private BaseDataCache mMemoryCache;

    /**
     * Lru缓存单例
     * @return BaseDataCache
     */
    public BaseDataCache getLruMemoryCache() {
        if(mLruMemoryCache == null) {
            mLruMemoryCache = new BaseDataCache();
            ICacheable cacheImpl =  CacheFactoryUtils.createCache(1);
            mLruMemoryCache.setICacheImpl(cacheImpl);
        }
        return mLruMemoryCache;
    }

    private BaseDataCache mLruMemoryCache;
}
