/*
 * Holds one user's chat credentials and room pairing, the counterpart's name in chatWith, a role
 * and an associated phone. getUserHeaderName shortens chatWith for display.
 */
package com.melrivo.android.chat.data.entity

import java.io.Serializable

data class ChatUser constructor(
    var userId: String,
    var userPassword: String,
    var roomId: String,
    var roomPassword: String,
    var chatWith: String,
    var role: ChatUserRole = ChatUserRole.RIDER,
    var associatedUserPhone: String
) : Serializable {

    // Shortens the name to the first word plus the upper-cased initial of the next one, e.g. "John D."
    fun getUserHeaderName(): String {
        // For "john doe", the first space is at 4, so the cut is at 6, giving "john d" and then
        // "john D.". For "john", the index is -1 + 2 = 1, so the kept part is "j", which is too
        // short, and the full name is returned.
        val lastWordStartIndex = chatWith.trim().indexOfFirst { char -> char == ' ' } + 2
        val cutAt = if (lastWordStartIndex < chatWith.length) lastWordStartIndex else 0
        val namePartToDisplay = chatWith.subSequence(0, cutAt)
        return if (namePartToDisplay.length > 1) {
            namePartToDisplay.replaceRange(
                namePartToDisplay.lastIndex..namePartToDisplay.lastIndex,
                "${
                    namePartToDisplay[namePartToDisplay.lastIndex].uppercase()
                }."
            ).toString()
        } else chatWith
    }

    enum class ChatUserRole {
        DRIVER, RIDER, EXPRESS_CLIENT, EXPRESS_COURIER
    }

}
