/*
 * An enum singleton that keeps values in an in-memory cache layered over two named key-value
 * stores (public and per-user) and a database. initCache must run first, because it sets the
 * memory cache that every other method uses, and initDatabase must run before any save or find
 * method, because it picks the user store. The put methods write only to memory and post an
 * EventBus event for the key. The save methods do the same and then write to the user store. The
 * get methods read memory first, fall back to the user store and write any hit back to memory.
 * Database writes and deletes are queued as background tasks on ThreadUtils, while database reads
 * are cached in memory under the caller's key.
 */
package com.bririfen.framework.cache;

import android.content.Context;
import android.text.TextUtils;
import android.util.LruCache;

import com.bririfen.framework.AosData;
import com.bririfen.framework.cache.entity.TempDbTaskBean;
import com.bririfen.framework.cache.task.DbDeleteTask;
import com.bririfen.framework.cache.task.DbSaveTask;
import com.bririfen.framework.data.Column;
import com.bririfen.framework.data.DBManager;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.data.Model;
import com.bririfen.framework.data.Table;
import com.bririfen.framework.event.EventBus;
import com.bririfen.framework.task.ThreadUtils;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public enum CacheDataBus implements IDataBus {
    INSTANCE;



    private static final String CACHE_PREFIX = "";
    /**
     * The budget is in bytes, because sizeOf below charges each entry its length.
     */
    private static final int DISK_SIZE = 200 * 1024 * 1024;//200Mb

    private static final LruCache<String, DataBus.FileInfo> mDiskCache = new LruCache<String, DataBus.FileInfo>(DISK_SIZE) {
        @Override
        protected int sizeOf(String key, DataBus.FileInfo value) {
            // Each entry costs its length, cast to int, so 200 MB of file lengths can be held
            // before eviction starts.
            return (int) value.length;
        }

        @Override
        protected void entryRemoved(boolean evicted, String key, DataBus.FileInfo oldValue, DataBus.FileInfo newValue) {
            // LruCache calls this on eviction, on explicit removal and when a key is replaced, so
            // in each case the backing file at filePath + fileName is deleted.
            super.entryRemoved(evicted, key, oldValue, newValue);
            final File file = new File(oldValue.filePath + oldValue.fileName);
            if (!file.delete()) {
                // If the file cannot be deleted now, it is scheduled for deletion when the JVM
                // exits.
                file.deleteOnExit();
            }
        }
    };

    /**
     * 内存缓存
     */
    private BaseDataCache mLruMemoryCache;
    /**
     * The store for the user key given to initDatabase; the save, find and delete methods read and
     * write through it.
     */
    private BaseDataCache mCurrentUserMmkvCache;
    private BaseDataCache mPublicMmkvCache;

    private String mPublicTipKey;
    public String mCurrentUserTipKey;

    @Override
    public void initCache(String userTipKey) {
        mPublicTipKey = userTipKey;
        // The memory cache is taken from StoreToolHelper on each call, and the store objects are
        // kept inside it under their own keys.
        mLruMemoryCache = StoreToolHelper.INSTANCE.getLruMemoryCache();
        // Reusing an instance already held in memory means repeated calls with the same key share
        // one store object; after removeAll clears memory, a new one is fetched from
        // StoreToolHelper.
        if (mLruMemoryCache.readKey(mPublicTipKey) == null) {
            mPublicMmkvCache = StoreToolHelper.INSTANCE.getMmkvCacheByName(mPublicTipKey);
            mLruMemoryCache.saveKey(mPublicTipKey, mPublicMmkvCache);
        } else {
            mPublicMmkvCache = (BaseDataCache) mLruMemoryCache.readKey(mPublicTipKey);
        }
    }

    @Override
    public void initDatabase(Context context, String userTipKey, Class<? extends Model>[] clazz) {
        // This needs mLruMemoryCache, so initCache must have been called first.
        if (mLruMemoryCache.readKey(userTipKey) == null) {
            mCurrentUserMmkvCache = StoreToolHelper.INSTANCE.getMmkvCacheByName(userTipKey);
            mLruMemoryCache.saveKey(userTipKey, mCurrentUserMmkvCache);
        } else {
            mCurrentUserMmkvCache = (BaseDataCache) mLruMemoryCache.readKey(userTipKey);
        }

        // A null class array still sets the user store but skips database setup.
        if (clazz == null) return;
        DBManager.init(context, userTipKey, clazz);
    }

    @Override
    public BaseDataCache getPublicCache() {
        Objects.requireNonNull(mPublicMmkvCache, "公共存储空间为空！");
        return mPublicMmkvCache;
    }

    @Override
    public BaseDataCache getCurrentUserCache() {
        return mCurrentUserMmkvCache;
    }

    @Override
    public void putString(final String key, String value) {
        // The value is saved before postEvent checks the key, so an empty key is still stored
        // before the NullPointerException is thrown.
        mLruMemoryCache.saveKey(key, value);
        postEvent(key);
    }

    @Override
    public void putBoolean(String key, Boolean value) {
        mLruMemoryCache.saveKey(key, value);
        postEvent(key);
    }

    @Override
    public void putInt(String key, Integer value) {
        mLruMemoryCache.saveKey(key, value);
        postEvent(key);
    }

    @Override
    public void putLong(String key, Long value) {
        mLruMemoryCache.saveKey(key, value);
        postEvent(key);
    }

    @Override
    public void putFloat(String key, Float value) {
        mLruMemoryCache.saveKey(key, value);
        postEvent(key);
    }

    @Override
    public void putDouble(String key, Double value) {
        mLruMemoryCache.saveKey(key, value);
        postEvent(key);
    }

    @Override
    public void putAny(String key, Object value) {
        mLruMemoryCache.saveKey(key, value);
        postEvent(key);
    }

    @Override
    public void saveString(String key, String value) {
        // Writes memory and posts the event first, then persists to the user store.
        putString(key, value);
        getCurrentUserCache().saveKey(key, value);
    }

    @Override
    public void saveBoolean(String key, Boolean value) {
        putBoolean(key, value);
        getCurrentUserCache().saveKey(key, value);
    }

    @Override
    public void saveInt(String key, Integer value) {
        putInt(key, value);
        getCurrentUserCache().saveKey(key, value);
    }

    @Override
    public void saveLong(String key, Long value) {
        putLong(key, value);
        getCurrentUserCache().saveKey(key, value);
    }

    @Override
    public void saveFloat(String key, Float value) {
        putFloat(key, value);
        getCurrentUserCache().saveKey(key, value);
    }

    @Override
    public void saveDouble(String key, Double value) {
        putDouble(key, value);
        getCurrentUserCache().saveKey(key, value);
    }

    @Override
    public void saveAny(String key, Object value) {
        putAny(key, value);
        getCurrentUserCache().saveKey(key, value);
    }

    @Override
    public void saveDbEntity(String key, Model value) {
        // A null entity is not queued for the database, but null is still written to memory under
        // the key.
        if (value != null) {
            TempDbTaskBean<?> bean = new TempDbTaskBean<Model>(key, value);
            DbSaveTask tempDbSaveTask = new DbSaveTask(bean);
            ThreadUtils.addTask(tempDbSaveTask);
        }
        mLruMemoryCache.saveKey(key, value);
    }

    @Override
    public void saveDbList(String key, List<? extends Model> value) {
        if (value != null) {
            TempDbTaskBean<?> bean = new TempDbTaskBean<List<? extends Model>>(key, value);
            DbSaveTask tempDbSaveTask = new DbSaveTask(bean);
            ThreadUtils.addTask(tempDbSaveTask);
        }

        mLruMemoryCache.saveKey(key, value);
    }

    @Override
    public String getString(String key) {
        // The cast throws ClassCastException if memory holds a value of another type under this
        // key.
        String value = (String) mLruMemoryCache.readKey(key);
        if (value != null) {
            return value;
        }

        // On a miss, findString returns "" rather than null for an absent key, so the fallback
        // value is cached in memory and an event is posted. The same happens for the other typed
        // getters with false or zero.
        value = findString(key);
        if (value != null) {
            putString(key, value);
        }
        return value;
    }

    @Override
    public Boolean getBoolean(String key) {
        Boolean value = (Boolean) mLruMemoryCache.readKey(key);
        if (value != null) {
            return value;
        }

        value = findBoolean(key);
        if (value != null) {
            putBoolean(key, value);
        }
        return value;
    }

    @Override
    public Integer getInt(String key) {
        Integer value = (Integer) mLruMemoryCache.readKey(key);
        if (value != null) {
            return value;
        }

        // Example: with no value in memory or in the user store, findInt gives 0, putInt caches 0
        // and posts an event for the key, and 0 is returned.
        value = findInt(key);
        if (value != null) {
            putInt(key, value);
        }
        return value;
    }

    @Override
    public Long getLong(String key) {
        Long value = (Long) mLruMemoryCache.readKey(key);
        if (value != null) {
            return value;
        }

        value = findLong(key);
        if (value != null) {
            putLong(key, value);
        }
        return value;
    }

    @Override
    public Float getFloat(String key) {
        Float value = (Float) mLruMemoryCache.readKey(key);
        if (value != null) {
            return value;
        }

        value = findFloat(key);
        if (value != null) {
            putFloat(key, value);
        }
        return value;
    }

    @Override
    public Double getDouble(String key) {
        Double value = (Double) mLruMemoryCache.readKey(key);
        if (value != null) {
            return value;
        }

        value = findDouble(key);
        if (value != null) {
            putDouble(key, value);
        }
        return value;
    }

    @Override
    public <T> T getAny(String key, Class<T> clazz) {
        T value = mLruMemoryCache.readKey(key, clazz);
        if (value != null) {
            return value;
        }

        // findAny has no default, so an absent key returns null and nothing is cached.
        value = findAny(key, clazz);
        if (value != null) {
            putAny(key, value);
        }
        return value;
    }

    @Override
    public Object getAny(String key) {
        Object value = mLruMemoryCache.readKey(key);
        if (value != null) {
            return value;
        }

        value = findAny(key);
        if (value != null) {
            putAny(key, value);
        }
        return value;
    }

    @Override
    public String findString(String key) {
        Object ii = getCurrentUserCache().readKey(key);
        // A missing key yields "" rather than null; otherwise the store is read a second time and
        // the result is cast.
        return ii == null ? "" : (String) getCurrentUserCache().readKey(key);
    }

    @Override
    public Boolean findBoolean(String key) {
        Object ii = getCurrentUserCache().readKey(key);
        return ii == null ? Boolean.valueOf(false) : (Boolean) getCurrentUserCache().readKey(key);
    }

    @Override
    public Integer findInt(String key) {
        Object ii = getCurrentUserCache().readKey(key);
        return ii == null ? Integer.valueOf(0) : (Integer) getCurrentUserCache().readKey(key);
    }

    @Override
    public Long findLong(String key) {
        Object ii = getCurrentUserCache().readKey(key);
        return ii == null ? Long.valueOf(0L) : (Long) getCurrentUserCache().readKey(key);
    }

    @Override
    public Float findFloat(String key) {
        Object ii = getCurrentUserCache().readKey(key);
        return ii == null ? Float.valueOf(0F) : (Float) getCurrentUserCache().readKey(key);
    }

    @Override
    public Double findDouble(String key) {
        Object ii = getCurrentUserCache().readKey(key);
        return ii == null ? Double.valueOf(0.0D) : (Double) getCurrentUserCache().readKey(key);
    }

    @Override
    public <T> T findAny(String key, Class<T> clazz) {
        return getCurrentUserCache().readKey(key, clazz);
    }

    @Override
    public Object findAny(String key) {
        return getCurrentUserCache().readKey(key);
    }

    @Override
    public <T extends Model> T findDbEntity(String key, T t, String pkValue) {
        // The argument t is used only for its class, to locate the table.
        T result = (T) mLruMemoryCache.readKey(key);
        if (result != null) {
            return result;
        }
        Table table = DBManager.findTableByClass(t.getClass());
        if (table != null) {
            result = (T) table.selectByPrimaryKey(pkValue);
            // The database result is cached under the caller's key, not under the primary key.
            mLruMemoryCache.saveKey(key, result);
        }

        return result;
    }

    @Override
    public <T extends Model> List<T> findDbList(String key, T t) {
        // With start -1, needSize stays 0, so no database read happens and only the list already
        // cached under the key is returned, up to 99999 items.
        return findDbList(key, t, -1, 99999);
    }

    @Override
    public <T extends Model> List<T> findDbList(String key, T t, int start, int count) {
        int containSize = 0;
        // The cached list is mutated in place below, so fetched rows stay cached under the key for
        // later calls.
        ArrayList<T> contain = (ArrayList<T>) mLruMemoryCache.readKey(key);
        if (contain != null) {
            containSize = contain.size();
        } else {
            contain = new ArrayList<T>();
            mLruMemoryCache.saveKey(key, contain);
        }

        List<T> result = new ArrayList<T>();

        int needSize = 0;
        // needSize is how many rows to fetch beyond the containSize rows already cached.
        if (start == -1) {
            start = 0;
        } else if (containSize <= start) {
            // Example: 10 cached, start 20, count 5 gives needSize 15, so 15 rows are requested
            // after the first 10, which lets index 20 to 24 exist.
            needSize = start - containSize;
            needSize = needSize + count;
        } else {
            needSize = start + count;
            // Example: 10 cached, start 5, count 10 gives 15 - 10 = 5 more rows; with 30 cached it
            // gives 15 - 15 = 0 and no query.
            needSize = needSize - Math.min(containSize, needSize);
        }

        if (needSize > 0) {
            Table table = DBManager.findTableByClass(t.getClass());
            if (table != null) {
                // containSize is passed as the first argument so the fetch continues after the
                // rows already cached.
                List<T> list = table.select(containSize, needSize);
                if (list != null && list.size() > 0) {
                    // The merge runs before addAll so that fetched rows whose primary key is
                    // already cached replace the cached entries in place and are dropped from
                    // list. Only new rows are then appended.
                    duplicateModel(contain, (ArrayList) list);
                    contain.addAll(list);
                }
            }
        }

        // The end is clamped to the list size, so a short table yields fewer than count items, or
        // none when start is past the end.
        int len = Math.min(contain.size(), count + start);
        for (int i = start; i < len; i++) {
            result.add(contain.get(i));
        }
        return result;
    }
    @Override
    public void deleteDbEntityTable(Model model) {

    }


    @Override
    public void removeWithoutKey(List<String> list) {

    }
    @Override
    public <T extends Model> List<T> findDbList(String key, T t, int start, int count, String condition) {
        // Only condition and the class of t are used; key, start and count play no part, and
        // nothing is cached.
        Table table = DBManager.findTableByClass(t.getClass());
        if (table != null) {
            return table.selectSqlWhere(condition);
        }
        return null;
    }

    private void duplicateModel(ArrayList contain, ArrayList<AosData> frashData) {
        // With nothing on either side there is nothing to match.
        if (contain.size() == 0 || frashData.size() == 0) {
            return;
        }

        try {
            Class<?> entityClass = contain.get(0).getClass();
            Table table = DBManager.findTableByClass(entityClass);
            Field idField = null;
            if (table == null) {
                // Without table metadata, the key field is found by reflection on the element
                // class.
                idField = getPrimaryKey(entityClass);
            } else {
                idField = table.getPrimaryColumn().field;
            }
            if (idField == null) {
                return;
            }
            for (int i = 0; i < contain.size(); i++) {
                Object containModel = contain.get(i);
                Object containId = idField.get(containModel);
                for (int j = 0; j < frashData.size(); j++) {
                    Object frashModel = frashData.get(j);
                    Object frashId = idField.get(frashModel);
                    // On a match, the cached element at i is replaced by the fresh one at the same
                    // position. The fresh one is removed from frashData, and j is stepped back so
                    // the element that shifts into slot j is still checked.
                    if (containId.equals(frashId)) {
                        contain.remove(containModel);
                        contain.add(i, frashModel);
                        frashData.remove(frashModel);
                        j--;
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private Field getPrimaryKey(Class<?> entityClass) {
        Field idField = null;
        // getDeclaredFields covers only this class, so a key field declared in a superclass is not
        // found and null is returned.
        Field[] fields = entityClass.getDeclaredFields();
        for (int i = 0; i < fields.length; i++) {
            Column column = fields[i].getAnnotation(Column.class);
            if (column != null) {
                if (column.primaryKey()) {
                    idField = fields[i];
                    break;
                }
            }

        }
        return idField;
    }

    @Override
    public void remove(String key) {
        // Affects memory only; the user store keeps its value, so a later get reloads it.
        mLruMemoryCache.removeKey(key);
    }

    @Override
    public void removeAll() {
        // This also drops the store instances kept in memory by initCache and initDatabase,
        // although the fields still reference them.
        mLruMemoryCache.clearData();
    }

    @Override
    public void delete(String key) {
        mLruMemoryCache.removeKey(key);
        // Removes the key from both memory and the user store.
        getCurrentUserCache().removeKey(key);
    }

    @Override
    public void deleteDbEntity(Model value) {
        if (value != null) {
            // The fixed tag "delete" is used in place of a key; memory entries holding this entity
            // are left as they are.
            TempDbTaskBean<?> bean = new TempDbTaskBean<Model>("delete", value);
            DbDeleteTask task = new DbDeleteTask(bean);
            ThreadUtils.addTask(task);
        }
    }

    @Override
    public void deleteDbList(List<? extends Model> value) {
        // A null or empty list queues nothing.
        if (value == null || value.size() <= 0) return;

        TempDbTaskBean<?> bean = new TempDbTaskBean<List<? extends Model>>("deleteList", value);
        DbDeleteTask task = new DbDeleteTask(bean);
        ThreadUtils.addTask(task);
    }

    private void postEvent(String key) {
        if (TextUtils.isEmpty(key)) {
            throw new NullPointerException("EventBus 的key不可为空");
        }
        // Listeners receive only the key, because the payload is always null.
        EventBus.postEvent(key, null);
    }
}
