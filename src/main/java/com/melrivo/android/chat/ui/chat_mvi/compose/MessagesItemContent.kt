/*
 * Renders one chat message row for a list index by passing that item, the chat user and the retry
 * handler to MessageView, together with a MessagesMarkerLambda that holds this row's index, the
 * success state and the view model.
 */
package com.melrivo.android.chat.ui.chat_mvi.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.melrivo.android.chat.data.entity.ChatUser
import com.melrivo.android.chat.ui.chat_mvi.ChatViewModel
import com.melrivo.android.chat.ui.chat_mvi.data.ChatMessageUiModel
import com.melrivo.android.chat.ui.chat_mvi.data.ChatUserMessage
import com.melrivo.android.chat.ui.chat_mvi.data.SealedChatState

public class MessagesItemContent(
    private val items: List<ChatMessageUiModel>,
    private val chatUser: ChatUser,
    private val onRetryClicked: (ChatUserMessage) -> Unit,
    private val chatState: SealedChatState.Success,
    private val viewModel: ChatViewModel
) {
    @Composable
    public fun invoke(scope: LazyItemScope, index: Int) {
        // The marker callback is built on each call, so it always carries the index of the row
        // being drawn.
        MessageView(
            items[index], chatUser,
            onRetryClicked,
            MessagesMarkerLambda(index, chatState, viewModel)
        )
    }
}
