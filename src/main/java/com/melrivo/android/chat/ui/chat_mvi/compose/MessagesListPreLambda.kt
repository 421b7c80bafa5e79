package com.melrivo.android.chat.ui.chat_mvi.compose

import com.melrivo.android.chat.ui.chat_mvi.data.ChatUserMessage

/**
 * No-op retry handler used by the messages list preview.
 */
internal object MessagesListPreLambda : (ChatUserMessage) -> Unit {
    /**
     * The message is ignored, so preview retry taps change nothing.
     */
    override fun invoke(msg: ChatUserMessage) {
    }
}
