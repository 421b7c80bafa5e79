package com.melrivo.android.chat.util.connection

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** Checks whether the device is connected, and whether the connection is fast enough to chat. */
object DoesNetworkHaveInternet {
    private const val MIN_FAIR_DOWNSTREAM_KBPS = 150

    @Suppress("DEPRECATION")
    fun isOnline(context: Context): Boolean =
        connectivityManager(context).activeNetworkInfo?.isConnected == true

    /** A connection whose bandwidth is unknown counts as fair. */
    fun isFairConnection(context: Context): Boolean {
        val manager = connectivityManager(context)
        val capabilities: NetworkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return true
        val downstream = capabilities.linkDownstreamBandwidthKbps
        return downstream <= 0 || downstream >= MIN_FAIR_DOWNSTREAM_KBPS
    }

    private fun connectivityManager(context: Context) =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
}
