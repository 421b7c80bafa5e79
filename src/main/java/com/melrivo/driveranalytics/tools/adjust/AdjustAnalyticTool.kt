/*
 * Sends analytics events through the Adjust SDK. Construction configures Adjust for production
 * with verbose logging, registers lifecycle callbacks and starts the SDK. After that, logEvent
 * turns each key and its parameter map into one tracked Adjust event.
 */
package com.melrivo.driveranalytics.tools.adjust

import android.app.Application
import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.LogLevel
import com.melrivo.analytics.AnalyticTool
import com.melrivo.driveranalytics.data.adjustAnalyticKeysMap
import java.util.Locale

class AdjustAnalyticTool(private val context: Application) : AnalyticTool(adjustAnalyticKeysMap) {

    init {
        val config = AdjustConfig(context, "ADJUST_APP_TOKEN", AdjustConfig.ENVIRONMENT_PRODUCTION)
        config.setLogLevel(LogLevel.VERBOSE)
        context.registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())
        Adjust.onCreate(config)
    }

    override fun logEvent(key: String, params: Map<String, Any?>?) {
        val event = AdjustEvent(key)
        // A null or empty map adds no parameters, but the event is still tracked. A Float keeps
        // two decimals under Locale.US, so 3.14159f gives "3.14". An Int becomes plain digits, and
        // a Boolean becomes "true" or "false". Any other value, including null, a Long or a
        // Double, becomes an empty string.
        params?.takeIf { it.isNotEmpty() }?.forEach { (key, value) ->
            val valueAsString: String = when (value) {
                is String -> value
                is Float -> String.format(Locale.US, "%.2f", value)
                is Int -> String.format(Locale.US, "%d", value)
                is Boolean -> value.toString()
                else -> ""
            }
            event.addCallbackParameter(key, valueAsString)
        }
        Adjust.trackEvent(event)
    }

    fun setPushToken(token: String, applicationContext: Context?) {
        Adjust.setPushToken(token, applicationContext)
    }
}
