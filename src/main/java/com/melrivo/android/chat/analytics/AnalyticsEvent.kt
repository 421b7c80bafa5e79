/*
 * Names the four chat-usage event kinds; their names key defaultAnalyticsKeys.
 */
package com.melrivo.android.chat.analytics

enum class AnalyticsEvent {
    CHAT_USAGE_RIDER,
    CHAT_USAGE_DRIVER,
    CHAT_USAGE_COURIER,
    CHAT_USAGE_CLIENT
}
