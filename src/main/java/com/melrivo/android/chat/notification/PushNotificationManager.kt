/*
 * Contract for push-notification work: cancelling pending work, deleting and registering device
 * FCM tokens, joining and leaving rooms, and sending message notifications, all returning Unit.
 */
package com.melrivo.android.chat.notification

import com.melrivo.android.chat.data.model.FCMServices

interface PushNotificationManager {
    fun clear()
    fun deleteAllNotificationTokens(accessToken: String, deviceId: String, serviceName: FCMServices)
    fun registerTokenToServer(fcmToken: String, fcmService: FCMServices, deviceId: String)
    fun registerUserToRoom(accessToken: String, room: String)
    fun sendMessageNotification(userToken: String, room: String, body: String, fcmServiceName: String)
    fun unregisterUserFromRoom(accessToken: String, room: String)
}
