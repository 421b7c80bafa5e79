/*
 * Describes a room and the user it is shared with, and turns them into a ChatUser for the given
 * credentials and user type.
 */
package com.melrivo.android.chat.data.model

import com.melrivo.android.chat.data.entity.ChatUser

data class ChatRoomData(val associatedUserName: String, val associatedUserPhone: String, val roomId: String) {

    internal fun toChatUser(userID: String, userPassword:String, userType: UserType): ChatUser {
        // Trimming once keeps roomId and the room password in agreement: " r1 " yields roomId "r1"
        // and a password of "r1" followed by ROOM_PASSWORD_SUFFIX.
        val trimmedRoomId = roomId.trim()
        return ChatUser(
                userId = userID,
                userPassword = userPassword,
                roomId = trimmedRoomId,
                roomPassword = "$trimmedRoomId$ROOM_PASSWORD_SUFFIX",
                chatWith = associatedUserName,
                role = userType.toChatUserRole(),
                associatedUserPhone = associatedUserPhone)
    }

    companion object{
        const val ROOM_PASSWORD_SUFFIX = "ROOM_PASSWORD_SUFFIX_PLACEHOLDER"
    }
}
