/*
 * Contract for factories that each build one kind of ICacheable.
 */
package com.bririfen.framework.cache.factory;

import com.bririfen.framework.cache.ICacheable;

public interface ICacheFactory<T extends ICacheable> {
    T createCache();
}
