/*
 * Adapts a key function that takes an index and an item into one that takes only an index, looking
 * the item up in the given list.
 */
package com.melrivo.android.chat.ui.chat_mvi.compose

import com.melrivo.android.chat.ui.chat_mvi.data.ChatMessageUiModel

public class MessagesKeyLambda(
    private val key: (Int, ChatMessageUiModel) -> Any,
    private val items: List<ChatMessageUiModel>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
