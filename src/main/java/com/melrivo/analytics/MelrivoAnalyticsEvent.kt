/*
 * Pairs a MelrivoEvent name with optional string params; equal fields make two instances equal.
 */
package com.melrivo.analytics

@Deprecated(
    "This class makes analytics too spread over modules",
    ReplaceWith("MelrivoAnalyticsEventApi", "com.melrivo.analytics.MelrivoAnalyticsEventApi"),
    DeprecationLevel.WARNING
)
data class MelrivoAnalyticsEvent(
    val name: MelrivoEvent,
    val params: Map<String, String>? = null
)
