/*
 * DataBus is a static key-value store with one in-memory LRU cache per named database, plus shared
 * caches for bitmaps and disk files. initDataSet or useDataBus selects the current instance and
 * the persistent file name. Every static accessor works through current(), so initDataSet must run
 * before any put or get. put* methods write only memory and post an EventBus event keyed by the
 * key, and save* methods also write through to the MMKV cache, or to SPUtils for BigDecimal. get*
 * methods read memory first, then fall back to the persistent store and cache what they find; bean
 * lists are merged with database Table rows by primary key. init must run before any disk-cache
 * use: it sets the cache directory and queues a background scan that rebuilds diskCache from the
 * files already there.
 */
package com.bririfen.framework.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.bririfen.framework.AosData;
import com.bririfen.framework.cache.BaseDataCache;
import com.bririfen.framework.event.EventBus;
import com.bririfen.framework.task.Task;
import com.bririfen.framework.task.TaskType;
import com.bririfen.framework.task.ThreadUtils;
import com.bririfen.framework.utils.LogUtils;
import com.bririfen.framework.utils.MmkvUtils;
import com.bririfen.framework.utils.SPUtils;
import com.bririfen.framework.utils.StringUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class DataBus
{
    /**
     * Describes one file tracked by diskCache: nameMd5 is the cache key, length is the size
     * counted against DISK_SIZE, and lastModifyTime is used only to order entries when the cache
     * is rebuilt at startup.
     */
    public static class FileInfo
    {
        public String fileName;
        public String filePath;
        public String nameMd5;
        public long length;
        long lastModifyTime;
    }

    /**
     * Null until init runs; init sets it with a trailing slash, and every path is built as
     * filePath + fileName without adding a separator.
     */
    private static String CacheFileDIr;

    private static final String DBName = "AosDataBase";
    private static final String SPCacheInfoName = "CacheInfo";
    private static final int OBJECT_COUNT = 1024;

    /**
     * Names the persistent store used by spUtils() and dbCache(), so saved values are scoped per
     * database name; it stays "AosFile" until a database is selected.
     */
    private static String SPFileName = "AosFile";

    /**
     * This is a byte budget, a quarter of the maximum heap, because sizeOf returns each bitmap's
     * byte count.
     */
    private static final int BITMAP_SIZE = (int) (Runtime.getRuntime().maxMemory() / 4);
    private static final LruCache<String, Bitmap> bitmapCache = new LruCache<String, Bitmap>(BITMAP_SIZE)
    {
        @Override
        protected int sizeOf(String key, Bitmap value)
        {
            return value.getByteCount();
        }
    };

    /**
     * Holds one DataBus per database name for reuse by initDataSet and useDataBus; entries are
     * only added, never removed.
     */
    private static final HashMap<String, DataBus> mapInstance = new HashMap<>();
    private static DataBus currInstance;

    /**
     * Byte budget for diskCache, 200 * 1024 * 1024 = 209,715,200 bytes; putting past it evicts the
     * least recently used files, and entryRemoved deletes each evicted file.
     */
    private static final int DISK_SIZE = 200 * 1024 * 1024;
    private static final LruCache<String, FileInfo> diskCache = new LruCache<String, FileInfo>(DISK_SIZE)
    {
        @Override
        protected int sizeOf(String key, FileInfo value)
        {
            return (int) value.length;
        }

        // This runs on eviction and also when put replaces an entry with the same key; the old
        // entry's file is deleted from disk unless the new entry points at the same file.
        @Override
        protected void entryRemoved(boolean evicted, String key, FileInfo oldValue, FileInfo newValue)
        {
            super.entryRemoved(evicted, key, oldValue, newValue);

            if (newValue != null
                    && (newValue.filePath + newValue.fileName).equals(oldValue.filePath + oldValue.fileName)) {
                return;
            }

            // If the immediate delete fails, deleteOnExit asks the VM to retry the deletion when
            // it exits.
            File file = new File(oldValue.filePath + oldValue.fileName);
            if (!file.delete()) {
                file.deleteOnExit();
            }
        }
    };


    /**
     * The name must already have been registered by initDataSet; otherwise currInstance becomes
     * null while SPFileName still switches, and later memory accesses through current() throw
     * NullPointerException.
     */
    public static synchronized void useDataBus(String currentDatabaseName)
    {
        currInstance = mapInstance.get(currentDatabaseName);
        SPFileName = currentDatabaseName;
    }

    /**
     * Per-database memory layer, limited to 1024 entries because the default sizeOf counts each
     * entry as 1. Values of mixed types share one key space, so reading a key with a getter of
     * another type throws ClassCastException.
     */
    private final LruCache<String, Object> memoryCache = new LruCache<>(1024);

    /**
     * Default page length for getBeanList(key, class, start); init(context, pageSize) replaces it
     * for the whole process.
     */
    private static int pageSize = 100;

    public static void init(Context context)
    {
        init(context, pageSize);
    }

    public static void init(Context context, int pageSize)
    {
        DataBus.pageSize = pageSize;

        // The directory must be set before the task is queued, because initCacheFiles reads
        // CacheFileDIr on the background thread.
        CacheFileDIr = context.getExternalCacheDir().getAbsolutePath() + "/";

        ThreadUtils.addTask(new DataBusTask());
    }

    /**
     * Reuses the instance already registered for the name, or creates and registers a new one.
     * Table classes go to DBManager.init on either path whenever tables is non-null.
     */
    public static synchronized void initDataSet(Context context,
                                   String currDatabaseName,
                                   Class<? extends Model>[] tables)
    {
        DataBus dataBus = mapInstance.get(currDatabaseName);
        // On reuse SPFileName is set unconditionally, while a new instance sets it only for a
        // non-empty name, so an empty name keeps the previous persistent file.
        if (dataBus != null) {
            currInstance = dataBus;
            SPFileName = currDatabaseName;
            if (tables != null) {
                DBManager.init(context, currDatabaseName, tables);
            }
            return;
        }

        currInstance = new DataBus();
        mapInstance.put(currDatabaseName, currInstance);

        if (tables != null) {
            DBManager.init(context, currDatabaseName, tables);
        }

        if (!StringUtils.isEmpty(currDatabaseName)) {
            SPFileName = currDatabaseName;
        }
    }

    /**
     * The class name is the event key, so only subscribers listening on that name receive this
     * null-payload event.
     */
    public static void notifyDataChanged(Class<? extends AosData> bean)
    {
        notifyEventBus(bean.getName());
    }

    private static void notifyEventBus(String key)
    {
        EventBus.postEvent(key, null);
    }

    private static void notifyEventBus(String key, AosData data)
    {
        EventBus.postEvent(key, data);
    }

    /**
     * The current store, read under the class lock so that a read waits out a switch made under it
     * (DataBusUtil.saveUserAndPublicDBData).
     */
    private static synchronized DataBus current()
    {
        return currInstance;
    }

    /**
     * Reads SPFileName under the class lock that guards database switches, so the store picked is
     * the one matching the finished switch.
     */
    private static synchronized SPUtils spUtils()
    {
        return SPUtils.getInstance(SPFileName);
    }

    private static synchronized BaseDataCache dbCache()
    {
        return MmkvUtils.getInstance().getMMKVCache(SPFileName);
    }

    private static void checkNull(String key, Object value)
    {
        if (key == null
                || value == null) {
            throw new NullPointerException("DataBus不接受null值：Key不能为null, value不能为null");
        }
    }


    /**
     * Writes memory only and then notifies; persistence is added separately by the save* methods,
     * and putting an existing key replaces its value.
     */
    private void putNormal(String key, Object value)
    {
        checkNull(key, value);

        memoryCache.put(key, value);

        notifyEventBus(key);
    }

    public static void putObject(String key, Object value)
    {
        current().putNormal(key, value);
    }

    public static <T> T getObject(String key)
    {
       return (T) current().memoryCache.get(key);
    }

    public static void putLong(String key, long value)
    {
        current().putNormal(key, value);
    }

    /**
     * Memory is updated and the event posted before the persistent write, so a listener that reads
     * back through getLong gets the new value from memory.
     */
    public static void saveLong(String key, long value)
    {
        putLong(key, value);

        dbCache().saveLong(key, value);
    }

    /**
     * On a memory miss, the value read from dbCache is cached so the next call is a memory hit.
     * Later changes made directly to the persistent store are not seen until the key is put, saved
     * or removed again.
     */
    public static long getLong(String key)
    {
        Long v = (Long)current().memoryCache.get(key);
        if (v != null) {
            return v;
        }

        v = dbCache().readLong(key);
        current().memoryCache.put(key, v);

        return v;
    }

    public static void putInt(String key, int value)
    {
        current().putNormal(key, value);
    }

    public static void saveInt(String key, int value)
    {
        putInt(key, value);

        dbCache().saveInt(key, value);
    }

    public static int getInt(String key)
    {
        Integer v = (Integer)current().memoryCache.get(key);
        if (v != null) {
            return v;
        }

        v = dbCache().readInt(key);
        current().memoryCache.put(key, v);

        return v;
    }

    public static void putBoolean(String key, boolean value)
    {
        current().putNormal(key, value);
    }

    public static void putFloat(String key, float v)
    {
        current().putNormal(key, v);
    }

    public static void saveBoolean(String key, boolean value)
    {
        putBoolean(key, value);

        dbCache().saveBoolean(key, value);
    }

    /**
     * Writes only the persistent store: memory is not updated and no event is posted.
     */
    public static void saveFloat(String key, float value)
    {
        dbCache().saveFloat(key, value);
    }

    /**
     * Reads only the persistent store, never memoryCache, so a value given only to putFloat is not
     * returned here.
     */
    public static Float getFloat(String key)
    {
        return dbCache().readFloat(key).floatValue();
    }

    public static boolean getBoolean(String key)
    {
        Boolean v = (Boolean)current().memoryCache.get(key);
        if (v != null) {
            return v;
        }

        v = dbCache().readBoolean(key);
        current().memoryCache.put(key, v);

        return v;
    }

    public static void putString(String key, String value)
    {
        current().putNormal(key, value);
    }

    public static void saveString(String key, String value)
    {
        putString(key, value);

        dbCache().saveString(key, value);
    }

    /**
     * A null from the store is not cached, so each miss for an absent key reads the store again.
     */
    public static String getString(String key)
    {
        String v = (String)current().memoryCache.get(key);
        if (v != null) {
            return v;
        }

        v = dbCache().readString(key);
        if (v == null) {
            return null;
        }

        current().memoryCache.put(key, v);

        return v;
    }

    public static void putStringList(String key, ArrayList<String> list)
    {
        current().putNormal(key, list);
    }

    public static void saveStringList(String key, ArrayList<String> list)
    {
        putStringList(key, list);

        dbCache().saveKey(key, list);
    }

    /**
     * 获取字符串列表
     */
    public static ArrayList<String> getStringList(String key)
    {
        // On a miss with nothing persisted, a new empty list is returned without caching it, so
        // adding to that list stores nothing.
        ArrayList<String> v = (ArrayList<String>)current().memoryCache.get(key);
        if (v != null) {
            return v;
        }

        v = (ArrayList<String>)dbCache().readKey(key);
        if (v == null) {
            return new ArrayList<>();
        }

        current().memoryCache.put(key, v);

        return v;
    }

    public static void putBigDecimal(String key, BigDecimal value)
    {
        current().putNormal(key, value);
    }

    public static void saveBigDecimal(String key, BigDecimal value)
    {
        putBigDecimal(key, value);

        // BigDecimal is persisted as its string form through SPUtils rather than dbCache;
        // getBigDecimal parses it back, so "12.50" returns a value of scale 2.
        spUtils().putString(key, value.toString());
    }

    public static BigDecimal getBigDecimal(String key)
    {
        BigDecimal v = (BigDecimal)current().memoryCache.get(key);
        if (v != null) {
            return v;
        }

        String s = spUtils().getString(key);
        if (StringUtils.isEmpty(s)) {
            return null;
        }
        v = new BigDecimal(s);
        current().memoryCache.put(key, v);

        return v;
    }

    public static void putBean(String key, AosData bean)
    {
        current().putNormal(key, bean);
    }

    public static void saveBean(String key, AosData bean)
    {
        putBean(key, bean);

        dbCache().saveKey(key, bean);
    }

    /**
     * The memory hit is cast without checking tClass, while the persistent fallback reads through
     * readKey with tClass.
     */
    public static <T extends AosData> T getBean(String key, Class<T> tClass)
    {
        AosData v = (AosData)current().memoryCache.get(key);
        if (v != null) {
            return (T) v;
        }

        v = dbCache().readKey(key, tClass);
        if (v == null) {
            return null;
        }

        current().memoryCache.put(key, v);

        return (T) v;
    }

    /**
     * 保存一个数据列表
     */
    public static void putList(String key, ArrayList<Object> list)
    {
        current().putNormal(key, list);
    }

    /**
     * Memory only: there is no persistent fallback, and a miss returns a new, uncached empty list.
     */
    public static ArrayList<?> getList(String key)
    {
        ArrayList<?> v = (ArrayList<?>)current().memoryCache.get(key);
        if (v != null) {
            return v;
        }

        return new ArrayList<>();
    }

    /**
     * 对比2个列表，如果有相同的，用新的更新老的
     */
    private static void duplicateModel(ArrayList oldList, ArrayList<AosData> newList)
    {
        //任一列表为空时无需对比
        if (oldList.size() == 0 || newList.size() == 0) {
            return;
        }
        // The primary-key field comes from the registered Table, or else from the first declared
        // field annotated @Column with primaryKey(); inherited fields are not searched. Each old
        // element of exactly the new class is replaced in place by the new element with an equal
        // key, and that element is removed from newList so the caller's addAll appends only
        // unmatched ones. Example: old [A1, B2], new [B2', C3] gives old [A1, B2'] and new [C3].
        // Any exception is caught and printed, leaving the lists as far as they got.
        try {
            //新列表下的所有model都是一样的；一个键下可存多种model（如 S.Data.DataUpdate），只与同类的老model对比
            Class modelClass = newList.get(0).getClass();
            Table table = DBManager.findTableByClass(modelClass);

            Field field = null;
            if (table == null) {
                Field[] fields = modelClass.getDeclaredFields();
                for (int i = 0; i < fields.length; i++) {
                    Column column = fields[i].getAnnotation(Column.class);
                    if (column != null) {
                        if (column.primaryKey()) {
                            field = fields[i];
                            break;
                        }
                    }
                }
            } else {
                field = table.primaryColumn.field;
            }

            //如果找不到主键，通过反射取值只能返回
            if (field == null) {
                return;
            }
            // Lets field.get read a private primary-key field.
            field.setAccessible(true);

            for (int i = 0; i < oldList.size(); i++) {
                Object oldData = oldList.get(i);
                if (oldData.getClass() != modelClass) {
                    continue;
                }
                Object key = field.get(oldData);

                for (int j = 0; j < newList.size(); j++) {
                    Object newData = newList.get(j);
                    Object newKey = field.get(newData);

                    // Removing from newList shifts the later elements left, so --j makes the next
                    // pass revisit the same index; a null old key never matches.
                    if (key != null && key.equals(newKey)) {
                        oldList.remove(oldData);
                        oldList.add(i, newData);
                        newList.remove(newData);
                        --j;
                    }
                }
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    /**
     * With no cached list, or with cover, the caller's list object itself becomes the cached
     * value. Otherwise matches replace existing entries in place and the remainder is appended,
     * which also removes the matched elements from the caller's list.
     */
    public static void putBeanList(String key, ArrayList<AosData> list, boolean cover)
    {
        checkNull(key, list);

        ArrayList<?> data = (ArrayList<?>)current().memoryCache.get(key);
        if (data == null) {
            current().memoryCache.put(key, list);
        } else {
            if (cover) {
                current().memoryCache.remove(key);
                current().memoryCache.put(key, list);
            } else {
                duplicateModel(data, list);
                ((ArrayList) data).addAll(list);
            }
        }

        notifyEventBus(key);
    }

    /**
     * Looks the table up through Table.findTable and returns 0 when none is registered for the
     * class.
     */
    public static int getCount(Class<? extends Model> modelClass, String where)
    {
        Table table = Table.findTable(modelClass);
        if (table == null) {
            return 0;
        }
        return table.getCount(where);
    }

    /**
     * 向列表添加一个对象
     */
    public static void putBeanList(String key, AosData model)
    {
        // The model is wrapped in a one-element list so duplicateModel either replaces an existing
        // entry with the same primary key, leaving nothing to append, or leaves it to be appended.
        checkNull(key, model);

        ArrayList data = (ArrayList<?>)current().memoryCache.get(key);
        if (data == null) {
            data = new ArrayList<>();
            data.add(model);
            current().memoryCache.put(key, data);
        } else {
            ArrayList<AosData> list = new ArrayList<>();
            list.add(model);
            duplicateModel(data, list);
            data.addAll(list);
        }

        notifyEventBus(key);
    }


    public static void saveBeanList(String key, List<? extends Model> models, boolean cover)
    {
        // A caller's ArrayList is passed on as the same object, so the merge in putBeanList may
        // remove elements from it.
        ArrayList list = models instanceof ArrayList ? (ArrayList) models : new ArrayList(models);
        // The first model's table stands for all rows. With cover, the rows returned by
        // table.select(0, 0) are deleted before saving. An empty list leaves the database
        // untouched but still reaches putBeanList, where cover replaces the memory list with the
        // empty one.
        if (models.size() != 0) {
            Table table = models.get(0).getTable();
            if (table != null) {
                if (cover) {
                    table.deleteList(table.select(0, 0));
                }
                table.saveList(list);
            }
        }
        putBeanList(key, list, cover);
    }

    public static <T extends Model> void saveBeanList(String key, T model)
    {
        // The model is saved to its table before it is merged into the memory list.
        model.save();

        putBeanList(key, model);
    }

    /**
     * Removes the key from memory only; delete also removes it from dbCache.
     */
    public static void remove(String key)
    {
        current().memoryCache.remove(key);

        notifyEventBus(key);
    }

    public static void delete(String key)
    {
        remove(key);

        dbCache().removeKey(key);
    }

    /**
     * 从列表中移除，不删除model
     */
    public static <T extends Model> void removeBeanFromList(String key, T model)
    {
        // ArrayList.remove(Object) uses equals and drops only the first match. The event is posted
        // even when the key has no list or the model was absent.
        ArrayList<T> data = (ArrayList<T>)current().memoryCache.get(key);
        if (data != null) {
            if (data.size() > 0) {
                data.remove(model); //非数据库查询出来的，是否保留model
            }
        }

        notifyEventBus(key);
    }

    /**
     * 从列表中移除，并将model一并删除
     */
    public static <T extends Model> void deleteBeanFromList(String key, T model)
    {
        removeBeanFromList(key, model);

        //删除数据库
        model.delete();
    }

    /**
     * 从列表中移除，并将model一并删除
     */
    public static <T extends Model> void deleteBeanFromList(String key, ArrayList<T> models)
    {
        //无删除对象
        if (models == null) {
            return;
        }
        if (models.size() == 0) {
            return;
        }

        // With no cached list, a throwaway list is used, so only the database rows are deleted.
        ArrayList<T> data = (ArrayList<T>)current().memoryCache.get(key);
        if (data == null) {
            data = new ArrayList<>();
        }

        for (int i = 0; i < models.size(); i++) {
            T model = models.get(i);
            data.remove(model); //非数据库查询出来的，是否保留model

            //删除数据库
            model.delete();
        }

        notifyEventBus(key);
    }

    /**
     * Same as the two-argument overload, but listeners receive data as the event payload instead
     * of null.
     */
    public static <T extends Model> void deleteBeanFromList(String key, ArrayList<T> models, AosData data)
    {
        //无删除对象
        if (models == null) {
            return;
        }
        if (models.size() == 0) {
            return;
        }

        //从list中移除
        ArrayList<T> list = (ArrayList<T>)current().memoryCache.get(key);
        if (list == null) {
            list = new ArrayList<>();
        }

        for (int i = 0; i < models.size(); i++) {
            T model = models.get(i);
            list.remove(model); //非数据库查询出来的，是否保留model

            //删除数据库
            model.delete();
        }

        notifyEventBus(key, data);
    }

    /**
     * Returns items start to start + pageSize - 1 from the cached list, first loading missing rows
     * from the table when memory holds too few. With 30 cached, start 20 and pageSize 100:
     * loadCount = 20 + 100 - min(30, 120) = 90. With 10 cached and start 50: loadCount = 50 - 10 +
     * 100 = 140. start -1 reads memory only from index 0.
     */
    public static <T> ArrayList<T> getBeanList(String key, Class<T> modelClass, int start, int pageSize)
    {
        int size = 0;

        //查找列表
        ArrayList list = (ArrayList<?>)current().memoryCache.get(key);
        if (list != null) {
            size = list.size();
        } else {
            list = new ArrayList<>();
            // The empty list is cached before loading, so rows added to it below stay under the
            // key because it is the same object.
            current().memoryCache.put(key, list);
        }

        ArrayList dataList = new ArrayList<>();

        //计算需要从数据库读取的数量，start为-1时只读内存
        int loadCount = 0;
        if (start == -1) {
            start = 0;
        } else if (size <= start) {
            loadCount = start - size + pageSize;
        } else {
            loadCount = start + pageSize - Math.min(size, start + pageSize);
        }

        //内存数据不足时去数据库读取
        if (loadCount > 0) {
            Table table = DBManager.findTableByClass(modelClass);
            if (table != null) {
                // table.select receives the current cached count and loadCount; the returned rows
                // are merged by primary key, then appended.
                ArrayList newList = table.select(size, loadCount);
                if (newList != null
                        && newList.size() > 0) {
                    //1.查询数据表2数据内存重复，并且更新
                    duplicateModel(list, newList);

                    //2.添加数据
                    list.addAll(newList);
                }
            }
        }

        // Clamped to the list size, so a start at or past the end returns an empty list.
        int max = Math.min(list.size(), start + pageSize);

        //读取范围
        for (int i = start; i < max; i++) {
            dataList.add(list.get(i));
        }

        return dataList;
    }

    public static ArrayList getBeanListAll(String key, Class<?> modelClass)
    {
        // start -1 skips the database entirely, and 99999 caps how many cached items are copied.
        return getBeanList(key, modelClass, -1, 99999);
    }

    public static <T> ArrayList<T> getBeanList(String key, Class<T> modelClass, int start)
    {
        return getBeanList(key, modelClass, start, pageSize);
    }

    public static <T> T getBeanByPrimaryKeyFromList(Class<?> modelClass, String primaryKey)
    {
        // Reads the table directly and ignores any cached list; returns null when no table is
        // registered for the class.
        Table table = DBManager.findTableByClass(modelClass);
        if (table == null) {
            return null;
        }
        return (T) table.selectByPrimaryKey(primaryKey);
    }

    public static ArrayList getBeanListSearch(Class<?> modelClass, String searchKey)
    {
        // This and the two query methods below pass straight to the class's Table and return null
        // when none is registered.
        Table table = DBManager.findTableByClass(modelClass);
        if (table != null) {
            return table.selectWhere(searchKey);
        }

        return null;
    }

    public static ArrayList getBeanListForSqlWhere(Class<?> modelClass, String sqlWhere)
    {
        Table table = DBManager.findTableByClass(modelClass);
        if (table != null) {
            return table.selectSqlWhere(sqlWhere);
        }

        return null;
    }

    public static List getBeanListForSqlsWhere(Class<?> modelClass, String... sqlWheres)
    {
        Table table = DBManager.findTableByClass(modelClass);
        if (table != null) {
            return table.selectSqlsWhere(sqlWheres);
        }

        return null;
    }

    /**
     * 初始化缓存
     */
    private static void initCacheFiles() throws IOException
    {
        // Rebuilds diskCache from whatever files are in the cache directory, keyed by file name,
        // so callers of putFileInfoByMd5 must name files by their key for the rebuild to match.
        // listFiles returns null when the path is not a readable directory, and the cache then
        // starts empty.
        File file = new File(CacheFileDIr);
        File[] files = file.listFiles();

        if (files != null && files.length != 0) { //对最后修改历史排序
            ArrayList<FileInfo> list = new ArrayList<>();
            for (int i = 0; i < files.length; i++) {
                FileInfo fileInfo = new FileInfo();
                fileInfo.fileName = files[i].getName();
                fileInfo.filePath = CacheFileDIr;
                fileInfo.nameMd5 = fileInfo.fileName;
                try (FileInputStream stream = new FileInputStream(files[i])) {
                    fileInfo.length = stream.available();
                }
                fileInfo.lastModifyTime = files[i].lastModified();
                list.add(fileInfo);
            }

            // Files are sorted by last modification time, oldest first, before insertion. If their
            // total exceeds DISK_SIZE, the puts evict entries and entryRemoved deletes those
            // files.
            Collections.sort(list, (obj1, obj2) -> Long.compare(obj1.lastModifyTime, obj2.lastModifyTime));

            for (int i = 0; i < list.size(); ++i) {
                FileInfo fileInfo = list.get(i);
                // Inserting oldest first leaves the newest files as most recently used, so any
                // eviction over DISK_SIZE removes the oldest files first.
                diskCache.put(fileInfo.nameMd5, fileInfo);
            }
        }
    }

    public static Bitmap getBitmapByMd5(String md5)
    {
        // Memory only: entries are evicted by the byte budget, and a miss returns null.
        return bitmapCache.get(md5);
    }

    public static void putBitmapByMd5(String md5, Bitmap bitmap)
    {
        bitmapCache.put(md5, bitmap);
    }

    public static FileInfo getFileInfoByteByMd5(String md5)
    {
        // A hit also marks the entry as most recently used, keeping its file from eviction.
        return diskCache.get(md5);
    }

    /**
     * 将文件信息存起来
     */
    public static void putFileInfoByMd5(FileInfo fileInfo)
    {
        LogUtils.i("putFileInfoByMd5:" + fileInfo.nameMd5);

        // Replacing an entry under the same key with a different path deletes the old file through
        // entryRemoved, and growth past DISK_SIZE evicts older files.
        diskCache.put(fileInfo.nameMd5, fileInfo);
    }

    public static String getCacheFileDIr() {
        return CacheFileDIr;
    }

    /**
     * Touching the file's modification time makes the next startup sort rank it as recent, and the
     * diskCache.get above refreshes its in-memory LRU position.
     */
    public static void setFileLastModifyTimeByMd5(String md5)
    {
        LogUtils.i("setFileLastModifyTimeByMd5:" + md5);

        FileInfo info = diskCache.get(md5);
        if (info == null) {
            return;
        }

        File file = new File(info.filePath + info.fileName);

        // If the time cannot be set, the file is scheduled for deletion at VM exit, but its
        // diskCache entry stays.
        if (!file.setLastModified(System.currentTimeMillis())) {
            file.deleteOnExit();
        }
    }

    public static synchronized String getSPFileName()
    {
        return SPFileName;
    }

    /**
     * Runs initCacheFiles on a background thread; a failure logs only a fixed message, and the
     * exception's details are dropped.
     */
    private static class DataBusTask extends Task
    {
        public DataBusTask()
        {
            super(null);
        }

        @Override
        public TaskType runOnWhichThread()
        {
            return TaskType.BG;
        }

        @Override
        public void runTask(AosData data)
        {
            try {
                initCacheFiles();
            } catch (Throwable ex) {
                onException(ex);
            }
        }

        @Override
        public void onException(Throwable ex)
        {
            LogUtils.e("DataBus 初始化缓存文件异常");
        }
    }

    class TestC implements Serializable
    {

    }
}
