package com.bririfen.framework.cache;

import android.os.Parcelable;

/**
 * Common contract for the stores returned by CacheFactoryUtils.createCache. Strings and boxed
 * primitives have typed methods. Other objects must be Parcelable to go through saveAny and
 * readAny, and readAny takes the expected class. clearData empties the whole store, so use it with
 * care.
 */
public interface ICacheable
{
    /**
     * 总大小
     */
    Long totalSize();

    /**
     * 保存字符串
     *
     * @param key
     * @param value
     */
    void saveString(String key, String value);

    /**
     * 保存Boolean
     *
     * @param key
     * @param value
     */
    void saveBoolean(String key, Boolean value);

    /**
     * 保存Int
     *
     * @param key
     * @param value
     */
    void saveInt(String key, Integer value);

    /**
     * 保存Long
     *
     * @param key
     * @param value
     */
    void saveLong(String key, Long value);

    /**
     * 保存Float
     *
     * @param key
     * @param value
     */
    void saveFloat(String key, Float value);

    /**
     * 保存Double
     *
     * @param key
     * @param value
     */
    void saveDouble(String key, Double value);

    /**
     * 保存任意数据
     *
     * @param key
     * @param value
     */
    <T extends Parcelable> void saveAny(String key, T value);

    /**
     * 读取字符串
     *
     * @param key
     * @return
     */
    String readString(String key);

    /**
     * 读取Boolean
     *
     * @param key
     * @return
     */
    Boolean readBoolean(String key);

    /**
     * 读取Int
     *
     * @param key
     * @return
     */
    Integer readInt(String key);

    /**
     * 读取Long
     *
     * @param key
     * @return
     */
    Long readLong(String key);

    /**
     * 读取Float
     *
     * @param key
     * @return
     */
    Float readFloat(String key);

    /**
     * 读取Double
     *
     * @param key
     * @return
     */
    Double readDouble(String key);

    /**
     * 读取任意类型数据
     *
     * @param key
     * @return
     */
    <T extends Parcelable> T readAny(String key, Class<T> clazz);


    /**
     * 按照key移除
     *
     * @param key
     */
    void removeKey(String key);

    /**
     * 清空数据，小心使用
     */
    void clearData();
}
