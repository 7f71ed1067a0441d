/*
 * Builds a new MemoryCacheImpl on each createCache call; the private constructor forces creation
 * through create().
 */
package com.bririfen.framework.cache.factory;

import com.bririfen.framework.cache.memory.MemoryCacheImpl;

public class MemoryFactory implements ICacheFactory<MemoryCacheImpl> {

    private MemoryFactory() {

    }

    public static MemoryFactory create() {
        return new MemoryFactory();
    }

    @Override
    public MemoryCacheImpl createCache() {
        return new MemoryCacheImpl();
    }
}
