/*
 * Wraps Android SharedPreferences files by name, keeping one wrapper per name in a static map so
 * repeated getInstance calls share it. initSpUtils must store a Context before the first
 * getInstance for a new name, because the constructor opens the file through that static context.
 * Every write goes through apply, which updates the in-memory values at once and saves to disk in
 * the background, and every read returns a fixed default when the key is absent.
 */
package com.bririfen.framework.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * @Description SP存录工具
 * @FileName SPUtils
 */
public class SPUtils {

    /** 默认名称 **/
    private final static String DEFAULT_NAME = "SPUtils";
    /** 每次存多个key，多个实例避免重复创建**/
    private final static HashMap<String, SPUtils> instanceMap = new HashMap<>();
    private final SharedPreferences sp;
    private static Context context;

    /**
     * Without this call first, creating an instance throws NullPointerException on the null
     * context.
     */
    public static void initSpUtils(Context context) {
        SPUtils.context = context;
    }

    public static SPUtils getInstance(String name) {
        if (StringUtils.isEmpty(name)) {
            name = DEFAULT_NAME;
        }

        // 如果已经存在就直接返回
        if (instanceMap.containsKey(name)) {
            return instanceMap.get(name);
        }
        // Only the first request for a name opens the file in private mode; null and empty names
        // share the default file.
        SPUtils sp = new SPUtils(name);
        instanceMap.put(name, sp);

        return sp;
    }

    private SPUtils(String name) {
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }


    /** 清除本地全部缓存 **/
    public void clear() {
        // Clears only the keys of this instance's file.
        sp.edit().clear().apply();
    }

    /** 移除缓存的指定KEY项 **/
    public void remove(String key) {
        sp.edit().remove(key).apply();
    }

    /** 设置String值 **/
    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    /** 获取String值 **/
    public String getString(String key) {
        return sp.getString(key, "");
    }

    /** 设置String值SET值 **/
    public void putStringList(String key, ArrayList<String> stringList) {
        // Going through a HashSet drops duplicates and order, e.g. [a, b, a] reads back as two
        // items in any order.
        HashSet<String> set = new HashSet<>(stringList);
        sp.edit().putStringSet(key, set).apply();
    }

    /** 获取String值SET值 **/
    public ArrayList<String> getStringList(String key) {
        // An absent key gives a new empty list instead of null.
        Set<String> set = sp.getStringSet(key, null);
        if (set == null) {
            return new ArrayList<>();
        } else {
            return new ArrayList<>(set);
        }
    }

    /** 设置Boolean值 **/
    public void putBoolean(String key, boolean isBoolean) {
        sp.edit().putBoolean(key, isBoolean).apply();
    }

    /** 获取Boolean值 **/
    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    /** 设置int值 **/
    public void putInt(String key, int intValue) {
        sp.edit().putInt(key, intValue).apply();
    }

    /** 获取int值 **/
    public int getInt(String key) {
        return sp.getInt(key, 0);
    }


    /** 设置long值 **/
    public void putLong(String key, long intValue) {
        sp.edit().putLong(key, intValue).apply();
    }

    /** 获取long值 **/
    public long getLong(String key) {
        return sp.getLong(key, 0L);
    }

    /** 设置float值 **/
    public void putFloat(String key, float floatValue) {
        sp.edit().putFloat(key, floatValue).apply();
    }

    /** 获取float值 **/
    public float getFloat(String key) {
        return sp.getFloat(key, 0.0f);
    }

}
