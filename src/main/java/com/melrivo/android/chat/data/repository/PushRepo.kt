/*
 * Wraps the chat API's push and room endpoints with Firebase Cloud Messaging token lookup. Each
 * API method takes a raw user token and sends it as a "Bearer" authorization value. Each API
 * method catches any exception and logs it under TAG. Methods that return a response give null on
 * failure, and the others return normally, so callers never see the exception. The class keeps no
 * mutable state, and its methods can be called in any order.
 */
package com.melrivo.android.chat.data.repository

import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.melrivo.android.chat.data.api.ChatApiService
import com.melrivo.android.chat.data.model.params.DeleteTokensParams
import com.melrivo.android.chat.data.model.params.JoinRoomParams
import com.melrivo.android.chat.data.model.params.LeaveRoomParams
import com.melrivo.android.chat.data.model.params.PushTokenParams
import com.melrivo.android.chat.data.model.params.SendNotificationParams
import com.melrivo.android.chat.data.model.response.JoinRoomResponse
import com.melrivo.android.chat.data.model.response.PushTokenResponse
import com.melrivo.android.chat.data.model.response.SendNotificationResponse
import timber.log.Timber

class PushRepo(private val chatApiService: ChatApiService) {

    companion object {
        /**
         * Tag for every Timber debug line written by the catch blocks below.
         */
        private const val TAG = "PushRepository"
    }

    /**
     * Delete all notification tokens
     */
    suspend fun deleteAllNotificationTokens(
        token: String,
        deleteTokensParams: DeleteTokensParams
    ) {
        // Any exception from the delete call is logged and dropped, and the method returns Unit,
        // so a caller cannot tell whether the tokens were removed.
        try {
            chatApiService.deleteAllNotificationTokens(
                token = "Bearer $token",
                body = deleteTokensParams
            )
        } catch (e: Exception) {
            Timber.tag(TAG).d("deleteAllRooms: error ${e.message} ${e.printStackTrace()}")
        }
    }

    /**
     * Get token
     */
    fun getFcmToken(): Task<String> = FirebaseMessaging.getInstance().token

    /**
     * Send the FCM push token
     */
    suspend fun pushToken(
        token: String,
        pushParams: PushTokenParams
    ): PushTokenResponse? {
        // Declared without a value so that both branches must assign it; null is the only failure
        // signal passed back to the caller.
        var response: PushTokenResponse?
        try {
            response = chatApiService.pushToken(
                token = "Bearer $token",
                args = pushParams
            )
        } catch (e: Exception) {
            response = null
            Timber.tag(TAG).d("pushToken: error ${e.message} ${e.printStackTrace()}")
        }
        return response
    }

    /**
     * Join room
     */
    suspend fun registerJoinRoom(
        token: String,
        joinRoomParams: JoinRoomParams
    ): JoinRoomResponse? {
        // Same pattern as pushToken: a null result means the join request threw, and a non-null
        // result is whatever the API returned.
        var response: JoinRoomResponse?
        try {
            response = chatApiService.joinRoom(
                token = "Bearer $token",
                args = joinRoomParams
            )
        } catch (e: Exception) {
            response = null
            Timber.tag(TAG).d("registerJoinRoom: error ${e.message} ${e.printStackTrace()}")
        }
        return response
    }

    /**
     * send msg notification
     */
    suspend fun sendMessageNotification(
        userToken: String,
        room: String,
        body: String,
        fcmServiceName: String
    ): SendNotificationResponse? {
        val roomName = room.split("@")[0]
        // The message text goes out as the notification content, together with the caller's FCM
        // service name.
        val sendNotificationParams = SendNotificationParams(content = body, serviceName = fcmServiceName)

        var response: SendNotificationResponse?
        try {
            response = chatApiService.sendMessageNotification(
                token = "Bearer $userToken",
                roomId = roomName,
                body = sendNotificationParams
            )
        } catch (e: Exception) {
            response = null
            Timber.tag(TAG).d("sendMessageNotification: error ${e.message} ${e.printStackTrace()}")
        }
        return response
    }

    /**
     * unregister room
     */
    suspend fun unregisterRoom(
        token: String,
        leaveRoomParams: LeaveRoomParams
    ) {
        // Leaving a room follows the delete pattern: failures are only logged, and nothing reports
        // success or failure to the caller.
        try {
            chatApiService.leaveRoom(
                token = "Bearer $token",
                args = leaveRoomParams
            )
        } catch (e: Exception) {
            Timber.tag(TAG).d("registerJoinRoom: error ${e.message} ${e.printStackTrace()}")
        }
    }
}
