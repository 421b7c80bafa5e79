/*
 * A reducer that ignores the incoming state and returns the state captured at construction
 * unchanged.
 */
package com.melrivo.android.chat.ui.chat_mvi

import com.melrivo.android.chat.ui.chat_mvi.data.SealedChatState

internal class RoomCreationDateUpdate(
    private val currentState: SealedChatState
) : (SealedChatState) -> SealedChatState {

    override fun invoke(chatState: SealedChatState): SealedChatState = currentState
}
