/*
 * Sends and reads chat markers in group chats. updateMarkerState turns a state and a message id
 * into a marker element, wraps it in a message and sends it to the room, logging any failure
 * instead of throwing it. getChatMarkerStateMessage goes the other way, mapping an incoming
 * message's marker element back to a state and the id it refers to.
 */
package com.melrivo.android.chat.xmpp_lib.muc.utils

import com.melrivo.android.chat.xmpp_lib.muc.models.MarkerStateWrapper
import java.io.IOException
import org.jivesoftware.smack.SmackException
import org.jivesoftware.smack.XMPPException
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.MessageBuilder
import org.jivesoftware.smack.packet.StanzaBuilder
import org.jivesoftware.smackx.chat_markers.ChatMarkersState
import org.jivesoftware.smackx.chat_markers.element.ChatMarkersElements
import org.jivesoftware.smackx.muc.MultiUserChat
import timber.log.Timber

object XmppChatMarker {

    /**
     * Receipts extentions
     */
    fun MultiUserChat.updateMarkerState(messageId: String, newState: ChatMarkersState) {
        // Every failure is caught and only logged, so callers never learn whether the marker was
        // sent. An interrupt is logged too, and the thread's interrupt flag is set again.
        try {
            this.sendMessage(buildMarkerStateMessage(newState,messageId))
        } catch (e: Exception) {
            onChatMarkerError(e)
            if (e is InterruptedException) Thread.currentThread().interrupt()
        }
    }

    /**
     * All four lookups run first, and the if chain then gives markable priority, then displayed,
     * received and acknowledged, so a message with several markers reports only the first.
     * Markable is returned with an empty id because it flags the message itself instead of quoting
     * another one. A message without markers gives null.
     */
    fun getChatMarkerStateMessage(msg: Message): MarkerStateWrapper? {
        val markableStateExtension =
            msg.getExtension(ChatMarkersElements.MarkableExtension.QNAME)
        val displayedStateExtension =
            msg.getExtension(ChatMarkersElements.DisplayedExtension.QNAME)
        val receivedStateExtension =
            msg.getExtension(ChatMarkersElements.ReceivedExtension.QNAME)
        val acknowledgedStateExtension =
            msg.getExtension(ChatMarkersElements.AcknowledgedExtension.QNAME)
        return if (markableStateExtension != null) {
            MarkerStateWrapper(ChatMarkersState.markable,"")
        } else if (displayedStateExtension != null) {
            MarkerStateWrapper(
                ChatMarkersState.displayed,
                (displayedStateExtension as ChatMarkersElements.DisplayedExtension).id
            )
        } else if (receivedStateExtension != null) {
            MarkerStateWrapper(
                ChatMarkersState.received,
                (receivedStateExtension as ChatMarkersElements.ReceivedExtension).id
            )
        } else if (acknowledgedStateExtension != null) {
            MarkerStateWrapper(
                ChatMarkersState.acknowledged,
                (acknowledgedStateExtension as ChatMarkersElements.AcknowledgedExtension).id
            )
        } else {
            null
        }
    }

    private fun buildMarkerStateMessage(newState: ChatMarkersState, messageId: String): MessageBuilder {
        // Markable, received, displayed and acknowledged have an element here. Received, displayed
        // and acknowledged quote the id of the message being acknowledged.
        val stateExtension = when (newState) {
            ChatMarkersState.markable -> ChatMarkersElements.MarkableExtension.INSTANCE
            ChatMarkersState.received -> ChatMarkersElements.ReceivedExtension(messageId)
            ChatMarkersState.displayed -> ChatMarkersElements.DisplayedExtension(messageId)
            ChatMarkersState.acknowledged -> ChatMarkersElements.AcknowledgedExtension(messageId)
            else -> {
                null
            }
        }
        // The builder sets no type or recipient, because MultiUserChat.sendMessage fills in the
        // room address and the groupchat type.
        return StanzaBuilder.buildMessage()
            .apply {
                addExtension(stateExtension)
            }
    }

    private fun onChatMarkerError(ex: Exception) {
        // The checks run in the order XMPPException, SmackException, IOException,
        // InterruptedException, then anything else, and each logs at debug level with a label
        // naming that family. Only the IOException line includes the exception's message.
        if (ex is XMPPException) Timber.d(" XMPPException "+ex.stackTrace) else if (ex is SmackException) Timber.d(" SmackException  "+ex.stackTrace
        ) else if (ex is IOException) Timber.d(" IOException  "+ex.message
        ) else if (ex is InterruptedException) Timber.d(" InterruptedException  "+ex.stackTrace
        ) else {
            Timber.d(" Unhandled exception  "+ex.stackTrace
            )
        }
    }


}
