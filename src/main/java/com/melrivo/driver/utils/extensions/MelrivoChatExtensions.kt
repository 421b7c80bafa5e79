/*
 * Turns on push notifications for the chat client, then registers it to the trip's room. Any
 * exception is logged and not rethrown, so a failure in the first call also skips the second.
 */
package com.melrivo.driver.utils.extensions

import com.melrivo.android.chat.MelrivoChat
import com.melrivo.driver.utils.logd

fun MelrivoChat.enablePreChatNotifications(fcmToken: String, tripId: String) {
    try {
        enablePushNotification(fcmToken)
        registerToRoom(tripId)

    } catch (e: Exception) {
        logd("chatException", e.message.toString())
    }
}
