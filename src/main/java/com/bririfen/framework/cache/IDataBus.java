package com.bririfen.framework.cache;

import android.content.Context;

import com.bririfen.framework.data.Model;

import java.util.List;

/**
 * Data access in three layers. The memory cache is served by put*, get*, remove and removeAll. The
 * current-user store, named by the id passed to initDatabase, is served by save*, find* and
 * delete. The public store is named in initCache, stays the same when the user changes, and is
 * reached only through getPublicCache. save* writes to memory and to the user store. get* reads
 * memory and falls back to the user store, copying hits into memory. The typed find* methods
 * return false, zero or an empty string for an absent key, while findAny returns null. Methods
 * with Db in the name go through DBManager tables chosen by the entity class. Their writes and
 * deletes are queued as background tasks, so a read straight afterwards may still see old rows.
 * initCache must be called before initDatabase, and both before any other method. Every memory
 * write through put* also posts an EventBus event named by the key, so that key must not be null
 * or empty.
 */
public interface IDataBus {
    /**
     * 初始化公共缓存
     * @param publicName 公共缓存命名空间，公共缓存不随userId改变
     */
    void initCache(String publicName) ;

    /**
     * 初始化数据库
     * @param context
     * @param userId
     * @param clazz
     */
    void initDatabase(Context context, String userId, Class<? extends Model>[] clazz);
    /**
     * 获取公共缓存存储空间
     * @return
     */
    BaseDataCache getPublicCache() ;

    /**
     * 获取用户缓存空间
     * @return
     */
    BaseDataCache getCurrentUserCache() ;

    /**
     * 保存字符串到内存内(不会存储到本地)
     *
     * @param key   存储KEY
     * @param value 存储Value（String）
     */
    void putString(String key, String value);

    /**
     * 保存Boolean到内存内（不会存储到本地）
     *
     * @param key   存储KEY
     * @param value 存储Value（Boolean）
     */
    void putBoolean(String key, Boolean value);

    /**
     * 保存Int到内存内（不会存储到本地）
     *
     * @param key   存储KEY
     * @param value 存储Value（Int）
     */
    void putInt(String key, Integer value);

    /**
     * 保存Long到内存内（不会存储到本地）
     *
     * @param key   存储KEY
     * @param value 存储Value（Long）
     */
    void putLong(String key, Long value);

    /**
     * 保存Float到内存内（不会存储到本地）
     *
     * @param key   存储KEY
     * @param value 存储Value（Float）
     */
    void putFloat(String key, Float value);

    /**
     * 保存Double到内存内（不会存储到本地）
     *
     * @param key   存储KEY
     * @param value 存储Value（Double）
     */
    void putDouble(String key, Double value);

    /**
     * 保存对象到内存内（不会存储到本地）
     *
     * @param key   存储KEY
     * @param value 存储Value（Object）
     */
    void putAny(String key, Object value);

    /**
     * 保存字符串
     *
     * @param key   存储KEY
     * @param value 存储Value(String)
     */
    void saveString(String key, String value);

    /**
     * 保存Boolean
     *
     * @param key   存储KEY
     * @param value 存储Value(Boolean)
     */
    void saveBoolean(String key, Boolean value);

    /**
     * 保存Int
     *
     * @param key   存储KEY
     * @param value 存储Value(Int)
     */
    void saveInt(String key, Integer value);

    /**
     * 保存Long
     *
     * @param key   存储KEY
     * @param value 存储Value(Long)
     */
    void saveLong(String key, Long value);

    /**
     * 保存Float
     *
     * @param key   存储KEY
     * @param value 存储Value(Float)
     */
    void saveFloat(String key, Float value);

    /**
     * 保存Double
     *
     * @param key   存储KEY
     * @param value 存储Value(Double)
     */
    void saveDouble(String key, Double value);

    /**
     * 保存对象
     *
     * @param key   存储KEY
     * @param value 存储Value(Object)
     */
    void saveAny(String key, Object value);

    /**
     * 保存数据库实体类
     *
     * @param key      存储KEY
     * @param tableRow 数据库实体类
     */
    void saveDbEntity(String key, Model tableRow);

    /**
     * 保存数据库实体类集合
     * @param key 标识KEY
     * @param tableRows 数据库实体类集合
     */
    void saveDbList(String key, List<? extends Model> tableRows);

    /**
     * 读取内存的字符串
     * @param key 存储KEY
     * @return 存储值
     */
    String getString(String key);

    /**
     * 读取内存的Boolean
     * @param key 存储KEY
     * @return 存储值
     */
    Boolean getBoolean(String key);

    /**
     * 读取内存的Int
     * @param key 存储KEY
     * @return 存储值
     */
    Integer getInt(String key);

    /**
     * 读取内存的Long
     * @param key 存储KEY
     * @return 存储值
     */
    Long getLong(String key);

    /**
     * 读取内存的Float
     * @param key 存储KEY
     * @return 存储值
     */
    Float getFloat(String key);

    /**
     * 读取内存的Double
     * @param key 存储KEY
     * @return 存储值
     */
    Double getDouble(String key);

    /**
     * 读取内存对象
     * @param key 存储KEY
     * @param clazz Mode实体类类型
     * @return 存储值
     */
    <T> T getAny(String key, Class<T>clazz);

    /**
     *读取内存对象
     * @param key 存储KEY
     * @return 存储值
     */
    Object getAny(String key);

    /**
     * 查找字符串（从当前用户缓存读取）
     * @param key 存储KEY
     * @return 存储值
     */
    String findString(String key);

    /**
     * 查找Boolean（从当前用户缓存读取）
     * @param key 存储KEY
     * @return 存储值
     */
    Boolean findBoolean(String key) ;

    /**
     * 查找Int（从当前用户缓存读取）
     * @param key 存储KEY
     * @return 存储值
     */
    Integer findInt(String key);

    /**
     * 查找Long（从当前用户缓存读取）
     * @param key 存储KEY
     * @return 存储值
     */
    Long findLong(String key);

    /**
     * 查找Float（从当前用户缓存读取）
     * @param key 存储KEY
     * @return 存储值
     */
    Float findFloat(String key);

    /**
     * 查找Double（从当前用户缓存读取）
     * @param key 存储KEY
     * @return 存储值
     */
    Double findDouble(String key);

    /**
     * 查找对象（从当前用户缓存读取）
     * @param key 存储KEY
     * @param clazz 实体类类型
     * @return 存储值
     */
    <T> T findAny(String key, Class<T> clazz);

    /**
     * 查找对象（从当前用户缓存读取）
     * @param key 存储KEY
     * @return 存储值
     */
    Object findAny(String key);

    /**
     * 查找单表的数据库实体
     * @param key 存储KEY
     * @param tableRow Table实体类
     * @param pkValue 主键值
     * @param <T> 实体类类型
     * @return 存储值
     */
    <T extends Model> T findDbEntity(String key, T tableRow, String pkValue);

    /**
     * 查找单表的数据库实体列表
     * @param key 存储KEY
     * @param tableRow 实体类类型
     * @param <T> 泛型
     * @return
     */
    <T extends Model> List<T> findDbList(String key, T tableRow);

    /**
     * 查找单表的数据库实体列表
     * @param key 存储KEY
     * @param tableRow 实体类类型
     * @param start 查询开始位置
     * @param count 查询的个数
     * @param <T> 泛型
     * @return 查询结果
     */
    <T extends Model> List<T> findDbList(String key, T tableRow, int start, int count);

    /**
     * 查找单表的数据库实体列表
     * @param key 存储KEY
     * @param tableRow 实体类类型
     * @param start 查询开始位置
     * @param count 查询的个数
     * @param condition 查询的条件
     * @param <T> 泛型
     * @return 查询结果
     */
    <T extends Model> List<T> findDbList(String key, T tableRow, int start, int count, String condition);


    /**
     * 删除某个KEY对应存储值
     * @param key 存储Key
     */
    void remove(String key);
    void removeWithoutKey(List<String> keys);

    /**
     * 清空所有内存存储的值
     */
    void removeAll();

    /**
     * 删除某个KEY对应缓存在本地的值
     * @param key 存储Key
     */
    void delete(String key);


    /**
     * 删除指定数据库实体
     * @param tableRow 要删除的数据实体类
     */
    void deleteDbEntity(Model tableRow);


    /**
     * 删除指定数据库实体
     *
     * @param tableRow 要删除的数据实体类
     */
    void deleteDbEntityTable(Model tableRow);

    /**
     * 删除实体集合
     * @param tableRow 要删除的数据实体类
     */
    void deleteDbList(List<? extends Model> tableRow);
}
