package com.melrivo.android.chat.util.extensions

import com.melrivo.android.chat.data.entity.ChatMessage

/** The message state with this name; an unknown or empty name reads as SENDING. */
fun String.getStateByName(): ChatMessage.MessageViewState =
    ChatMessage.MessageViewState.entries.firstOrNull { it.name == this } ?: ChatMessage.MessageViewState.SENDING
