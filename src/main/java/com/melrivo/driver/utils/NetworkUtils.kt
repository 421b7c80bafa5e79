package com.melrivo.driver.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network

object NetworkUtils {

    /**
     * Tells [onChange] each time the default network comes or goes (the system reports a network that is
     * already up at once). The returned lambda unregisters the callback.
     */
    fun listenNetworkChanges(
        context: Context,
        onChange: (Boolean) -> Unit
    ): Pair<ConnectivityManager.NetworkCallback, () -> Unit> {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = onChange(true)
            override fun onLost(network: Network) = onChange(false)
        }
        connectivityManager.registerDefaultNetworkCallback(callback)
        return callback to { connectivityManager.unregisterNetworkCallback(callback) }
    }
}
