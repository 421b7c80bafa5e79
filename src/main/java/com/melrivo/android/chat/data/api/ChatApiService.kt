/*
 * Declares the Retrofit endpoints of the chat backend for joining and leaving rooms, logging in,
 * registering a push token, triggering a notification for a room message and deleting notification
 * tokens. Every call is a suspend function, so it runs in a coroutine and throws when the response
 * is not successful. Only login sends no authorization header; every other call passes the
 * caller's token as that header's raw value.
 */
package com.melrivo.android.chat.data.api

import com.melrivo.android.chat.data.model.login.LoginParams
import com.melrivo.android.chat.data.model.login.LoginResponse
import com.melrivo.android.chat.data.model.params.DeleteTokensParams
import com.melrivo.android.chat.data.model.params.JoinRoomParams
import com.melrivo.android.chat.data.model.params.LeaveRoomParams
import com.melrivo.android.chat.data.model.params.PushTokenParams
import com.melrivo.android.chat.data.model.params.SendNotificationParams
import com.melrivo.android.chat.data.model.response.JoinRoomResponse
import com.melrivo.android.chat.data.model.response.PushTokenResponse
import com.melrivo.android.chat.data.model.response.SendNotificationResponse
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface ChatApiService {

    @POST(value = "v1/internal/joinroom")
    suspend fun joinRoom(
        @Header("authorization") token: String,
        @Body args: JoinRoomParams
    ): JoinRoomResponse

    @POST(value = "v1/internal/leaveRoom")
    suspend fun leaveRoom(
        @Header("authorization") token: String,
        @Body args: LeaveRoomParams
    )

    @POST(value = "v1/internal/auth/login")
    suspend fun login(
        @Body args: LoginParams
    ): LoginResponse

    @POST(value = "v1/push")
    suspend fun pushToken(
        @Header("authorization") token: String,
        @Body args: PushTokenParams
    ): PushTokenResponse

    /**
     * Retrofit URL-encodes roomId before substituting it into the path.
     */
    @POST(value = "v1/group_chat_room/{roomId}/send_message")
    suspend fun sendMessageNotification(
        @Header("authorization") token: String,
        @Path(value = "roomId") roomId: String,
        @Body body: SendNotificationParams
    ): SendNotificationResponse

    @HTTP(method = "DELETE", path = "v1/notification-tokens", hasBody = true)
    suspend fun deleteAllNotificationTokens(
        @Header("authorization") token: String,
        @Body body: DeleteTokensParams
    )

}
