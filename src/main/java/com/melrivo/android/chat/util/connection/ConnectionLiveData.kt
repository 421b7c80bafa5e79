/*
 * Keeps the set of available default networks and synchronizes on it, because callbacks and
 * onActive touch it from different threads; values use postValue so they can be set off the main
 * thread.
 */
package com.melrivo.android.chat.util.connection

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LiveData

/** Emits true when the device gains a network connection and false when it loses its last one. */
class ConnectionLiveData(private val context: Context) : LiveData<Boolean>() {
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val networks = mutableSetOf<Network>()

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            synchronized(networks) { networks.add(network) }
            // Any newly available network turns the value true at once, with no internet check.
            postValue(true)
        }

        override fun onLost(network: Network) {
            val none = synchronized(networks) { networks.remove(network); networks.isEmpty() }
            // Only when the set is empty is a new value posted, taken from
            // DoesNetworkHaveInternet.isOnline.
            if (none) postValue(DoesNetworkHaveInternet.isOnline(context))
        }
    }

    override fun onActive() {
        // Cleared before registering again, because networks lost while the callback was
        // unregistered were never removed.
        synchronized(networks) { networks.clear() }
        connectivityManager.registerDefaultNetworkCallback(callback)
    }

    override fun onInactive() {
        connectivityManager.unregisterNetworkCallback(callback)
    }
}
