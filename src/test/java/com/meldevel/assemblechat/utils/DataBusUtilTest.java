/*
 * Checks that saving to the user and public stores on one thread never makes a value in the user's
 * store invisible to another thread. The main thread polls a key put after initUserDataBus while a
 * second thread saves 2000 times, and it counts every read that comes back null.
 */
package com.meldevel.assemblechat.utils;

import static org.junit.Assert.assertEquals;

import com.bririfen.framework.data.DataBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataBusUtilTest {

    /** Saving to the user and the public store on one thread never hides the user's store from another thread. */
    @Test
    public void userAndPublicSaveIsNotSeenByOtherThreads() throws Exception {
        // Initialized first so the current store belongs to this user when the menu key is put.
        DataBusUtil.getInstance().initUserDataBus("10000001");
        DataBus.putObject("S.Data.findRoleMenuList", "menu");
        Thread saver = new Thread(() -> {
            for (int i = 0; i < 2000; i++) {
                DataBusUtil.getInstance().saveUserAndPublicDBData("S.Data.Token", "token" + i);
            }
        });
        saver.start();
        int misses = 0;
        // Polls for as long as the saver runs. Even a brief switch away from the user's store
        // shows up as a null read and counts as a miss.
        while (saver.isAlive()) {
            if (DataBus.getObject("S.Data.findRoleMenuList") == null) {
                misses++;
            }
        }
        saver.join();
        assertEquals(0, misses);
    }
}
