/*
 * Builds the EventModel for a sent chat message, with one factory per role. Each uses screen
 * "chat_screen" and the matching AnalyticsEvent name as key. Each also adds four string params,
 * and the second param's key names the other party's role.
 */
package com.melrivo.android.chat.analytics

import com.melrivo.android.chat.util.fullFormat
import java.util.Date

object AnalyticsProvider {

    /**
     * A client's event records otherUserId under "courier_ID", so client "u1" messaging courier
     * "c9" gives user_ID=u1, courier_ID=c9. The date defaults to the moment of the call and is
     * stored as its fullFormat text.
     */
    fun getClientSendMessageEvent(
        userID: String,
        otherUserId: String,
        country: String,
        date: Date = Date()
    ): EventModel {
        return EventModel(
            "chat_screen",
            AnalyticsEvent.CHAT_USAGE_CLIENT.name,
            mapOf(
                "user_ID" to userID,
                "courier_ID" to otherUserId,
                "country" to country,
                "Date" to date.fullFormat()
            )
        )
    }

    /**
     * The courier's counterpart goes under "client_ID".
     */
    fun getCourierSendMessageEvent(
        userID: String,
        otherUserId: String,
        country: String,
        date: Date = Date()
    ): EventModel {
        return EventModel(
            "chat_screen",
            AnalyticsEvent.CHAT_USAGE_COURIER.name,
            mapOf(
                "user_ID" to userID,
                "client_ID" to otherUserId,
                "country" to country,
                "Date" to date.fullFormat()
            )
        )
    }

    /**
     * A driver's counterpart goes under "rider_ID".
     */
    fun getDriverSendMessageEvent(
        userID: String,
        otherUserId: String,
        country: String,
        date: Date = Date()

    ): EventModel {
        return EventModel(
            "chat_screen",
            AnalyticsEvent.CHAT_USAGE_DRIVER.name,
            mapOf(
                "user_ID" to userID,
                "rider_ID" to otherUserId,
                "country" to country,
                "Date" to date.fullFormat()
            )
        )
    }

    /**
     * A rider's counterpart goes under "driver_ID".
     */
    fun getRiderSendMessageEvent(
        userID: String,
        otherUserId: String,
        country: String,
        date: Date = Date()

    ): EventModel {
        return EventModel(
            "chat_screen",
            AnalyticsEvent.CHAT_USAGE_RIDER.name,
            mapOf(
                "user_ID" to userID,
                "driver_ID" to otherUserId,
                "country" to country,
                "Date" to date.fullFormat()
            )
        )
    }
}
