/*
 * Gives previews two sample messages, one with isMine true and one with isMine left at its
 * default, and a preview that uses it is rendered once per message.
 */
package com.melrivo.android.chat.ui.chat_mvi.compose.previewSampleModel

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.melrivo.android.chat.ui.chat_mvi.data.ChatUserMessage

/** Sample messages for the chat bubble previews. */
class ChatUserMessageProvider : PreviewParameterProvider<ChatUserMessage> {
    override val values = sequenceOf(
        ChatUserMessage(messageId = "1", sender = "me", stanzaElementId = "s1", isMine = true, content = "I'm on my way"),
        ChatUserMessage(messageId = "2", sender = "rider", stanzaElementId = "s2", content = "Where are you now?"),
    )
}
