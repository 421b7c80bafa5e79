/*
 * Builds an analytics facade that fans events out to Adjust, Firebase and Leanplum tools through
 * an AnalyticsProcessor. Each build() stores the new object in a static slot, so the companion
 * accessor returns the most recently built one. User info, location and push tokens skip the
 * processor and go straight to specific tools.
 */
package com.melrivo.driveranalytics

import android.app.Application
import android.content.Context
import android.os.Bundle

import com.melrivo.analytics.AnalyticsProcessor
import com.melrivo.analytics.MelrivoAnalyticsEventApi
import com.melrivo.analytics.MelrivoEvent
import com.melrivo.driveranalytics.data.defaultAnalyticsKeys
import com.melrivo.driveranalytics.tools.FirebaseAnalyticTool
import com.melrivo.driveranalytics.tools.LeanPlumAnalyticTool
import com.melrivo.driveranalytics.tools.adjust.AdjustAnalyticTool

class MelrivoDriverAnalytics private constructor(builder: Builder) {
    class Builder(val context: Application) {
        fun build(): MelrivoDriverAnalytics {
            return MelrivoDriverAnalytics(this)
        }
    }

    private val context = builder.context

    /**
     * Kotlin runs initializers in declaration order, so this assignment happens before the tools
     * are created and stays in place even if a later initializer throws.
     */
    init {
        current = this
    }

    private val adjustAnalyticTool = AdjustAnalyticTool(builder.context)
    private val firebaseAnalyticTool = FirebaseAnalyticTool()
    private val leanPlumAnalyticTool = LeanPlumAnalyticTool(context)
    private val analyticsProcessor = AnalyticsProcessor()

    companion object {
        private var current: MelrivoDriverAnalytics? = null

        // From Java this getter is named requireInstance. It throws until build() has run at least
        // once.
        @get:Throws(RuntimeException::class)
        @get:JvmName("requireInstance")
        val instance: MelrivoDriverAnalytics
            get() {
                return current
                    ?: throw RuntimeException("MelrivoDriverAnalytics module isn't initialized yet.")
            }

        fun getInstance(): MelrivoDriverAnalytics = instance
    }

    init {
        // Runs after the tool properties above are set. The lambda lowercases a string and
        // uppercases its first character, so "PHONE_SUCCESS" becomes "Phone_success".
        analyticsProcessor.init(defaultAnalyticsKeys) {
            it.lowercase().replaceFirstChar {
                return@replaceFirstChar it.uppercase()
            }
        }
        analyticsProcessor.addAnalyticTools(
            adjustAnalyticTool,
            firebaseAnalyticTool,
            leanPlumAnalyticTool
        )
    }

    fun sendEvent(event: String, properties: Map<String, Any?>? = null) {
        analyticsProcessor.logEvent(event, properties)
    }

    fun propertiesToBundle(properties: Map<String, Any?>?): Bundle? {
        // A null map gives a null Bundle. Every value is stored as a string, so a null value
        // becomes "null".
        return properties?.let { props ->
            Bundle().apply {
                for ((key, value) in props) {
                    putString(key, value.toString())
                }
            }
        }
    }

    fun trackAuthenticationEvent(analyticsEvent: MelrivoAnalyticsEventApi) {
        // Matches the id's string form against enum names. Any other id sends nothing.
        when (analyticsEvent.id.toString()) {
            MelrivoEvent.PHONE_NUMBER_SUCCESS.name -> {
                sendEvent("VALIDATION_CODE_SENT_SCREEN")
            }

            MelrivoEvent.VALIDATION_CODE_VERIFICATION_SUCCESS.name -> {
                sendEvent("SCREEN_SMS_CODE_VALID")
            }
        }
    }

    fun updateCleverTapUserInfo(user: Map<String, Any?>) {
        leanPlumAnalyticTool.updateUserInfo(user)
    }

    fun updateCleverTapUserLocation(lat: String, lng: String) {
        leanPlumAnalyticTool.updateUserLocation(lat, lng)
    }

    fun setPushToken(token: String,applicationContext: Context) {
        leanPlumAnalyticTool.sendFcmToken(token)
        adjustAnalyticTool.setPushToken(token,applicationContext)
    }
}
