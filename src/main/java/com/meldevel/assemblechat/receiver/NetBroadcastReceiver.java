/*
 * Turns each connectivity broadcast into one integer network code for a single listener. onReceive
 * filters the action and asks ConnectivityManager for the active network; getNetType and
 * getMobileGeneration then map its type and subtype to the code.
 */
package com.meldevel.assemblechat.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * Registered for "android.net.conn.CONNECTIVITY_CHANGE". On each change it reports the current
 * network to the listener: -1 none, 1 Wi-Fi, 9 Ethernet, 2/3/4/5 a 2G/3G/4G/5G mobile network,
 * 0 a mobile network of unknown generation.
 */
public class NetBroadcastReceiver extends BroadcastReceiver {

    public interface NetChangeListener {
        void onNetChange(int netType);
    }

    private NetChangeListener mInterface;

    /**
     * Replaces any earlier listener; until one is set, broadcasts are ignored.
     */
    public void setmInterface(NetChangeListener listener) {
        mInterface = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction()) || mInterface == null) {
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated like no active network, so the listener gets
        // -1.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // Called on every matching broadcast, so the same code can be reported repeatedly if the
        // network did not change.
        mInterface.onNetChange(getNetType(info));
    }

    private static int getNetType(NetworkInfo info) {
        // A network that exists but is not yet connected, such as one still connecting, also
        // reports -1.
        if (info == null || !info.isConnected()) {
            return -1;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return 1;
            case ConnectivityManager.TYPE_ETHERNET:
                return 9;
            case ConnectivityManager.TYPE_MOBILE:
                // Mobile networks are graded by subtype, e.g. NETWORK_TYPE_LTE gives 4.
                return getMobileGeneration(info.getSubtype());
            default:
                // Any other connection type, such as Bluetooth or VPN, also gives 0, the same code
                // as a mobile network of unknown generation.
                return 0;
        }
    }

    private static int getMobileGeneration(int subtype) {
        switch (subtype) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return 2;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return 3;
            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return 4;
            case TelephonyManager.NETWORK_TYPE_NR:
                return 5;
            default:
                // Subtypes not listed, including NETWORK_TYPE_UNKNOWN, give 0.
                return 0;
        }
    }
}
