/*
 * Passes an event name and an optional property map, null by default, straight to the shared
 * MelrivoDriverAnalytics instance.
 */
package com.melrivo.driver.utils

import com.melrivo.driveranalytics.MelrivoDriverAnalytics

fun sendDriverAnalyticsEvent(
    event: String,
    properties: Map<String, Any>? = null
) {
    MelrivoDriverAnalytics.instance.sendEvent(
        event,
        properties
    )
}
