/*
 * Models the chat screen as loading, success or error. Every state carries the connection flag and
 * the room creation date as mutable properties.
 */
package com.melrivo.android.chat.ui.chat_mvi.data

import com.melrivo.android.chat.ui.chat_mvi.compose.components.PreDefineMessage
import java.util.Date

sealed class SealedChatState {
  abstract var roomCreatedDate: Date?
  abstract var hasConnection: Boolean

  data class Loading(override var hasConnection: Boolean, override var roomCreatedDate: Date?) :
      SealedChatState()

  /**
   * Only the predefined messages must be given; messages default to empty, and the typing
   * indicator and tooltip default to hidden.
   */
  data class Success(
    val chatMessages: List<ChatMessageUiModel> = emptyList(),
    val preDefinedMessages: List<PreDefineMessage>,
    val showTypingIndicator: Boolean = false,
    val showToolTip: Boolean = false,
    override var hasConnection: Boolean,
    override var roomCreatedDate: Date?
  ) : SealedChatState()

  data class Error(
    val errorModel: ErrorModel,
    override var hasConnection: Boolean,
    override var roomCreatedDate: Date?
  ) : SealedChatState()
}
