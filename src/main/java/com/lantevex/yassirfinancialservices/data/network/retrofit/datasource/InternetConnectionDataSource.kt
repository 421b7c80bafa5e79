/*
 * Checks, on every read, whether the active network reports internet capability, using the
 * injected ConnectivityManager.
 */
package com.lantevex.yassirfinancialservices.data.network.retrofit.datasource

import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InternetConnectionDataSource @Inject constructor(
    private val connectivityManager: ConnectivityManager,
) {
    internal val isInternetAvailable: Boolean
        get() {
            val activeNetwork = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
            // No active network or no capabilities object yields false rather than an error.
            return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
        }
}
