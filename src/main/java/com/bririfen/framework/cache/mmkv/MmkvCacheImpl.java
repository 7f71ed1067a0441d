/*
 * Stores values through an MMKV instance whose id is the builder's file name, and falls back to
 * the default instance when none is returned. initRootPath must run first so MMKV knows its root
 * directory. The constructor then imports any SharedPreferences file of the same name and clears
 * it, so older preference data moves into MMKV. Reads and writes pass straight to MMKV's typed
 * encode and decode calls, and clearing logs the file size before and after.
 */
package com.bririfen.framework.cache.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import com.bririfen.framework.cache.ICacheable;
import com.bririfen.framework.cache.config.CacheInitHelper;
import com.tencent.mmkv.MMKV;

import java.io.File;

public class MmkvCacheImpl implements ICacheable {

    private MMKV mMmkv;
    /**
     * Kept so that clearData can find the backing file under the MMKV root.
     */
    private String fileName;


    /**
     * Must run before any instance is built; it logs the root directory that MMKV returns.
     */
    public static void initRootPath(String rootDir) {
        String root = MMKV.initialize(rootDir);
        Log.d("mmkv","跟路径：" + root);
    }


    public MmkvCacheImpl(Builder builder) {
        this.fileName = builder.fileName;
        mMmkv = MMKV.mmkvWithID(builder.fileName);
        if (mMmkv == null) {
            mMmkv = MMKV.defaultMMKV();
        }
        // Runs after mMmkv is set because the import writes into it, and it needs CacheInitHelper
        // to already hold a context.
        migrateSP(fileName);
    }

    @Override
    public void saveInt(String key, Integer value) {
        // The boxed value is unboxed to pick MMKV's int overload, so a null value throws
        // NullPointerException.
        if (null != mMmkv) {
            mMmkv.encode(key, value);
        }

    }

    @Override
    public Integer readInt(String key) {
        if (null != mMmkv) {
            return mMmkv.decodeInt(key);
        }
        return 0;
    }

    @Override
    public void saveFloat(String key, Float value) {
        if (null != mMmkv) {
            mMmkv.encode(key, value);
        }
    }

    @Override
    public Float readFloat(String key) {
        if (null != mMmkv) {
            return mMmkv.decodeFloat(key);
        }
        return 0f;
    }

    @Override
    public void saveDouble(String key, Double value) {
        if (null != mMmkv) {
            mMmkv.encode(key, value);
        }

    }

    @Override
    public Double readDouble(String key) {
        if (null != mMmkv) {
            return mMmkv.decodeDouble(key);
        }
        return 0.0;
    }

    @Override
    public void saveLong(String key, Long value) {
        if (null != mMmkv) {
            mMmkv.encode(key, value);
        }

    }

    @Override
    public Long readLong(String key) {
        if (null != mMmkv) {
            return mMmkv.decodeLong(key);
        }
        return 0L;
    }

    @Override
    public void saveString(String key, String value) {
        if (null != mMmkv) {
            mMmkv.encode(key, value);
        }

    }

    @Override
    public String readString(String key) {
        if (null != mMmkv) {
            return mMmkv.decodeString(key);
        }
        // With no MMKV instance this returns an empty string, while the memory cache returns null
        // for a miss.
        return "";
    }

    @Override
    public void saveBoolean(String key, Boolean value) {
        if (null != mMmkv) {
            mMmkv.encode(key, value);
        }
    }

    @Override
    public Boolean readBoolean(String key) {
        if (null != mMmkv) {
            return mMmkv.decodeBool(key);
        }
        return false;
    }

    @Override
    public <T extends Parcelable> void saveAny(String key, T value) {
        if (null != mMmkv) {
            mMmkv.encode(key, value);
        }
    }

    @Override
    public <T extends Parcelable> T readAny(String key, Class<T> clz) {
        if (null != mMmkv) {
            return mMmkv.decodeParcelable(key, clz);
        }
        return null;
    }

    @Override
    public void removeKey(String key) {
        if (null != mMmkv) {
            mMmkv.removeValueForKey(key);
        }
    }

    @Override
    public Long totalSize() {
        // Reports the size MMKV gives for its storage rather than a count of entries.
        return Long.valueOf(mMmkv.totalSize());
    }

    @Override
    public void clearData() {
        if (mMmkv != null) {
            if (!TextUtils.isEmpty(fileName)) {
                // Sizes are logged in whole kilobytes by integer division; for example, 1500 bytes
                // logs as 1K.
                File file = new File(MMKV.getRootDir(), fileName);
                if (file.exists()) {
                    Log.d("MMKVCache:", "删除前 大小：" + file.length() / 1024 + "K,位置：" + file.getAbsolutePath());
                }
            }
            // Removes every key in this MMKV instance, including keys written by other code.
            mMmkv.clearAll();
            if (!TextUtils.isEmpty(fileName)) {
                File file = new File(MMKV.getRootDir(), fileName);
                if (file.exists()) {
                    Log.d("MMKVCache:", "删除后 大小：" + file.length() / 1024 + "K,位置：" + file.getAbsolutePath());
                }
            }
        }
    }


    private void migrateSP(String fileName) {
        // Opens the preferences file whose name matches the MMKV id and copies its entries in. It
        // then clears that file asynchronously, so a later construction finds nothing left to
        // import.
        SharedPreferences sp = CacheInitHelper.INSTANCE.getContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
        mMmkv.importFromSharedPreferences(sp);
        sp.edit().clear().apply();
    }

    /**
     * Collects the file name that serves as both the MMKV id and the preferences name; build
     * passes itself to the constructor.
     */
    public static class Builder {

        private String fileName;


        public Builder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public MmkvCacheImpl build() {
            return new MmkvCacheImpl(this);
        }


    }

}
