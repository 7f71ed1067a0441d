/*
 * Robolectric tests that write values through DataBus and CacheDataBus, drop what is held in
 * memory, and read the values back. They check that strings, numbers, lists and AosData beans come
 * back with their types. Each test starts from CacheInitHelper.init with the application, done in
 * setUp before any store is opened.
 */
package com.bririfen.framework.cache;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.bririfen.framework.AosData;
import com.bririfen.framework.cache.config.CacheInitHelper;
import com.bririfen.framework.data.DataBus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StoreReloadTest {

    /**
     * A bean stored whole by saveBean and saveAny; its two public fields are what the reads
     * compare.
     */
    public static class Profile implements AosData {
        public String account;
        public int level;
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Runs before every test, so both test methods open their stores after initialization.
        CacheInitHelper.INSTANCE.init(app, null);
    }

    @Test
    public void dataBusValuesAreReadBackFromStorageAfterMemoryIsDropped() {
        DataBus.initDataSet(app, "fw_kv_user", null);
        Profile profile = new Profile();
        profile.account = "u1";
        profile.level = 3;
        DataBus.saveString("S.Test.name", "ann");
        DataBus.saveInt("S.Test.count", 7);
        DataBus.saveStringList("S.Test.tags", new ArrayList<>(Arrays.asList("a", "b")));
        DataBus.saveBean("S.Test.profile", profile);

        for (String key : new String[]{"S.Test.name", "S.Test.count", "S.Test.tags", "S.Test.profile"}) {
            // The asserts below require each key to still read back its saved value after remove.
            DataBus.remove(key);
        }

        assertEquals("ann", DataBus.getString("S.Test.name"));
        assertEquals(7, DataBus.getInt("S.Test.count"));
        assertEquals(Arrays.asList("a", "b"), DataBus.getStringList("S.Test.tags"));
        Profile read = DataBus.getBean("S.Test.profile", Profile.class);
        assertEquals("u1", read.account);
        assertEquals(3, read.level);
        // A store built anew over the same MMKV file sees the value too.
        assertEquals("ann", StoreToolHelper.INSTANCE.getMmkvCacheByName("fw_kv_user").readString("S.Test.name"));
    }

    @Test
    public void cacheDataBusValuesKeepTheirTypeAfterAFreshLoad() {
        CacheDataBus bus = CacheDataBus.INSTANCE;
        // Two stores: a cache named fw_public and a database named fw_user on the application
        // context.
        bus.initCache("fw_public");
        bus.initDatabase(app, "fw_user", null);
        Profile profile = new Profile();
        profile.account = "u2";
        bus.saveString("S.Test.s", "v");
        bus.saveBoolean("S.Test.b", true);
        bus.saveLong("S.Test.l", 5L);
        bus.saveAny("S.Test.p", profile);

        // Drops every in-memory value and store object, then loads the stores again from MMKV.
        bus.removeAll();
        // The stores are opened again under the same names, and the reads below go through these
        // new store objects.
        bus.initCache("fw_public");
        bus.initDatabase(app, "fw_user", null);

        assertEquals("v", bus.getString("S.Test.s"));
        assertEquals(Boolean.TRUE, bus.findBoolean("S.Test.b"));
        assertEquals(Long.valueOf(5L), bus.findLong("S.Test.l"));
        assertEquals("u2", bus.findAny("S.Test.p", Profile.class).account);
        // A key that was never saved reads back from findString as an empty string, not null.
        assertEquals("", bus.findString("S.Test.absent"));
    }
}
