/*
 * Answers whether the device is online by asking the connectivity service through the application
 * context, so callers need no Context of their own.
 */
package cn.evneto.kaka.locker.meiwen.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.evneto.kaka.locker.meiwen.HDApplication;

/**
 * Network state of the device.
 */
public class NetworkUtils {

    private NetworkUtils() {
    }

    /** True when the device has a connected network. */
    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) HDApplication.getAppContext()
            .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null service counts as offline instead of throwing.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network, or one still connecting, gives false.
        return info != null && info.isConnected();
    }
}
