// Stand-in for Tencent MMKV (com.tencent.mmkv.MMKV), whose native library does not load here: same called members, values kept in one properties file per id under the root dir.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.Properties;

/**
 * Every call reads the file and every write rewrites it, so any instance of an id, including one
 * made after a restart, sees the latest values. Numbers and booleans are kept as text, Parcelables
 * as the Base64 of their marshalled Parcel.
 */
public class MMKV {

    private static final String DEFAULT_ID = "mmkv.default";
    private static String rootDir;

    private final File file;

    private MMKV(File file) {
        this.file = file;
    }

    public static String initialize(String rootDir) {
        MMKV.rootDir = rootDir;
        new File(rootDir).mkdirs();
        return rootDir;
    }

    /** A null root selects the app's files dir + "/mmkv". */
    public static String initialize(Context context, String rootDir) {
        return initialize(rootDir != null ? rootDir : context.getFilesDir().getAbsolutePath() + "/mmkv");
    }

    public static String getRootDir() {
        return rootDir;
    }

    public static MMKV mmkvWithID(String mmapID) {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return new MMKV(new File(rootDir, mmapID));
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_ID);
    }

    public boolean encode(String key, boolean value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, int value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, long value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, float value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, double value) {
        return put(key, String.valueOf(value));
    }

    /** A null string removes the key. */
    public boolean encode(String key, String value) {
        return put(key, value);
    }

    public boolean encode(String key, Parcelable value) {
        if (value == null) {
            return put(key, null);
        }
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            return put(key, Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP));
        } finally {
            parcel.recycle();
        }
    }

    public boolean decodeBool(String key) {
        String v = get(key);
        return v != null && Boolean.parseBoolean(v);
    }

    public int decodeInt(String key) {
        try {
            return Integer.parseInt(get(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public long decodeLong(String key) {
        try {
            return Long.parseLong(get(key));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public float decodeFloat(String key) {
        try {
            return Float.parseFloat(get(key));
        } catch (NumberFormatException | NullPointerException e) {
            return 0f;
        }
    }

    public double decodeDouble(String key) {
        try {
            return Double.parseDouble(get(key));
        } catch (NumberFormatException | NullPointerException e) {
            return 0.0;
        }
    }

    /** Null when the key is absent. */
    public String decodeString(String key) {
        return get(key);
    }

    /**
     * Rebuilds the value through the class's CREATOR; null when absent or unreadable.
     */
    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        String v = get(key);
        if (v == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            byte[] bytes = Base64.decode(v, Base64.NO_WRAP);
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            return creator.createFromParcel(parcel);
        } catch (Exception e) {
            return null;
        } finally {
            parcel.recycle();
        }
    }

    public void removeValueForKey(String key) {
        put(key, null);
    }

    /** Size of the backing file in bytes. */
    public long totalSize() {
        // This is only the length of the properties text written so far, while MMKV reports its
        // memory-mapped file, which is never smaller than one page.
        return file.length();
    }

    public void clearAll() {
        synchronized (MMKV.class) {
            store(new Properties());
        }
    }

    /**
     * Copies every entry of the SharedPreferences file; returns how many were copied.
     */
    public int importFromSharedPreferences(SharedPreferences preferences) {
        Map<String, ?> all = preferences.getAll();
        synchronized (MMKV.class) {
            Properties props = load();
            for (Map.Entry<String, ?> entry : all.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    // Each value is kept as its String.valueOf text, so a string set becomes one
                    // line of text; MMKV keeps each preference's type, string sets included.
                    props.setProperty(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
            if (!all.isEmpty()) {
                store(props);
            }
        }
        return all.size();
    }

    private String get(String key) {
        synchronized (MMKV.class) {
            return load().getProperty(key);
        }
    }

    private boolean put(String key, String value) {
        synchronized (MMKV.class) {
            Properties props = load();
            if (value == null) {
                props.remove(key);
            } else {
                props.setProperty(key, value);
            }
            return store(props);
        }
    }

    private Properties load() {
        Properties props = new Properties();
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                props.load(in);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return props;
    }

    private boolean store(Properties props) {
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            props.store(out, null);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
