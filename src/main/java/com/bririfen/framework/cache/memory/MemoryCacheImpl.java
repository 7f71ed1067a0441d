/*
 * Keeps cached values in a HashMap in process memory, so they live only as long as this object.
 * Each save puts the value under its key and replaces whatever was there, whatever its type. Each
 * typed read returns the stored value only when it has the requested type, and otherwise a default
 * of zero, false or null.
 */
package com.bririfen.framework.cache.memory;

import android.os.Parcelable;

import com.bririfen.framework.cache.ICacheable;

import java.util.HashMap;
import java.util.Map;

public class MemoryCacheImpl implements ICacheable {

    /**
     * One map holds every type and a key has a single value, so saving a Long under a key that
     * held an Integer replaces it.
     */
    private Map<String, Object> mDataSource;

    public MemoryCacheImpl() {
        mDataSource = new HashMap<String, Object>();
    }

    @Override
    public void saveInt(String key, Integer value) {
        mDataSource.put(key, value);
    }

    @Override
    public Integer readInt(String key) {
        // A missing key, a stored null and a value of another type all give 0. For example, after
        // saveLong("k", 5L), readInt("k") returns 0 because a Long is not an Integer.
        if (mDataSource.get(key) == null || !(mDataSource.get(key) instanceof Integer)) {
            return 0;
        }
        return (Integer) mDataSource.get(key);
    }

    @Override
    public void saveFloat(String key, Float value) {
        mDataSource.put(key, value);
    }

    @Override
    public Float readFloat(String key) {
        if (mDataSource.get(key) == null || !(mDataSource.get(key) instanceof Float)) {
            return 0f;
        }
        return (Float) mDataSource.get(key);
    }

    @Override
    public void saveDouble(String key, Double value) {
        mDataSource.put(key, value);
    }

    @Override
    public Double readDouble(String key) {
        if (mDataSource.get(key) == null || !(mDataSource.get(key) instanceof Double)) {
            return 0.0;
        }
        return (Double) mDataSource.get(key);
    }

    @Override
    public void saveLong(String key, Long value) {
        mDataSource.put(key, value);
    }

    @Override
    public Long readLong(String key) {
        if (mDataSource.get(key) == null || !(mDataSource.get(key) instanceof Long)) {
            return 0L;
        }
        return (Long) mDataSource.get(key);
    }

    @Override
    public void saveString(String key, String value) {
        mDataSource.put(key, value);
    }

    @Override
    public String readString(String key) {
        // Unlike the numeric and boolean reads, a miss here returns null rather than a default
        // value.
        if (mDataSource.get(key) == null || !(mDataSource.get(key) instanceof String)) {
            return null;
        }
        return (String) mDataSource.get(key);
    }

    @Override
    public void saveBoolean(String key, Boolean value) {
        mDataSource.put(key, value);
    }

    @Override
    public Boolean readBoolean(String key) {
        if (mDataSource.get(key) == null || !(mDataSource.get(key) instanceof Boolean)) {
            return false;
        }
        return (Boolean) mDataSource.get(key);
    }

    @Override
    public <T extends Parcelable> void saveAny(String key, T value) {
        mDataSource.put(key, value);
    }

    @Override
    public <T extends Parcelable> T readAny(String key, Class<T> clz) {
        // Returns null only when nothing non-null is stored under the key. Otherwise the stored
        // object is cast without using clz, so a value of another class fails later, where the
        // caller uses it.
        if (mDataSource.get(key) == null && !(mDataSource.get(key) instanceof  Object)) {
            return null;
        }
        return (T) mDataSource.get(key);
    }

    @Override
    public void removeKey(String key) {
        mDataSource.remove(key);
    }

    @Override
    public Long totalSize() {
        // Counts stored entries, not bytes; three keys give 3.
        return Long.valueOf(mDataSource.size());
    }

    @Override
    public void clearData() {
        mDataSource.clear();
    }
}
