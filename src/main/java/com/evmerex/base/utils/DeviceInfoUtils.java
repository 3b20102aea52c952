package com.evmerex.base.utils;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * Device details for the analytics snapshot.
 */
public class DeviceInfoUtils {

    /**
     * The Wi-Fi MAC address as the system reports it (newer systems report a fixed placeholder),
     * or "" when there is no Wi-Fi.
     */
    public static String getLocalMacAddress(Context context) {
        // Using the application context keeps the Wi-Fi service from holding on to an activity.
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
        return info == null || info.getMacAddress() == null ? "" : info.getMacAddress();
    }
}
