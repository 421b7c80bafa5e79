/*
 * Reducer that replaces the predefined-message list of the captured Success state with the handled
 * list; the state argument to invoke is unused.
 */
package com.melrivo.android.chat.ui.chat_mvi

import com.melrivo.android.chat.ui.chat_mvi.compose.components.PreDefineMessage
import com.melrivo.android.chat.ui.chat_mvi.data.SealedChatState
import com.melrivo.android.chat.ui.chat_mvi.data.SealedChatState.Success

class PreDefinedSelectionReducer(private val currentState: SealedChatState, private val handledList: List<PreDefineMessage>) :
    (SealedChatState) -> SealedChatState {
    override fun invoke(state: SealedChatState): SealedChatState =
        (currentState as Success).copy(preDefinedMessages = handledList.toMutableList())
}
