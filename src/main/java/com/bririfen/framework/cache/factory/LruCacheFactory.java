/*
 * Builds a new LruCacheImpl on each createCache call; the private constructor forces creation
 * through create().
 */
package com.bririfen.framework.cache.factory;

import com.bririfen.framework.cache.lru.LruCacheImpl;

public class LruCacheFactory implements ICacheFactory<LruCacheImpl> {

    private LruCacheFactory() {

    }

    public static LruCacheFactory create() {
        return new LruCacheFactory();
    }

    @Override
    public LruCacheImpl createCache() {
        return new LruCacheImpl();
    }
}
