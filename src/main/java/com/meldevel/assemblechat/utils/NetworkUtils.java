/*
 * Reports whether the device has a connected active network, using the ConnectivityManager from
 * the application context. A missing manager or no active network gives false.
 */
package com.meldevel.assemblechat.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.meldevel.assemblechat.AppApplication;

/**
 * 网络状态
 */
public class NetworkUtils {

    /** True while the device has an active, connected network. */
    public static boolean isNetAvailable() {
        ConnectivityManager manager = (ConnectivityManager) AppApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) return false;
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
