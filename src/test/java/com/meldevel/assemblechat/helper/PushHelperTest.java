/*
 * Checks that push setup, run once for each phone maker under Robolectric, always leaves the
 * stored push token empty. It also checks that setup registers the Xiaomi and Meizu message
 * receivers the expected number of times. Matching broadcast actions are counted before and after
 * the loop, so receivers that were already registered do not skew the totals.
 */
package com.meldevel.assemblechat.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;

import com.meldevel.assemblechat.thirdparty.tencent.ImOfflinePushManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PushHelperTest {

    @Test
    public void initRunsThroughEveryVendorWithoutAToken() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // These counts are baselines, and the final asserts compare against them; with one Xiaomi
        // action already present, three are expected at the end.
        int xiaomiBefore = count(actions(app), "com.xiaomi.mipush.RECEIVE_MESSAGE");
        int meizuBefore = count(actions(app), "com.meizu.flyme.push.intent.MESSAGE");
        // Each maker picks its own push service; "samsung" falls back to Xiaomi push.
        for (String maker : new String[]{"HUAWEI", "HONOR", "vivo", "OPPO", "Meizu", "Xiaomi", "samsung"}) {
            ShadowBuild.setManufacturer(maker);
            ShadowBuild.setBrand(maker);
            // The token is cleared each round so that a token set while an earlier maker ran
            // cannot fail this maker's empty check.
            ImOfflinePushManager.getInstance().setPushToken(null);

            PushHelper.getInstance().init(app);
            // Huawei and Honor fetch their token on a worker thread.
            Thread.sleep(200);
            // Runs the work that setup and its worker thread posted to the main looper, so its
            // effects land before the assert.
            shadowOf(Looper.getMainLooper()).idle();

            assertTrue(maker, TextUtils.isEmpty(ImOfflinePushManager.getInstance().getPushToken()));
        }

        // Xiaomi (and the fallback) and Meizu registered from the main process; their services
        // answer through the app's own receivers.
        assertEquals(xiaomiBefore + 2, count(actions(app), "com.xiaomi.mipush.RECEIVE_MESSAGE"));
        assertEquals(meizuBefore + 1, count(actions(app), "com.meizu.flyme.push.intent.MESSAGE"));
    }

    /**
     * Gathers the action of each broadcast intent Robolectric recorded for the application, in
     * order; an intent with no action adds null.
     */
    private static List<String> actions(Application app) {
        List<String> actions = new ArrayList<>();
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            actions.add(intent.getAction());
        }
        return actions;
    }

    /**
     * Counts exact matches; equals is called on the wanted action, so null entries never throw.
     */
    private static int count(List<String> actions, String action) {
        int n = 0;
        for (String a : actions) {
            if (action.equals(a)) {
                n++;
            }
        }
        return n;
    }
}
