/*
 * Relays XMPP room events to the chat view model. Delivery markers rewrite the matching message's
 * state inside a Success state and go to setState through ChatMarkersUpdate. Chat states drive the
 * typing indicator and flush a buffered marker. Incoming and own messages are built by xmppRepo,
 * added to the chat repository and rendered.
 */
package com.melrivo.android.chat.ui.chat_mvi

import androidx.lifecycle.viewModelScope
import com.melrivo.android.chat.data.entity.ChatMessage
import com.melrivo.android.chat.ui.chat_mvi.data.SealedChatState
import com.melrivo.android.chat.xmpp_lib.muc.listeners.ReceivedMessageListener
import com.melrivo.android.chat.xmpp_lib.muc.models.MarkerStateWrapper
import com.melrivo.android.chat.xmpp_lib.muc.models.SmackMessageWrapper
import kotlinx.coroutines.launch
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smackx.chatstates.ChatState
import timber.log.Timber

internal class ChatMessageReceiverListener(
   private val model: ChatViewModel
 ) : ReceivedMessageListener {

    override fun onReceivedChatMarkers(markerStateWrapper: MarkerStateWrapper) {

        model.viewModelScope.launch {
            Timber.d("onReceivedChatMarkers: ${markerStateWrapper.state.name}")
            val currentState = model.state.value
            // Markers that arrive while the state is Loading or Error are dropped, not queued.
            if (currentState is SealedChatState.Success) {
                val updatedList = currentState.chatMessages.map { messageUiModel ->
                    val msg = messageUiModel.msg
                    // Only a message whose stanza element id equals the marker id changes. A
                    // message already READ is never moved back, so a late received marker that
                    // follows a read one leaves it untouched.
                    val changedItemMessage =
                        if (msg.stanzaElementId == markerStateWrapper.id
                            && msg.messageState != ChatMessage.MessageViewState.READ
                        ) {
                            val newState =
                                model.getMessageViewState(markerStateWrapper.state)
                            model.cacheLastReceivedState(newState, msg.messageId)
                            messageUiModel.copy(
                                msg = msg.copy(messageState = newState)
                            )
                        } else {
                            messageUiModel
                        }

                    changedItemMessage
                }

                model.setState(ChatMarkersUpdate(currentState, updatedList))

            }
        }
    }

    override fun onReceivedChatState(state: ChatState, message: Message) {
        Timber.d("onReceivedChatState -> ${state.name}")
        model.updateTypingIndicator(
            isTyping = state == ChatState.composing
        )
        // When the other side becomes active, the buffered marker, if there is one, is sent to the
        // room with its saved state and stanza id.
        if (state == ChatState.active) {
            model.lastMsgChatMarkersBuffer?.let {
                // update in room with (received/read) state (e.g: msg.STANZA_ID, READ)
                model.sendMarkerState(it.newState, it.stanzaElementId)
            }
        }
    }

    override fun onReceivedMessage(messageWrap: SmackMessageWrapper) {
        model.handleIfLastMessageOrElse(messageWrap) {
            Timber.d("onReceivedMessage: ${messageWrap.message.toXML()}")
            Timber.d("onReceivedMessage: messageWrap-> $messageWrap")
            val receivedMessage = model.xmppRepo.buildUserMessageAsReceiver(messageWrap)
            model.chatRepo.addToStaticList(receivedMessage)
            // Before history is loaded, the message is only added to the static list, with no
            // received marker and no view refresh.
            if (model.isChatHistoryLoaded) {
                // send marker (received) status
                model.sendReceivedState(messageWrap.stanzaIdData?.stanzaElementId)
                model.updateMessagesView()
            }
        }
    }

    override fun onReceivedMyMessage(messageWrap: SmackMessageWrapper) {
        Timber.d("onReceivedMyMessage: ${messageWrap.message.toXML()}")
        Timber.d("onReceived(My)Message: messageWrap -> $messageWrap")
        val myMessage = model.xmppRepo.buildUserMessageAsSender(messageWrap)
        // The built message is first reconciled by updateMessageStateSync. That result, not
        // myMessage, is stored before pending messages are appended.
        val pendingMessage = model.updateMessageStateSync(myMessage)
        model.chatRepo.addToStaticList(pendingMessage)
        model.chatRepo.appendPendingMessages()
        model.updateMessagesView()
    }
}
