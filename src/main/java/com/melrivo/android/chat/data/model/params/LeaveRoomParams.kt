/*
 * Serializable leave request shaped like the join request, with the room name under the JSON key
 * room.
 */
package com.melrivo.android.chat.data.model.params

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LeaveRoomParams(
    @SerialName("room") val roomName: String,
    @EncodeDefault val ttl: Int? = 0
)
