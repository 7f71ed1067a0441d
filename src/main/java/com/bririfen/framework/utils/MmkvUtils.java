/*
 * Hands out one BaseDataCache per name through a lazily created singleton. The first request for a
 * name gets its cache from StoreToolHelper and stores it in a static map, so later requests with
 * the same name return that same object; a null or empty name uses the fixed default name.
 */
package com.bririfen.framework.utils;

import android.content.Context;
import android.text.TextUtils;

import com.bririfen.framework.cache.BaseDataCache;
import com.bririfen.framework.cache.StoreToolHelper;

import java.util.HashMap;

/**
 * @Description 基于MMKV的存贮工具
 * @FileName MmkvUtils
 */
public class MmkvUtils {

    /** 默认名称 **/
    private final static String DEFAULT_NAME = "MmkvUtils";
    /** 每次存多个key，多个实例避免重复创建**/
    private final static HashMap<String, BaseDataCache> instanceMap = new HashMap<>();

    private Context context;

    /**
     * The holder class is loaded on the first getInstance call, which is when the single instance
     * is created.
     */
    private static class SingletonHolder {
        private static final MmkvUtils SP_UTILS = new MmkvUtils();
    }

    /** 获取实例**/
    public static MmkvUtils getInstance() {
        return SingletonHolder.SP_UTILS;
    }

    public BaseDataCache getMMKVCache(String keyName) {
        if (TextUtils.isEmpty(keyName)) {
            keyName = DEFAULT_NAME;
        }

        // 如果已经存在就直接返回
        if (instanceMap.containsKey(keyName)) {
            return instanceMap.get(keyName);
        }

        BaseDataCache cache = StoreToolHelper.INSTANCE.getMmkvCacheByName(keyName);
        instanceMap.put(keyName, cache);

        return cache;

    }

    private MmkvUtils() {
    }
}
