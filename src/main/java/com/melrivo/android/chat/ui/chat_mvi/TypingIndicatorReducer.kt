/*
 * Reducer that sets the typing-indicator flag on the Success state captured at construction and
 * logs each new value through Timber at debug level.
 */
package com.melrivo.android.chat.ui.chat_mvi

import com.melrivo.android.chat.ui.chat_mvi.data.SealedChatState
import com.melrivo.android.chat.ui.chat_mvi.data.SealedChatState.Success
import timber.log.Timber

class TypingIndicatorReducer(
    private val isTyping: Boolean,
    private val currentState: SealedChatState
) : (SealedChatState) -> SealedChatState {

    override fun invoke(state: SealedChatState): SealedChatState {
        Timber.d("updateTypingIndicator -> $isTyping")
        // The state argument is ignored, and a captured state that is not Success makes the cast
        // throw.
        return (currentState as Success).copy(showTypingIndicator = isTyping)
    }
}
