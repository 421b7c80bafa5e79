/*
 * Reduces a Success chat state by replacing its message list with updateList passed through
 * toList. The constructor's currentState is stored, but invoke ignores it and works only from the
 * state passed in.
 */
package com.melrivo.android.chat.ui.chat_mvi

import com.melrivo.android.chat.ui.chat_mvi.data.ChatMessageUiModel
import com.melrivo.android.chat.ui.chat_mvi.data.SealedChatState

internal class ChatMarkersUpdate(
    private val currentState: SealedChatState,
    private val updateList: List<ChatMessageUiModel>
) : (SealedChatState) -> SealedChatState {

    /**
     * The incoming state must be Success, or the cast throws
     * ClassCastException.
     */
    override fun invoke(chatState: SealedChatState): SealedChatState =
        (chatState as SealedChatState.Success).copy(chatMessages = updateList.toList())
}
