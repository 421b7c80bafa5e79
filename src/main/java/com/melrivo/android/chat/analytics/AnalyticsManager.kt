/*
 * Sends chat analytics through one AnalyticsProcessor, built with defaultAnalyticsKeys and the
 * given FirebaseAnalyticTool; tracked events and screen views both go through logEvent.
 */
package com.melrivo.android.chat.analytics

import com.melrivo.analytics.AnalyticsProcessor
import timber.log.Timber

class AnalyticsManager(firebaseAnalyticTool: FirebaseAnalyticTool) {

    /**Processor with the default keys and the Firebase tool attached*/
    private val analyticsProcessor: AnalyticsProcessor =
        AnalyticsProcessor().apply {
            // The lambda returns each argument unchanged.
            init(defaultAnalyticsKeys) { it }
            addAnalyticTools(firebaseAnalyticTool)
        }

    private fun logEvent(eventName: String, params: Map<String, String>?) {
        Timber.tag("firebase analytics").d("logEvent: $eventName ")
        analyticsProcessor.logEvent(eventName, params)
    }

    /**
     * Only eventKeyName and eventParams are logged; screenName is not passed on.
     */
    fun trackEvent(event: EventModel) = logEvent(
        event.eventKeyName, event.eventParams,
    )

    fun trackScreen(screenName: String) =
        logEvent("chat_screen_view", mapOf("name" to screenName))
}
