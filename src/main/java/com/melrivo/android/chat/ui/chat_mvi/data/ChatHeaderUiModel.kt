/*
 * Carries the receiver name, optional phone, date text and role for the chat header; empty()
 * yields a placeholder with a single-space name, null phone and RIDER role.
 */
package com.melrivo.android.chat.ui.chat_mvi.data

import com.melrivo.android.chat.data.entity.ChatUser

data class ChatHeaderUiModel(
    val receiverName: String,
    val receiverPhone: String?,
    val date: String,
    val role: ChatUser.ChatUserRole
) {
    companion object {
        /** A header with no rider details yet. */
        fun empty() = ChatHeaderUiModel(receiverName = " ", receiverPhone = null, date = "", role = ChatUser.ChatUserRole.RIDER)
    }
}
