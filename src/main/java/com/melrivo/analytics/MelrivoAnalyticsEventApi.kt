/*
 * Pairs an event id with a non-null string parameter map, which has no default value.
 */
package com.melrivo.analytics

@Deprecated(
    "This class is replaced with v1.0.0-alpha",
    ReplaceWith("AnalyticsProcessor", "com.melrivo.analytics.AnalyticsProcessor"),
    DeprecationLevel.WARNING
)
interface MelrivoAnalyticsEventApi {
    val id: MelrivoEventId
    @Suppress("TopLevelPropertyNaming")
    val params: Map<String, String>
}
