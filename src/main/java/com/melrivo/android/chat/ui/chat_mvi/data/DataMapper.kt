/*
 * Turns an ordered list of chat messages into UI models, one per message and in the same order.
 * For each message it looks at its neighbours to decide whether it ends or begins a run from one
 * sender, whether it shows a status and whether it shows a time.
 */
package com.melrivo.android.chat.ui.chat_mvi.data

import androidx.compose.runtime.mutableStateListOf
import com.melrivo.android.chat.data.entity.ChatMessage
import com.melrivo.android.chat.ui.chat_mvi.compose.THREE_MINUTES

class DataMapper {
  fun mapChatUserMessageToUiModel(messages: List<ChatUserMessage>): List<ChatMessageUiModel> {
    val lastIndex = messages.lastIndex
    val uiModels = mutableStateListOf<ChatMessageUiModel>()
    messages.forEachIndexed { index, message ->
      val previousMessage = messages.getOrNull(index - 1)
      val nextMessage = messages.getOrNull(index + 1)
      // True when the next message has a different sender or there is no next message, so it marks
      // the final message of a run.
      val isGroupStarter = nextMessage?.sender != message.sender
      val showTimeStamp = previousMessage?.sender != message.sender

      // A status is shown on the last message when it is mine, and on any message that has failed
      // or is still sending, wherever it sits.
      val isReadSenderMessage =
          (index == lastIndex && message.isMine) ||
              (message.messageState == ChatMessage.MessageViewState.FAILED) ||
              (message.messageState == ChatMessage.MessageViewState.SENDING)

      // Show timestamp if two messages are sent more than 3 minutes apart, or if the sender
      // changes
      val previousMessageCreationTime = previousMessage?.createdDateInMillis ?: -1L
      // A missing time becomes -1, and for the first message the gap is measured from -1.
      val currentMessageCreationTime = message.createdDateInMillis ?: -1L
      val showTime =
          currentMessageCreationTime - previousMessageCreationTime > THREE_MINUTES || showTimeStamp

      uiModels.add(
          ChatMessageUiModel(
              msg = message,
              isLastMessageByAuthor = isGroupStarter,
              isFirstMessageByAuthor = showTimeStamp,
              shouldDisplayStatus = isReadSenderMessage,
              shouldDisplayMessageTime = showTime))
    }
    return uiModels
  }
}
