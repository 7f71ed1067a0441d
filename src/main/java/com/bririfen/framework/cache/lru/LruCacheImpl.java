/*
 * Keeps typed values in an in-memory android.util.LruCache keyed by string. Once the entry count
 * passes CacheInitHelper's LRU size, the least recently used entry is evicted. Each save puts the
 * boxed value. Each read returns the stored object only if it has the expected type, and otherwise
 * returns a fixed default, so a missing key and a type mismatch look alike.
 */
package com.bririfen.framework.cache.lru;

import android.os.Parcelable;
import android.util.LruCache;

import com.bririfen.framework.cache.ICacheable;
import com.bririfen.framework.cache.config.CacheInitHelper;

public class LruCacheImpl implements ICacheable {

    private LruCache<String, Object> mLruCache;
    public LruCacheImpl() {
        // The size is read once here; it is 1024 if init never ran or gave zero.
        int size = CacheInitHelper.INSTANCE.getMaxLruSize();
        mLruCache = new LruCache<>(size);
    }

    @Override
    public void saveInt(String key, Integer value) {
        // android.util.LruCache.put throws NullPointerException for a null key or value, so saving
        // null fails rather than clearing the key.
        if(mLruCache != null) {
            mLruCache.put(key, value);
        }
    }

    @Override
    public Integer readInt(String key) {
        // Each get counts as a use for eviction order. A missing key or a value of another type
        // yields 0.
        if(mLruCache != null && mLruCache.get(key) instanceof Integer) {
            return (Integer) mLruCache.get(key);
        }
        return 0;
    }

    @Override
    public void saveFloat(String key, Float value) {
        if(mLruCache != null) {
            mLruCache.put(key, value);
        }
    }

    @Override
    public Float readFloat(String key) {
        if(mLruCache != null && mLruCache.get(key) instanceof Float) {
            return (Float) mLruCache.get(key);
        }
        return 0f;
    }

    @Override
    public void saveDouble(String key, Double value) {
        if(mLruCache != null) {
            mLruCache.put(key, value);
        }
    }

    @Override
    public Double readDouble(String key) {
        if(mLruCache != null && mLruCache.get(key) instanceof Double) {
            return (Double) mLruCache.get(key);
        }
        return 0d;
    }

    @Override
    public void saveLong(String key, Long value) {
        if(mLruCache != null) {
            mLruCache.put(key, value);
        }
    }

    @Override
    public Long readLong(String key) {
        // Example: after saveInt("a", 5), readLong("a") returns 0L, since the stored Integer is
        // not a Long.
        if(mLruCache != null && mLruCache.get(key) instanceof Long) {
            return (Long) mLruCache.get(key);
        }
        return 0L;
    }

    @Override
    public void saveString(String key, String value) {
        if(mLruCache != null) {
            mLruCache.put(key, value);
        }
    }

    @Override
    public String readString(String key) {
        if(mLruCache != null && mLruCache.get(key) instanceof String) {
            return (String) mLruCache.get(key);
        }
        // Returns an empty string, not null, when the key is absent, so callers cannot tell a
        // stored empty string from a missing key.
        return "";
    }

    @Override
    public void saveBoolean(String key, Boolean value) {
        if(mLruCache != null) {
            mLruCache.put(key, value);
        }
    }

    @Override
    public Boolean readBoolean(String key) {
        if(mLruCache != null && mLruCache.get(key) instanceof Boolean) {
            return (Boolean) mLruCache.get(key);
        }
        return false;
    }

    @Override
    public <T extends Parcelable> void saveAny(String key, T value) {
        if(mLruCache != null) {
            mLruCache.put(key, value);
        }
    }

    @Override
    public <T extends Parcelable> T readAny(String key, Class<T> cls) {
        // Returns any non-null stored value as T without using cls.
        if(mLruCache != null && mLruCache.get(key) != null) {
            return (T) mLruCache.get(key);
        }
        return null;
    }

    @Override
    public void removeKey(String key) {
        if(mLruCache != null) {
            mLruCache.remove(key);
        }
    }

    @Override
    public Long totalSize() {
        // Gives the entry count, since each entry has LruCache's default size of one; it is 0
        // after clearData.
        return mLruCache != null ? (long)mLruCache.size() : 0;
    }

    @Override
    public void clearData() {
        if(mLruCache != null) {
            mLruCache.evictAll();
        }
    }
}
