/*
 * Maps a list index to a content type by reading that item and always returning null, so an
 * out-of-range index still throws.
 */
package com.melrivo.android.chat.ui.chat_mvi.compose

import com.melrivo.android.chat.ui.chat_mvi.data.ChatMessageUiModel

public class MessagesContentTypeLambda(
    private val items: List<ChatMessageUiModel>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
