package com.melrivo.android.chat.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * data class representing how to parse the result for sendNotifications service .
 * */
@Serializable
data class SendNotificationResponse(
    val content: String,
    val serviceName: String,
    @SerialName("message_id")
    val messageId: String? = null,
)
