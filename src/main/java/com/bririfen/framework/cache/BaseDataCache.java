package com.bririfen.framework.cache;

import android.os.Parcel;
import android.os.Parcelable;

import com.bririfen.framework.cache.mmkv.MmkvCacheImpl;
import com.bririfen.framework.utils.LogUtils;
import com.google.gson.Gson;

/**
 * Key-value store handed out by StoreToolHelper, over one ICacheable (MMKV file, LRU or map).
 * The typed save/read pairs go straight to the store. saveKey/readKey take any value and give it
 * back with its type: memory stores keep the object itself (a store, a list, null), while the MMKV
 * store keeps a tagged string, e.g. "b:true", "i:3", "s:text", or "j:java.util.ArrayList:[..]"
 * (Gson JSON) for other objects, so a value read after a restart comes back as the same type.
 */
public class BaseDataCache {

    private static final Gson GSON = new Gson();

    private ICacheable mICache;

    public void setICacheImpl(ICacheable cacheImpl) {
        this.mICache = cacheImpl;
    }

    public void saveString(String key, String value) {
        mICache.saveString(key, value);
    }

    public String readString(String key) {
        return mICache.readString(key);
    }

    public void saveBoolean(String key, Boolean value) {
        mICache.saveBoolean(key, value);
    }

    public Boolean readBoolean(String key) {
        return mICache.readBoolean(key);
    }

    public void saveInt(String key, Integer value) {
        mICache.saveInt(key, value);
    }

    public Integer readInt(String key) {
        return mICache.readInt(key);
    }

    public void saveLong(String key, Long value) {
        mICache.saveLong(key, value);
    }

    public Long readLong(String key) {
        return mICache.readLong(key);
    }

    public void saveFloat(String key, Float value) {
        mICache.saveFloat(key, value);
    }

    public Float readFloat(String key) {
        return mICache.readFloat(key);
    }

    /**
     * A null value is kept as null in memory stores and removes the key from the MMKV store.
     */
    public void saveKey(String key, Object value) {
        if (!isPersistent()) {
            mICache.saveAny(key, new Holder(value));
            return;
        }
        if (value == null) {
            mICache.removeKey(key);
            return;
        }
        String encoded;
        if (value instanceof String) {
            encoded = "s:" + value;
        } else if (value instanceof Boolean) {
            encoded = "b:" + value;
        } else if (value instanceof Integer) {
            encoded = "i:" + value;
        } else if (value instanceof Long) {
            encoded = "l:" + value;
        } else if (value instanceof Float) {
            encoded = "f:" + value;
        } else if (value instanceof Double) {
            encoded = "d:" + value;
        } else {
            encoded = "j:" + value.getClass().getName() + ":" + GSON.toJson(value);
        }
        mICache.saveString(key, encoded);
    }

    /**
     * The value saved by saveKey, or null when absent. A plain string saved with saveString is
     * returned as it is.
     */
    public Object readKey(String key) {
        if (!isPersistent()) {
            Holder holder = mICache.readAny(key, Holder.class);
            return holder == null ? null : holder.value;
        }
        String encoded = mICache.readString(key);
        if (encoded == null || encoded.isEmpty()) {
            return null;
        }
        String body = encoded.length() > 1 ? encoded.substring(2) : "";
        switch (encoded.substring(0, Math.min(2, encoded.length()))) {
            case "s:":
                return body;
            case "b:":
                return Boolean.valueOf(body);
            case "i:":
                return Integer.valueOf(body);
            case "l:":
                return Long.valueOf(body);
            case "f:":
                return Float.valueOf(body);
            case "d:":
                return Double.valueOf(body);
            case "j:":
                int split = body.indexOf(':');
                try {
                    return GSON.fromJson(body.substring(split + 1), Class.forName(body.substring(0, split)));
                } catch (Throwable e) {
                    LogUtils.e("readKey " + key, e.toString());
                    return null;
                }
            default:
                return encoded;
        }
    }

    /**
     * Like readKey, with JSON values rebuilt as the given class.
     */
    @SuppressWarnings("unchecked")
    public <T> T readKey(String key, Class<T> clazz) {
        if (isPersistent()) {
            String encoded = mICache.readString(key);
            if (encoded != null && encoded.startsWith("j:")) {
                String body = encoded.substring(2);
                try {
                    return GSON.fromJson(body.substring(body.indexOf(':') + 1), clazz);
                } catch (Throwable e) {
                    LogUtils.e("readKey " + key, e.toString());
                    return null;
                }
            }
        }
        return (T) readKey(key);
    }

    public void removeKey(String key) {
        mICache.removeKey(key);
    }

    public void clearData() {
        mICache.clearData();
    }

    private boolean isPersistent() {
        return mICache instanceof MmkvCacheImpl;
    }

    /**
     * Carries a value of any type, null included, through the Parcelable slot of a memory store.
     * It only ever lives in memory and is never written to a Parcel.
     */
    private static final class Holder implements Parcelable {
        final Object value;

        Holder(Object value) {
            this.value = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            throw new UnsupportedOperationException("memory-only holder");
        }
    }
}
