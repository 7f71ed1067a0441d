/*
 * Checks that NetworkUtils.isNetAvailable follows the active network reported by
 * ConnectivityManager, which Robolectric's shadow controls. Connected Wi-Fi gives true,
 * disconnected mobile gives false, and no active network gives false. AppApplication.mContext is
 * pointed at the sandbox application first, since that application's connectivity service is the
 * one being shadowed.
 */
package com.meldevel.assemblechat.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.meldevel.assemblechat.AppApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class NetworkUtilsTest {

    @Test
    public void followsTheDevicesNetworkState() {
        Context app = RuntimeEnvironment.getApplication();
        AppApplication.mContext = app;
        // The shadow belongs to the sandbox application's own connectivity service, so each change
        // made through it is what that service reports next.
        ShadowConnectivityManager connectivity = shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE));

        // Arguments: detailed state, network type, subtype 0, isAvailable true, state CONNECTED.
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(NetworkUtils.isNetAvailable());

        // isAvailable is still true here while the state is DISCONNECTED, so the false result must
        // come from the connection state, not from the availability flag.
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(NetworkUtils.isNetAvailable());

        // With no active network at all, the check must give false rather than fail on a null.
        connectivity.setActiveNetworkInfo(null);
        assertFalse(NetworkUtils.isNetAvailable());
    }
}
