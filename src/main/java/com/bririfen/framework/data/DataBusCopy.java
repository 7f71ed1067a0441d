/*
 * Keeps app data in layered caches: a per-dataset in-memory LRU of up to 1024 objects,
 * SharedPreferences through SPUtils for scalar and JSON values, database tables for Model lists,
 * and process-wide LRU caches for bitmaps and cache-directory files. Static methods act on
 * currInstance and SPFileName, which initDataSet or useDataBus must set before any put or get. Put
 * methods write memory and post an EventBus event named by the key. Save methods also persist, and
 * get methods fall back to the persistent store and refill memory. init schedules a background
 * scan that loads existing cache files into the disk LRU, oldest first.
 */
package com.bririfen.framework.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.bririfen.framework.AosData;
import com.bririfen.framework.event.EventBus;
import com.bririfen.framework.task.Task;
import com.bririfen.framework.task.TaskType;
import com.bririfen.framework.task.ThreadUtils;
import com.bririfen.framework.utils.JsonUtils;
import com.bririfen.framework.utils.LogUtils;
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

/**
 * 结果通知类，充分利用内存级和磁盘缓存，
 * 内存缓存最大支持1024个对象和25%内存
 * 文件缓存最大支持200M
 */
public class DataBusCopy {
    /**
     * Dataset whose memoryCache the static object methods use; null until initDataSet or
     * useDataBus selects one.
     */
    private static DataBusCopy currInstance;
    /**
     * 内存缓存最大 25%
     */
    private static final int BITMAP_SIZE = (int) (Runtime.getRuntime().maxMemory() / 4);
    /**
     * Sized in bytes: each bitmap counts its getByteCount, so the budget is a quarter of the
     * maximum heap rather than an entry count.
     */
    private static final LruCache<String, Bitmap> bitmapCache = new LruCache<String, Bitmap>(BITMAP_SIZE) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };
    /**
     * Datasets keyed by record name; entries are added by initDataSet and never removed here.
     */
    private static final HashMap<String, DataBusCopy> mapInstance = new HashMap<>();
    /**
     * 磁盘缓存最大 200M
     */
    private static final int DISK_SIZE = 200 * 1024 * 1024;
    /**
     * Sized in file bytes from FileInfo.length, capped at 200 * 1024 * 1024 = 209715200; adding
     * entries beyond that evicts the least recently used ones.
     */
    private static final LruCache<String, FileInfo> diskCache = new LruCache<String, FileInfo>(DISK_SIZE) {
        @Override
        protected int sizeOf(String key, FileInfo value) {
            return (int) value.length;
        }

        // Runs on eviction, remove and replacement. A replacement pointing at the same path and
        // name keeps the file; any other removal deletes the old file, or schedules deletion at VM
        // exit if delete fails. On eviction newValue is null, so the file is deleted.
        @Override
        protected void entryRemoved(boolean evicted, String key, FileInfo oldValue, FileInfo newValue) {
            super.entryRemoved(evicted, key, oldValue, newValue);
            if (newValue != null && (oldValue.filePath + oldValue.fileName).equals(newValue.filePath + newValue.fileName)) {
                return;
            }
            File file = new File(oldValue.filePath + oldValue.fileName);
            if (!file.delete()) {
                file.deleteOnExit();
            }
        }
    };
    /**
     * 内存缓存最大 1024个对象
     */
    private static final int OBJECT_COUNT = 1024;
    /**
     * Absolute external cache directory with a trailing slash, set by init; file paths are built
     * by plain concatenation with it.
     */
    private static String CacheFileDIr;
    /**
     * Name of the preferences file that spUtils opens; switched by useDataBus and initDataSet.
     */
    private static String SPFileName = "AosFile";
    private static final String SPCacheInfoName = "CacheInfo";
    private static final String DBName = "AosDataBase";
    /**
     * Default page length for getBeanList(key, clazz, offset); init may override it.
     */
    private static int pageSize = 100;
    /**
     * Per-dataset cache counted by entries, not bytes, so at most 1024 keys stay before the least
     * recently used is dropped.
     */
    private final LruCache<String, Object> memoryCache = new LruCache<>(OBJECT_COUNT);

    /**
     * Selects a dataset already registered by initDataSet. An unregistered key leaves currInstance
     * null, so later static gets and puts throw NullPointerException, while SPFileName still
     * switches.
     */
    public static void useDataBus(String key) {
        currInstance = mapInstance.get(key);
        SPFileName = key;
    }

    public static void init(Context context) {
        init(context, pageSize);
    }

    /**
     * Must run before the file cache is used, because CacheFileDIr is null until then; the
     * directory scan runs asynchronously, so diskCache may still be filling after this returns.
     */
    public static void init(Context context, int pageSize) {
        SPUtils.initSpUtils(context);
        DataBusCopy.pageSize = pageSize;
        CacheFileDIr = context.getExternalCacheDir().getAbsolutePath() + "/";
        ThreadUtils.addTask(new DataBusTask());
    }

    /**
     * Registers the dataset on first use and makes it current; a repeat call reuses the stored
     * instance. Table classes go to DBManager in both branches when non-null. In the new-dataset
     * branch an empty name leaves SPFileName unchanged.
     */
    public static void initDataSet(Context context, String recordName, Class<? extends Model>[] tables) {
        DataBusCopy downBus = mapInstance.get(recordName);
        if (downBus != null) {
            currInstance = downBus;
            SPFileName = recordName;
            if (tables != null) {
                DBManager.init(context, recordName, tables);
            }
        } else {
            currInstance = new DataBusCopy();
            mapInstance.put(recordName, currInstance);
            if (tables != null) {
                DBManager.init(context, recordName, tables);
            }
            if (!StringUtils.isEmpty(recordName)) {
                SPFileName = recordName;
            }
        }
    }

    /**
     * Posts the class's fully qualified name, so listeners subscribe by class name rather than by
     * data key.
     */
    public static void notifyDataChanged(Class<? extends AosData> clazz) {
        notifyEventBus(clazz.getName());
    }

    private static void notifyEventBus(String key) {
        // Each change notice carries only the key; listeners must read the new value back through
        // the getters.
        EventBus.postEvent(key, null);
    }

    private static SPUtils spUtils() {
        return SPUtils.getInstance(SPFileName);
    }

    /**
     * Guards the put paths because the LruCache rejects null keys and values.
     */
    private static void checkNull(String key, Object val) {
        if (key == null || val == null) {
            throw new NullPointerException("DataBus不接受null值：Key不能为null, value不能为null");
        }
    }

    /**
     * Stores in memory and then notifies; nothing is persisted, so the value is gone once evicted
     * or when the process ends.
     */
    private void putNormal(String key, Object value) {
        checkNull(key, value);
        memoryCache.put(key, value);
        notifyEventBus(key);
    }

    public static void putObject(String key, Object value) {
        currInstance.putNormal(key, value);
    }

    public static Object getObject(String key) {
        return currInstance.memoryCache.get(key);
    }

    public static void putLong(String key, long value) {
        currInstance.putNormal(key, value);
    }

    /**
     * Memory first, then preferences; on a later memory miss getLong reads this preference back.
     */
    public static void saveLong(String key, long value) {
        putLong(key, value);
        spUtils().putLong(key, value);
    }

    /**
     * A memory hit returns directly; a miss reads preferences and caches the result so the next
     * call skips disk. A key holding another type throws ClassCastException at the cast.
     */
    public static long getLong(String key) {
        Long result = (Long) currInstance.memoryCache.get(key);
        if (result != null) {
            return result;
        } else {
            result = spUtils().getLong(key);
            currInstance.memoryCache.put(key, result);
            return result;
        }
    }

    public static void putInt(String key, int value) {
        currInstance.putNormal(key, value);
    }

    public static void saveInt(String key, int value) {
        putInt(key, value);
        spUtils().putInt(key, value);
    }

    public static int getInt(String key) {
        Integer result = (Integer) currInstance.memoryCache.get(key);
        if (result != null) {
            return result;
        } else {
            result = spUtils().getInt(key);
            currInstance.memoryCache.put(key, result);
            return result;
        }
    }

    public static void putBoolean(String key, boolean value) {
        currInstance.putNormal(key, value);
    }

    public static void putFloat(String key, float value) {
        currInstance.putNormal(key, value);
    }

    public static void saveBoolean(String key, boolean value) {
        putBoolean(key, value);
        spUtils().putBoolean(key, value);
    }

    /**
     * Writes only the preference file, with no memory entry and no event; getFloat reads
     * preferences on every call.
     */
    public static void saveFloat(String key, float value) {
        spUtils().putFloat(key, value);
    }

    public static Float getFloat(String key) {
        return spUtils().getFloat(key);
    }

    public static boolean getBoolean(String key) {
        Boolean result = (Boolean) currInstance.memoryCache.get(key);
        if (result != null) {
            return result;
        } else {
            result = spUtils().getBoolean(key);
            currInstance.memoryCache.put(key, result);
            return result;
        }
    }

    public static void putString(String key, String value) {
        currInstance.putNormal(key, value);
    }

    public static void saveString(String key, String value) {
        putString(key, value);
        spUtils().putString(key, value);
    }

    public static String getString(String key) {
        String result = (String) currInstance.memoryCache.get(key);
        if (result != null) {
            return result;
        } else {
            result = spUtils().getString(key);
            currInstance.memoryCache.put(key, result);
            return result;
        }
    }

    public static void putStringList(String key, ArrayList<String> value) {
        currInstance.putNormal(key, value);
    }

    public static void saveStringList(String key, ArrayList<String> list) {
        putStringList(key, list);
        spUtils().putStringList(key, list);
    }

    /**
     * The returned list is the cached object itself, so changing it changes the cache without an
     * event.
     */
    public static ArrayList<String> getStringList(String key) {
        ArrayList<String> list = (ArrayList<String>) currInstance.memoryCache.get(key);
        if (list != null) {
            return list;
        } else {
            list = spUtils().getStringList(key);
            currInstance.memoryCache.put(key, list);
            return list;
        }
    }

    public static void putBigDecimal(String key, BigDecimal value) {
        currInstance.putNormal(key, value);
    }

    /**
     * Persisted as BigDecimal.toString text so getBigDecimal can rebuild the same value with the
     * String constructor.
     */
    public static void saveBigDecimal(String key, BigDecimal bigDecimal) {
        putBigDecimal(key, bigDecimal);
        spUtils().putString(key, bigDecimal.toString());
    }

    /**
     * Returns null when no stored text exists, caching nothing in that case.
     */
    public static BigDecimal getBigDecimal(String key) {
        BigDecimal bigDecimal = (BigDecimal) currInstance.memoryCache.get(key);
        if (bigDecimal != null) {
            return bigDecimal;
        } else {
            String value = spUtils().getString(key);
            if (StringUtils.isEmpty(value)) {
                return null;
            }
            bigDecimal = new BigDecimal(value);
            currInstance.memoryCache.put(key, bigDecimal);
            return bigDecimal;
        }
    }

    public static void putBean(String key, AosData data) {
        currInstance.putNormal(key, data);
    }

    /**
     * The bean is serialized to JSON with JsonUtils and stored as a preference string; getBean
     * deserializes it with the class the caller passes.
     */
    public static void saveBean(String key, AosData data) {
        putBean(key, data);
        String model = JsonUtils.toJson(data, 0);
        spUtils().putString(key, model);
    }

    public static AosData getBean(String key, Class<? extends AosData> clazz) {
        AosData bean = (AosData) currInstance.memoryCache.get(key);
        if (bean != null) {
            return bean;
        } else {
            String json = spUtils().getString(key);
            if (StringUtils.isEmpty(json)) {
                return null;
            }
            bean = JsonUtils.toModel(json, clazz);
            currInstance.memoryCache.put(key, bean);
            return bean;
        }
    }

    public static void putList(String key, ArrayList<Object> list) {
        currInstance.putNormal(key, list);
    }

    /**
     * A miss returns a fresh empty list that is not cached and consults no persistent store.
     */
    public static ArrayList<?> getList(String key) {
        ArrayList<?> list = (ArrayList) currInstance.memoryCache.get(key);
        if (list != null) {
            return list;
        } else {
            return new ArrayList<Object>();
        }
    }

    /**
     * 移除重复的数据
     */
    private static void duplicateModel(ArrayList older, ArrayList<AosData> newer) {
        // Merges by primary key: each element of older whose key equals a newer element's key is
        // replaced in place by that newer element, which is then removed from newer. Example:
        // older [A1, B1] and newer [B2, C1] end as older [A1, B2] and newer [C1]. Both lists are
        // mutated; if either is empty, nothing changes.
        if (older.size() == 0 || newer.size() == 0) {
            return;
        } else {
            try {
                // The key field is taken from the first element's class, so all elements are
                // assumed to share it.
                Class<?> clazz = older.get(0).getClass();
                Table table = DBManager.findTableByClass(clazz);
                Field primaryKeyField = null;
                // Without a registered table, the first declared field annotated @Column with
                // primaryKey set is used; inherited fields are not searched.
                if (table == null) {
                    Field[] allFields = clazz.getDeclaredFields();
                    for (int i = 0; i < allFields.length; i++) {
                        Column columnAnnotation = allFields[i].getAnnotation(Column.class);
                        if (columnAnnotation != null && columnAnnotation.primaryKey()) {
                            primaryKeyField = allFields[i];
                            break;
                        }
                    }
                } else {
                    primaryKeyField = table.primaryColumn.field;
                }

                // With no key field there is no merge, and callers then append everything,
                // duplicates included.
                if (primaryKeyField == null) {
                    return;
                } else {
                    primaryKeyField.setAccessible(true);
                    for (int i = 0; i < older.size(); i++) {
                        Object olderBean = older.get(i);
                        Object olderPrimarKey = primaryKeyField.get(olderBean);
                        for (int j = 0; j < newer.size(); j++) {
                            Object newerBean = newer.get(j);
                            Object newerPrimaryKey = primaryKeyField.get(newerBean);
                            if (olderPrimarKey != null && olderPrimarKey.equals(newerPrimaryKey)) {
                                // Removing and then inserting at i keeps the replacement at the
                                // same position.
                                older.remove(olderBean);
                                older.add(i, newerBean);
                                newer.remove(newerBean);
                                // Steps back because newer shrank by one, so the element that slid
                                // into index j is still checked.
                                j--;
                            }
                        }
                    }
                }
            } catch (Throwable e) {
                // Any reflection or cast failure is printed and the merge stops partway; both
                // lists keep the changes already made.
                e.printStackTrace();
            }
        }
    }

    /**
     * With no cached list, or with isRefresh, the caller's list object itself becomes the cached
     * value. Otherwise new items are merged into the cached list and the remainder appended, which
     * also mutates the caller's list. One event is posted in every case.
     */
    public static void putBeanList(String key, ArrayList<AosData> list, boolean isRefresh) {
        checkNull(key, list);
        ArrayList olderList = (ArrayList) currInstance.memoryCache.get(key);
        if (olderList == null) {
            currInstance.memoryCache.put(key, list);
        } else {
            if (isRefresh) {
                currInstance.memoryCache.remove(key);
                currInstance.memoryCache.put(key, list);
            } else {
                duplicateModel(olderList, list);
                olderList.addAll(list);
            }
        }
        notifyEventBus(key);
    }

    /**
     * Reads the database only; memory is not consulted, and a class without a table counts as
     * zero.
     */
    public static int getCount(Class<? extends Model> clazz, String key) {
        // 首先看数据库中存了没有
        Table table = Table.findTable(clazz);
        if (table == null) {
            return 0;
        }
        return table.getCount(key);
    }

    /**
     * Single-item form of the merge: an item whose primary key matches a cached one replaces it in
     * place, otherwise it is appended.
     */
    public static void putBeanList(String key, AosData value) {
        checkNull(key, value);
        ArrayList<AosData> valueList = (ArrayList<AosData>) currInstance.memoryCache.get(key);
        if (valueList == null) {
            valueList = new ArrayList<>();
            valueList.add(value);
            currInstance.memoryCache.put(key, valueList);
        } else {
            ArrayList<AosData> newer = new ArrayList<>();
            newer.add(value);
            duplicateModel(valueList, newer);
            valueList.addAll(newer);
        }
        notifyEventBus(key);
    }

    /**
     * 存储数据，并通知
     *
     * @param isRefresh 是否覆盖
     */
    public static void saveBeanList(String key, ArrayList<? extends Model> list, boolean isRefresh) {
        // 存储数据库
        if (list.size() != 0) {
            // The table is taken from the first element, so every element must belong to that
            // table.
            Table table = list.get(0).getTable();
            if (table != null) {
                // Refresh deletes the rows returned by table.select(0, 0) before saving the new
                // list.
                if (isRefresh) {
                    ArrayList<Model> olderList = table.select(0, 0);
                    table.deleteList(olderList);
                }

                table.saveList(list);
            }
        }
        // Memory is updated even when the list is empty or has no table, so listeners are notified
        // either way.
        DataBusCopy.putBeanList(key, (ArrayList) list, isRefresh);
    }

    public static <T extends Model> void saveBeanList(String key, T value) {
        // Saved to the database before the memory merge and notification.
        value.save();
        putBeanList(key, value);
    }

    /**
     * Drops only the memory entry; preferences and the database are untouched.
     */
    public static void remove(String key) {
        currInstance.memoryCache.remove(key);
        notifyEventBus(key);
    }

    /**
     * Clears both memory and the current preferences file; database rows stay.
     */
    public static void delete(String key) {
        DataBusCopy.remove(key);
        SPUtils instance = spUtils();
        instance.remove(key);
    }

    /**
     * Removes by equals, first match only; the event is posted even when no list is cached.
     */
    public static <T extends Model> void removeBeanFromList(String key,
                                                            T boolModel) {
        ArrayList<T> list = (ArrayList<T>) currInstance.memoryCache.get(key);
        if (list != null && list.size() > 0) {
            list.remove(boolModel);
        }
        notifyEventBus(key);
    }

    public static <T extends Model> void deleteBeanFromList(String key,
                                                            T boolModel) {
        // Memory removal and its notification come before the database delete.
        removeBeanFromList(key, boolModel);
        boolModel.delete();
    }

    public static <T extends Model> void deleteBeanFromList(String key,
                                                            ArrayList<T> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        ArrayList<T> olderList = (ArrayList<T>) currInstance.memoryCache
                .get(key);
        // Without a cached list a throwaway list is used, so only the database deletes take
        // effect.
        if (olderList == null) {
            olderList = new ArrayList<>();
        }
        for (int i = 0; i < list.size(); i++) {
            T model = list.get(i);
            olderList.remove(model);
            model.delete();
        }
        notifyEventBus(key);
    }

    /**
     * Serves a page from the cached list, first topping it up from the database when the request
     * reaches past the cached end. Rows are read from the database starting at the cached size, so
     * the cache grows contiguously. Example: 30 cached, offset 50, len 20 gives loadCount 40,
     * reading rows 30 to 69, then returning cached indexes 50 to 69.
     */
    public static ArrayList getBeanList(String key, Class<?> clazz, int offset,
                                        int len) {
        ArrayList<Object> memeryList = (ArrayList<Object>) currInstance.memoryCache
                .get(key);
        int loadCount = 0;
        int memeryListSize;
        if (memeryList != null) {
            memeryListSize = memeryList.size();
        } else {
            memeryListSize = 0;
            memeryList = new ArrayList<>();
            // An empty list is cached on a miss so later loads append to the same object.
            currInstance.memoryCache.put(key, memeryList);
        }
        ArrayList<Object> returnList = new ArrayList<>();
        /* 两种情况：
         * 1、加载下页数据，offset < memeryListSize(偏移小于列表长度)
         * 这时总条数不足 offset+len, 则走数据库查询；否则直接从内存里取
         * 2、offset >= memeryListSize
         * 这时从数据库中缓存末尾的位置开始取数据（含中间缺的部分），取出来了再整理
         * */
        if (offset == -1) {
            // Offset -1 means from the start with loadCount left at 0, so only cached entries are
            // returned.
            offset = 0;
        } else if (memeryListSize <= offset) {
            loadCount = offset - memeryListSize + len;
        } else {
            int usedIndex = (offset + len);
            // This is the shortfall past the cache. Example: 100 cached, offset 90, len 20 gives
            // loadCount 10, queried from row 100.
            loadCount = usedIndex - Math.min(memeryListSize, usedIndex);
        }
        if (loadCount > 0) {
            Table table = DBManager.findTableByClass(clazz);
            if (table != null) {
                ArrayList tempList = table.select(memeryListSize, loadCount);
                if (tempList != null && tempList.size() > 0) {
                    // Loaded rows whose primary key is already cached replace the cached copies
                    // and are dropped from tempList, so the list can end shorter than offset +
                    // len.
                    duplicateModel(memeryList, tempList);
                    memeryList.addAll(tempList);
                }
            }
        }
        // Clamps the end index; if offset is at or past the list size the loop does not run and an
        // empty list is returned.
        len = Math.min(memeryList.size(), len + offset);
        for (int i = offset; i < len; i++) {
            Object temp = memeryList.get(i);
            returnList.add(temp);
        }
        return returnList;
    }

    public static ArrayList getBeanListAll(String key, Class<?> clazz) {
        // Returns at most 99999 cached entries and never queries the database.
        return getBeanList(key, clazz, -1, 99999);
    }

    public static ArrayList getBeanList(String key, Class<?> clazz, int offset) {
        return getBeanList(key, clazz, offset, pageSize);
    }

    /**
     * Reads straight from the database by primary key without consulting memory; null when the
     * class has no table.
     */
    public static Object getBeanByPrimaryKeyFromList(Class<?> clazz, String key) {
        Table table = DBManager.findTableByClass(clazz);
        if (table == null) {
            return null;
        } else {
            return table.selectByPrimaryKey(key);
        }
    }

    /**
     * These queries bypass the memory cache and return null, not an empty list, when the class has
     * no table.
     */
    public static ArrayList getBeanListSearch(Class<?> clazz, String search) {
        Table table = DBManager.findTableByClass(clazz);
        if (table == null) {
            return null;
        } else {
            return table.selectWhere(search);
        }
    }

    public static ArrayList getBeanListForSqlWhere(Class<?> clazz,
                                                   String sqlWhere) {
        Table table = DBManager.findTableByClass(clazz);
        if (table == null) {
            return null;
        } else {
            return table.selectSqlWhere(sqlWhere);
        }
    }

    public static List getBeanListForSqlsWhere(Class<?> clazz,
                                               String... sqlWhere) {
        Table table = DBManager.findTableByClass(clazz);
        if (table == null) {
            return null;
        } else {
            return table.selectSqlsWhere(sqlWhere);
        }
    }

    /**
     * Rebuilds the disk LRU from the files in the cache directory, keyed by file name. Inserting
     * oldest first makes the oldest files least recently used, so they are the first evicted and
     * deleted if the total exceeds the 200 MB budget.
     */
    private static void initCacheFiles() throws IOException {
        File[] files = new File(CacheFileDIr).listFiles();
        if (files == null || files.length == 0) {
            return;
        } else {
            ArrayList<FileInfo> fileInfoList = new ArrayList<>();
            for (int i = 0; i < files.length; i++) {
                FileInfo mFileInfo = new FileInfo();
                mFileInfo.fileName = files[i].getName();
                mFileInfo.filePath = CacheFileDIr;
                // The file name itself is the lookup key, so files must be named by the key
                // callers pass to getFileInfoByteByMd5.
                mFileInfo.nameMd5 = mFileInfo.fileName;
                try (FileInputStream fis = new FileInputStream(files[i])) {
                    // Length comes from FileInputStream.available, with the stream closed by
                    // try-with-resources; an IOException on any file aborts the scan before any
                    // entry is added.
                    mFileInfo.length = fis.available();
                }
                mFileInfo.lastModifyTime = files[i].lastModified();
                fileInfoList.add(mFileInfo);
            }
            // 按修改时间从旧到新排序
            Collections.sort(fileInfoList, (left, right) -> Long.compare(left.lastModifyTime, right.lastModifyTime));
            for (int i = 0; i < fileInfoList.size(); i++) {
                FileInfo mFileinfo = fileInfoList.get(i);
                diskCache.put(mFileinfo.nameMd5, mFileinfo);
            }
        }
    }

    public static Bitmap getBitmapByMd5(String md5) {
        return bitmapCache.get(md5);
    }

    /**
     * Inserting may evict least recently used bitmaps once the byte budget is exceeded; evicted
     * bitmaps are only dropped from the cache.
     */
    public static void putBitmapByMd5(String md5, Bitmap bit) {
        bitmapCache.put(md5, bit);
    }

    /**
     * A hit also marks the entry most recently used.
     */
    public static FileInfo getFileInfoByteByMd5(String md5) {
        return diskCache.get(md5);
    }

    /**
     * Adding may evict older entries and delete their files; a same-path replacement keeps the
     * file.
     */
    public static void putFileInfoByMd5(FileInfo bean) {
        LogUtils.i("putFileInfoByMd5:" + bean.nameMd5);
        diskCache.put(bean.nameMd5, bean);
    }

    public static String getCacheFileDIr() {
        return CacheFileDIr;
    }

    /**
     * The lookup also promotes the entry in the LRU, so a touched file is evicted later both now
     * and after the next scan.
     */
    public static void setFileLastModifyTimeByMd5(String md5) {
        LogUtils.i("setFileLastModifyTimeByMd5:" + md5);
        FileInfo info = diskCache.get(md5);
        if (info == null) {
            return;
        }
        File file = new File(info.filePath + info.fileName);
        // A newer modification time sorts the file later on the next startup scan. If the time
        // cannot be set, the file is deleted at VM exit.
        if (!file.setLastModified(System.currentTimeMillis())) {
            file.deleteOnExit();
        }
    }

    public static String getSPFileName() {
        return SPFileName;
    }

    class TestC implements Serializable {
    }

    /**
     * Describes one cached file: its path is filePath + fileName, length is its size in bytes for
     * the disk budget, and nameMd5 is its cache key.
     */
    public static class FileInfo {
        public String fileName;
        public String filePath;
        public String nameMd5;
        /**
         * Package-private; read only when sorting during the startup scan.
         */
        long lastModifyTime;
        public long length;
    }

    /**
     * Background job queued by init that fills diskCache; failures are logged, not thrown.
     */
    private static class DataBusTask extends Task {

        public DataBusTask() {
            // Passes null as its AosData argument; runTask does not use it.
            super(null);
        }

        @Override
        public TaskType runOnWhichThread() {
            return TaskType.BG;
        }

        @Override
        public void runTask(AosData bean) {
            // Catches Throwable so a scan failure reaches onException instead of escaping to the
            // worker thread.
            try {
                initCacheFiles();
            } catch (Throwable e) {
                onException(e);
            }
        }

        @Override
        public void onException(Throwable e) {
            LogUtils.e("DataBus 初始化缓存文件异常");
        }
    }

}
