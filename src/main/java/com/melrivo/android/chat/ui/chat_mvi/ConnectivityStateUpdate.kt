/*
 * A reducer that sets hasConnection on whichever state variant was captured at construction and
 * keeps its other fields. The state passed to invoke is ignored, so any change made between
 * capture and reduction is overwritten.
 */
package com.melrivo.android.chat.ui.chat_mvi

import com.melrivo.android.chat.ui.chat_mvi.data.SealedChatState

internal class ConnectivityStateUpdate(
    private val currentState: SealedChatState,
    private val hasConnection: Boolean
) : (SealedChatState) -> SealedChatState {

    override fun invoke(chatState: SealedChatState): SealedChatState =
        when (currentState) {
            is SealedChatState.Error -> currentState.copy(hasConnection = hasConnection)
            is SealedChatState.Loading -> currentState.copy(hasConnection = hasConnection)
            is SealedChatState.Success -> currentState.copy(hasConnection = hasConnection)
        }
}
