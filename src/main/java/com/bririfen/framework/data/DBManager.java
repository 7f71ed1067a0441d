package com.bririfen.framework.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.bririfen.framework.utils.IOUtils;
import com.bririfen.framework.utils.LogUtils;
import com.bririfen.framework.utils.StringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Registry of the Model tables and owner of the one open SQLite database (one file per data set,
 * e.g. per user). init opens the named database, reads the schema already in it (the "tmp" tables,
 * their columns and indexes), builds a Table per Model class and runs the SQL each Table derives
 * from that: CREATE TABLE/INDEX for new tables, ALTER TABLE ADD COLUMN and index changes for
 * existing ones. That is how a newer app version upgrades the schema.
 */
public class DBManager {

    private static final String DEFAULT_NAME = "AosDataBase";

    /** Column types; ARRAY, LIST and BEAN are the Table-internal kinds, never written as types. */
    public enum SQLiteType {
        INTEGER, REAL, TEXT, BLOB, ARRAY, LIST, BEAN
    }

    /** Field classes stored in one column, and the column type each gets. */
    public static final HashMap<Class<?>, SQLiteType> TYPE_MAP = new HashMap<>();

    static {
        Class<?>[] integers = {byte.class, Byte.class, short.class, Short.class, int.class, Integer.class,
                long.class, Long.class, boolean.class, Boolean.class};
        for (Class<?> c : integers) {
            TYPE_MAP.put(c, SQLiteType.INTEGER);
        }
        Class<?>[] reals = {float.class, Float.class, double.class, Double.class};
        for (Class<?> c : reals) {
            TYPE_MAP.put(c, SQLiteType.REAL);
        }
        Class<?>[] texts = {char.class, Character.class, String.class, BigDecimal.class};
        for (Class<?> c : texts) {
            TYPE_MAP.put(c, SQLiteType.TEXT);
        }
    }

    private static final HashMap<Class<?>, Table> TABLES = new HashMap<>();
    private static final HashMap<String, String[]> TMP_COLUMNS = new HashMap<>();
    private static final HashMap<String, String[]> TMP_INDEXS = new HashMap<>();

    private static SQLiteOpenHelper helper;
    private static String currentName;
    private static SQLiteDatabase openedDatabase;
    private static int openCount;

    /**
     * Switches to the database of this name (an empty name uses "AosDataBase") and registers the
     * tables. A class whose Model fields point to other Models must come after them in the array.
     */
    public static synchronized void init(Context context, String name, Class<? extends Model>[] tables) {
        String dbName = StringUtils.isEmpty(name) ? DEFAULT_NAME : name;
        if (helper == null || !dbName.equals(currentName)) {
            if (helper != null) {
                helper.close();
                openedDatabase = null;
                openCount = 0;
            }
            currentName = dbName;
            helper = new SQLiteOpenHelper(context.getApplicationContext(), dbName + ".db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    // Tables are created by init from the registered Models.
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    // Columns and indexes are upgraded by init from the registered Models.
                }
            };
        }

        SQLiteDatabase db = openDatabase();
        try {
            readTmpTables(db);
            TABLES.clear();
            ArrayList<String> sqlList = new ArrayList<>();
            for (Class<? extends Model> clz : tables) {
                Table table = new Table(clz);
                TABLES.put(clz, table);
                sqlList.addAll(table.getInitTableSql(true));
            }
            db.beginTransaction();
            try {
                for (String sql : sqlList) {
                    // createIndex joins several statements with "\n"; execSQL runs one at a time.
                    for (String statement : sql.split("\n")) {
                        if (!StringUtils.isEmpty(statement.trim())) {
                            LogUtils.i(statement);
                            db.execSQL(statement);
                        }
                    }
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            TMP_COLUMNS.clear();
            TMP_INDEXS.clear();
            closeDatabase();
        }
    }

    /** The registered table of a Model class, or null (basic types, unregistered classes). */
    public static Table findTableByClass(Class<?> clz) {
        return TABLES.get(clz);
    }

    /** True while init runs if the database already has this table. */
    static boolean findTmpTableName(String tableName) {
        return TMP_COLUMNS.containsKey(tableName);
    }

    /** Column names of the existing table, while init runs. */
    static String[] findTmpTableColumns(String tableName) {
        return TMP_COLUMNS.get(tableName);
    }

    /** Index names on the existing table (created ones, not SQLite's automatic ones). */
    static String[] findTmpTableIndexs(String tableName) {
        return TMP_INDEXS.get(tableName);
    }

    /**
     * Opens (or shares) the current database; every call must be matched by closeDatabase, and the
     * last close closes it.
     */
    static synchronized SQLiteDatabase openDatabase() {
        if (helper == null) {
            throw new IllegalStateException("DBManager.init has not run");
        }
        if (openedDatabase == null || !openedDatabase.isOpen()) {
            openedDatabase = helper.getWritableDatabase();
        }
        openCount++;
        return openedDatabase;
    }

    static synchronized void closeDatabase() {
        if (openCount > 0 && --openCount == 0 && openedDatabase != null) {
            openedDatabase.close();
            openedDatabase = null;
        }
    }

    private static void readTmpTables(SQLiteDatabase db) {
        TMP_COLUMNS.clear();
        TMP_INDEXS.clear();
        ArrayList<String> names = new ArrayList<>();
        Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table'", null);
        try {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
        } finally {
            IOUtils.closeQuickly(cursor);
        }
        for (String name : names) {
            ArrayList<String> columns = new ArrayList<>();
            cursor = db.rawQuery("PRAGMA table_info(`" + name + "`)", null);
            try {
                int nameIndex = cursor.getColumnIndex("name");
                while (cursor.moveToNext()) {
                    columns.add(cursor.getString(nameIndex));
                }
            } finally {
                IOUtils.closeQuickly(cursor);
            }
            TMP_COLUMNS.put(name, columns.toArray(new String[0]));

            ArrayList<String> indexs = new ArrayList<>();
            cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'index' AND tbl_name = ? AND sql IS NOT NULL",
                    new String[]{name});
            try {
                while (cursor.moveToNext()) {
                    indexs.add(cursor.getString(0));
                }
            } finally {
                IOUtils.closeQuickly(cursor);
            }
            TMP_INDEXS.put(name, indexs.toArray(new String[0]));
        }
    }
}
