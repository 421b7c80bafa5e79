package com.lantevex.melrivo_driver.network;

import android.content.Context;

import com.melrivo.driver.utils.extensions.ContextExtensionsKt;

/**
 * Whether the device currently has a usable network connection.
 */
public class NetworkState {
    public static boolean isNetworkAvailable(Context context) {
        return ContextExtensionsKt.isNetworkAvailable(context);
    }
}
