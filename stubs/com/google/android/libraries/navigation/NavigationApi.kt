// Stand-in for the Google Navigation SDK (com.google.android.libraries.navigation), which no
// registry serves: only the members the app calls.
package com.google.android.libraries.navigation

import android.app.Activity
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.annotation.IntDef

/**
 * Entry point of the stand-in: the terms the driver must accept, one navigator per app and the
 * provider of the device's position (fed by the platform's GPS provider).
 */
object NavigationApi {
    @IntDef(ErrorCode.NOT_AUTHORIZED, ErrorCode.TERMS_NOT_ACCEPTED, ErrorCode.NETWORK_ERROR, ErrorCode.LOCATION_PERMISSION_MISSING)
    @Retention(AnnotationRetention.SOURCE)
    annotation class ErrorCode {
        companion object {
            const val NOT_AUTHORIZED = 1
            const val TERMS_NOT_ACCEPTED = 2
            const val NETWORK_ERROR = 3
            const val LOCATION_PERMISSION_MISSING = 4
        }
    }

    interface NavigatorListener {
        fun onNavigatorReady(navigator: Navigator)
        fun onError(@ErrorCode errorCode: Int)
    }

    fun interface OnTermsResponseListener {
        fun onTermsResponse(accepted: Boolean)
    }

    private const val PREFS = "navigation_api_stand_in"
    private const val KEY_TERMS = "terms_accepted"

    private var navigator: Navigator? = null
    private var locationProvider: RoadSnappedLocationProvider? = null

    @JvmStatic
    fun areTermsAccepted(application: Application): Boolean =
        application.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_TERMS, false)

    /** Asks the driver to accept the navigation terms and remembers the answer. */
    @JvmStatic
    fun showTermsAndConditionsDialog(activity: Activity, companyName: String, listener: OnTermsResponseListener?) {
        android.app.AlertDialog.Builder(activity)
            .setTitle(companyName)
            .setMessage("Navigation is provided with turn-by-turn guidance. Do you accept the terms of use?")
            .setPositiveButton(android.R.string.ok) { _, _ -> recordTerms(activity, true, listener) }
            .setNegativeButton(android.R.string.cancel) { _, _ -> recordTerms(activity, false, listener) }
            .setCancelable(false)
            .show()
    }

    private fun recordTerms(activity: Activity, accepted: Boolean, listener: OnTermsResponseListener?) {
        activity.application.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_TERMS, accepted).apply()
        listener?.onTermsResponse(accepted)
    }

    /** Hands out the app's navigator once the terms are accepted. */
    @JvmStatic
    fun getNavigator(activity: Activity, listener: NavigatorListener) {
        val application = activity.application
        if (!areTermsAccepted(application)) {
            listener.onError(ErrorCode.TERMS_NOT_ACCEPTED)
            return
        }
        val provider = getRoadSnappedLocationProvider(application)
        val current = navigator ?: Navigator(application, provider!!).also { navigator = it }
        listener.onNavigatorReady(current)
    }

    @JvmStatic
    @Synchronized
    fun getRoadSnappedLocationProvider(application: Application): RoadSnappedLocationProvider? {
        locationProvider?.let { return it }
        val provider = RoadSnappedLocationProvider()
        val manager = application.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        try {
            manager?.getLastKnownLocation(LocationManager.GPS_PROVIDER)?.let { provider.onLocation(it) }
            manager?.requestLocationUpdates(
                LocationManager.GPS_PROVIDER, 1000L, 0f,
                LocationListener { location: Location -> provider.onLocation(location) },
                Looper.getMainLooper()
            )
        } catch (e: SecurityException) {
            // Without the location permission the provider stays silent.
        } catch (e: IllegalArgumentException) {
            // No GPS provider on this device.
        }
        locationProvider = provider
        return provider
    }
}
