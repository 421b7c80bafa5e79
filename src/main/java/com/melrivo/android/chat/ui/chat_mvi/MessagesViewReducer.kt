/*
 * Reducer that puts a new list of chat messages into the chat state, reading the live state from
 * the view model at call time rather than using the state argument, and building a full Success
 * state when none exists yet.
 */
package com.melrivo.android.chat.ui.chat_mvi

import com.melrivo.android.chat.ui.chat_mvi.data.ChatMessageUiModel
import com.melrivo.android.chat.ui.chat_mvi.data.SealedChatState
import com.melrivo.android.chat.ui.chat_mvi.data.SealedChatState.Success
import com.melrivo.android.chat.ui.chat_mvi.data.getProperPredefinedMessages

class MessagesViewReducer(
    private val viewModel: ChatViewModel,
    private val messageItems: List<ChatMessageUiModel>,
    private val tooltipState: Boolean
) : (SealedChatState) -> SealedChatState {

    override fun invoke(state: SealedChatState): SealedChatState {
        val currentState = viewModel.state.value
        return when (currentState) {
            is Success -> {
                // Only chatMessages changes here; predefined messages, tooltip, connection flag
                // and room date keep their current values, so the tooltipState passed in is used
                // only in the else branch.
                currentState.copy(chatMessages = messageItems)
            }
            // Not loaded yet: build a fresh success state around the messages
            else -> Success(
                chatMessages = messageItems,
                preDefinedMessages = (getProperPredefinedMessages(viewModel.chatUser.role)),
                showToolTip = tooltipState,
                hasConnection = viewModel.state.value.hasConnection,
                roomCreatedDate = viewModel.state.value.roomCreatedDate
            )
        }
    }
}
