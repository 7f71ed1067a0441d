/*
 * Checks that a NetBroadcastReceiver registered for connectivity-change broadcasts passes one int
 * to its listener per broadcast, in order. The test sets the shadow ConnectivityManager's active
 * network to Wi-Fi, then LTE mobile, then none. After each change it sends a broadcast and drains
 * the main looper before the next change, so every broadcast is handled while its own network
 * state is still active.
 */
package com.meldevel.assemblechat.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NetBroadcastReceiverTest {

    @Test
    public void reportsEachConnectivityChangeToTheListener() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        List<Integer> types = new ArrayList<>();
        NetBroadcastReceiver receiver = new NetBroadcastReceiver();
        // types::add keeps every reported value in delivery order, so the final list compares
        // against the expected sequence element by element.
        receiver.setmInterface(types::add);
        // registered the way UpdateDialog does it
        IntentFilter filter = new IntentFilter();
        // This action string equals ConnectivityManager.CONNECTIVITY_ACTION, the action each
        // sendBroadcast below uses, so the filter matches them.
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        context.registerReceiver(receiver, filter);

        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Broadcast delivery is queued on the main looper. Without idling, onReceive would not
        // have run and the list would be shorter than expected.
        ShadowLooper.idleMainLooper();

        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true, NetworkInfo.State.CONNECTED));
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();

        // A null active network is the no-network case, expected to report -1.
        shadowOf(cm).setActiveNetworkInfo(null);
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();

        // Wi-Fi, 4G, then no network
        assertEquals(List.of(1, 4, -1), types);
    }
}
