/*
 * Models a join-room reply for kotlinx.serialization, with room id, persistence flag, optional ttl
 * and users.
 */
package com.melrivo.android.chat.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class JoinRoomResponse(
    val id: String,
    @SerialName("is_persistent")
    val isPersistent: Boolean,
    val ttl: Int? = null,
    val users: List<User>,
) {
    /**
     * Decoding fails without external_id, but a missing display_name becomes null.
     */
    @Serializable
    data class User(
        @SerialName("display_name")
        val displayName: String? = null,
        @SerialName("external_id")
        val externalId: String,
    )
}
