/*
 * Reducer that marks the tooltip as shown by copying the captured Success state with showToolTip
 * set to false.
 */
package com.melrivo.android.chat.ui.chat_mvi

import com.melrivo.android.chat.ui.chat_mvi.data.SealedChatState
import com.melrivo.android.chat.ui.chat_mvi.data.SealedChatState.Success

class ToolTipShownReducer(private val currentState: SealedChatState) : (SealedChatState) -> SealedChatState {
    /**
     * The cast throws if the captured state is not Success.
     */
    override fun invoke(state: SealedChatState): SealedChatState = (currentState as Success).copy(showToolTip = false)
}
