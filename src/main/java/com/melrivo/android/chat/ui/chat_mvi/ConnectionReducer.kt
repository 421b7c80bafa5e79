/*
 * Reducer that copies the connection flag from the view model's current state into the Success
 * state captured at construction, ignoring the state passed in.
 */
package com.melrivo.android.chat.ui.chat_mvi

import com.melrivo.android.chat.ui.chat_mvi.data.SealedChatState
import com.melrivo.android.chat.ui.chat_mvi.data.SealedChatState.Success

class ConnectionReducer(private val currentState: SealedChatState, private val viewModel: ChatViewModel) : (SealedChatState) -> SealedChatState {
    /**
     * The cast throws ClassCastException when the captured state is not Success.
     */
    override fun invoke(state: SealedChatState): SealedChatState =
        (currentState as Success).copy(hasConnection = viewModel.state.value.hasConnection)
}
