/*
 * Turns each connectivity broadcast into one of three states and passes it to the one listener set
 * through setNetStateListener. Setting a new listener replaces the old one. Until a listener is
 * set, broadcasts are ignored.
 */
package com.evmerex.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Connectivity receiver (register it for ConnectivityManager.CONNECTIVITY_ACTION): each change is
 * reported as 0 for no network, 1 for Wi-Fi and 2 for any other connection.
 */
public class OListBroadcastReceiver extends BroadcastReceiver {
    public static final int NETWORK_NONE = 0;
    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_MOBILE = 2;

    public interface NetStateListener {
        void onNetChange(int netState);
    }

    private NetStateListener netStateListener;

    public void setNetStateListener(NetStateListener netStateListener) {
        this.netStateListener = netStateListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions and the unset-listener case return here, before the ConnectivityManager is
        // queried.
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction()) || netStateListener == null) {
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and the absence of an active network both leave the state at
        // NETWORK_NONE.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        int netState = NETWORK_NONE;
        // A network that exists but is not yet connected also reports 0. Any connected type other
        // than Wi-Fi, such as ethernet, reports NETWORK_MOBILE.
        if (info != null && info.isConnected()) {
            netState = info.getType() == ConnectivityManager.TYPE_WIFI ? NETWORK_WIFI : NETWORK_MOBILE;
        }
        netStateListener.onNetChange(netState);
    }
}
