/*
 * Builds a READ marker intent for a message's stanza element id and sends it only from the row
 * that holds the chat's last message, where it is both dispatched to the view model and stored as
 * the last chat marker.
 */
package com.melrivo.android.chat.ui.chat_mvi.compose

import com.melrivo.android.chat.data.entity.ChatMessage
import com.melrivo.android.chat.ui.chat_mvi.ChatViewModel
import com.melrivo.android.chat.ui.chat_mvi.data.ChatIntent
import com.melrivo.android.chat.ui.chat_mvi.data.SealedChatState

internal class MessagesMarkerLambda(
    private val index: Int,
    private val chatState: SealedChatState.Success,
    private val viewModel: ChatViewModel,
) : (String) -> Unit {
    override fun invoke(stanzaElementId: String) {
        val action = ChatIntent.SendMarkerStates(
            ChatMessage.MessageViewState.READ,
            stanzaElementId,
        )
        // With 5 messages only index 4 sends; on an empty list lastIndex is -1, so no row sends,
        // and the intent built above is simply dropped.
        if (index == chatState.chatMessages.lastIndex) {
            viewModel.sendAction(action)
            viewModel.addLastMsgChatMarker(action)
        }
    }
}
