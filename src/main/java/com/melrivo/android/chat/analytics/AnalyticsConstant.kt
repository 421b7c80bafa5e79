/*
 * Maps each AnalyticsEvent name to a fixed event key string, handed to AnalyticsProcessor when
 * AnalyticsManager builds it.
 */
package com.melrivo.android.chat.analytics

val defaultAnalyticsKeys = mapOf(
    AnalyticsEvent.CHAT_USAGE_RIDER.name to "SA_AC_UserChat_SendMsg",
    AnalyticsEvent.CHAT_USAGE_DRIVER.name to "SA_AC_DriverChat_SendMsg",
    AnalyticsEvent.CHAT_USAGE_COURIER.name to "SA_AC_Courier_SendMsg",
    AnalyticsEvent.CHAT_USAGE_CLIENT.name to "SA_AC_Client_SendMsg"
)
