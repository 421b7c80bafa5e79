/*
 * A reducer that replaces any state with an Error offering a retry. It carries over hasConnection
 * and roomCreatedDate from the view model's current state value, not from the state passed in.
 */
package com.melrivo.android.chat.ui.chat_mvi

import com.melrivo.android.chat.ui.chat_mvi.data.ErrorModel
import com.melrivo.android.chat.ui.chat_mvi.data.SealedChatState

internal class JoinRoomErrorUpdate(
    private val model: com.melrivo.android.chat.ui.chat_mvi.ChatViewModel
) : (SealedChatState) -> SealedChatState {

    override fun invoke(chatState: SealedChatState): SealedChatState =
        SealedChatState.Error(
            errorModel = ErrorModel(isTryAgainEnabled = true),
            hasConnection = model.state.value.hasConnection,
            roomCreatedDate = model.state.value.roomCreatedDate
        )
}
