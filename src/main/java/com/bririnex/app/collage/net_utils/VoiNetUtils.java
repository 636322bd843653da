/*
 * Sorts the device's current connection into wifi, mobile or none, using the active network
 * reported by ConnectivityManager.
 */
package com.bririnex.app.collage.net_utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The kind of network the device is on.
 */
public class VoiNetUtils {

    public enum netType {
        wifi, mobile, noneNet
    }

    public static netType getAPNType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, and a network can be
        // present but not yet connected; both cases count as noneNet.
        if (info == null || !info.isConnected()) {
            return netType.noneNet;
        }
        // Any connected type other than wifi, such as ethernet, is reported as mobile.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? netType.wifi : netType.mobile;
    }
}
