/*
 * Pairs a message with flags for author-run boundaries and visible status and time.
 */
package com.melrivo.android.chat.ui.chat_mvi.data

data class ChatMessageUiModel(
    var msg: ChatUserMessage,
    val isFirstMessageByAuthor: Boolean,
    val isLastMessageByAuthor: Boolean,
    val shouldDisplayStatus: Boolean,
    val shouldDisplayMessageTime: Boolean
)
