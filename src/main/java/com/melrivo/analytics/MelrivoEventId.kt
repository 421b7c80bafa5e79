/*
 * Declares four nullable id strings that an implementer supplies per event;
 * MelrivoAnalyticsEventApi exposes one as its id.
 */
package com.melrivo.analytics

/**
 * Deprecated at WARNING level, pointing to AnalyticsProcessor.
 */
@Deprecated(
    "This class is replaced with v1.0.0-alpha",
    ReplaceWith("AnalyticsProcessor", "com.melrivo.analytics.AnalyticsProcessor"),
    DeprecationLevel.WARNING
)
interface MelrivoEventId {
    @Suppress("ConstructorParameterNaming")
    val firebaseId: String?

    @Suppress("ConstructorParameterNaming")
    val adjustId: String?

    @Suppress("ConstructorParameterNaming")
    val leanPlumId: String?

    @Suppress("ConstructorParameterNaming")
    val facebookId: String?
}
