/*
 * Sends events to Leanplum and, through the CleverTap instance that Leanplum hands back, forwards
 * the user's identity, push token and location. The constructor configures and starts Leanplum, so
 * creating the object is enough to begin tracking. The CleverTap instance exists only after
 * Leanplum's callback has run, and until then the user, token and location methods do nothing.
 */
package com.melrivo.driveranalytics.tools

import android.app.NotificationManager
import android.content.Context
import android.location.Location
import android.os.Build
import com.clevertap.android.sdk.CleverTapAPI
import com.google.firebase.analytics.FirebaseAnalytics
import com.leanplum.Leanplum
import com.melrivo.analytics.AnalyticTool

class LeanPlumAnalyticTool(appContext: Context) : AnalyticTool() {

    /**
     * Stays null until the Leanplum callback delivers the instance, which is why every use goes
     * through a safe call.
     */
    private var clevertapDefaultInstance: CleverTapAPI? = null

    init {
        Leanplum.setApplicationContext(appContext)

        Leanplum.setAppIdForProductionMode(
            "LEANPLUM_APP_ID_PLACEHOLDER",
            "LEANPLUM_PRODUCTION_KEY_PLACEHOLDER"
        )

        // Registered before Leanplum.start, so the instance is captured whenever it arrives; the
        // callback also enables network info reporting and copies the CleverTap ID into Firebase.
        Leanplum.addCleverTapInstanceCallback { instance ->
            clevertapDefaultInstance = instance

            instance.enableDeviceNetworkInfoReporting(true)

            setCleverTapFirebaseCommonId(instance, appContext)

        }

        createCleverTapNotificationChannel(appContext)

        Leanplum.start(appContext)

    }

    override fun logEvent(key: String, params: Map<String, Any?>?) {
        // Both branches track the key, and the params are attached only when a map is given.
        if (params != null) Leanplum.track(key, params)
        else Leanplum.track(key)
    }

    fun updateUserInfo(user: Map<String, Any?>) {

        clevertapDefaultInstance?.onUserLogin(user)
    }

    fun sendFcmToken(token: String) {
        clevertapDefaultInstance?.pushFcmRegistrationId(token, true)
    }

    /**
     * Both strings must parse as doubles, for example "48.85". Parsing runs before the null check
     * on the instance, so a non-numeric value throws NumberFormatException even when no CleverTap
     * instance exists yet.
     */
    fun updateUserLocation(lat: String, lng: String) {
        val location = Location("user_location").apply {
            latitude = lat.toDouble()
            longitude = lng.toDouble()
        }
        clevertapDefaultInstance?.location = location
    }

    /**
     * Stores the CleverTap ID as the Firebase user property ct_objectId, so records in both tools
     * can be matched to the same user.
     */
    private fun setCleverTapFirebaseCommonId(cleverTapInstance: CleverTapAPI, context: Context) {
        FirebaseAnalytics.getInstance(context).setUserProperty(
            "ct_objectId",
            cleverTapInstance.cleverTapID
        )
    }

    private fun createCleverTapNotificationChannel(context: Context) {
        // Notification channels exist only from Android 8.0 (API 26), so older versions skip this
        // step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            CleverTapAPI.createNotificationChannel(
                context,
                CT_NOTIFICATION_CHANNEL_ID,
                CT_NOTIFICATION_CHANNEL_NAME,
                CT_NOTIFICATION_CHANNEL_NAME,
                NotificationManager.IMPORTANCE_DEFAULT,
                true
            )
        }
    }

    companion object {
        private const val CT_NOTIFICATION_CHANNEL_ID = "CLEVER_TAP_NOTIFICATION_ID_122"
        private const val CT_NOTIFICATION_CHANNEL_NAME = "CLEVER_TAP_NOTIFICATION_CHANNEL"

    }

}
