/*
 * Reads app-level data back out of received messages: the metadata element, the server-assigned
 * stanza id and the chat state. Each is returned as null when it is absent.
 */
package com.melrivo.android.chat.xmpp_lib.muc.utils

import com.melrivo.android.chat.xmpp_lib.muc.elements.McMessageMetaData
import com.melrivo.android.chat.xmpp_lib.muc.models.MessageMetaData
import com.melrivo.android.chat.xmpp_lib.muc.models.MessageStanzaIdData
import javax.xml.namespace.QName
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smackx.chatstates.ChatState
import org.jivesoftware.smackx.chatstates.packet.ChatStateExtension
import org.jivesoftware.smackx.sid.element.StanzaIdElement

fun Message.getMessageMetaData(): MessageMetaData? {
    // A missing extension, or one of another class, makes the cast throw, and any exception yields
    // null instead of propagating.
    return try {
        (getExtension(McMessageMetaData.metaDataQName) as McMessageMetaData).let {
            MessageMetaData(
                msgId = it.messageId,
                dateInMillis = it.createdDate?.toLongOrNull()
            )
        }
    } catch (e: Exception) {
        null
    }
}

fun Message.getMessageStanzaIdElement(): MessageStanzaIdData? {
    return try {
        (getExtension(StanzaIdElement.QNAME) as StanzaIdElement)
            .id.let { MessageStanzaIdData(stanzaElementId = it) }
    } catch (e: Exception) {
        null
    }
}

fun Message.getChatStateMessage(): ChatState? {
    val activeState = QName(ChatStateExtension.NAMESPACE, ChatState.active.toString())
    val inactiveState = QName(ChatStateExtension.NAMESPACE, ChatState.inactive.toString())
    val composingState = QName(ChatStateExtension.NAMESPACE, ChatState.composing.toString())
    val pausedState = QName(ChatStateExtension.NAMESPACE, ChatState.paused.toString())
    // States are checked in the order active, inactive, composing, paused. If a message carries
    // more than one, the first in that order wins, and a message with none gives null.
    return when {
        getExtension(activeState) != null -> ChatState.active
        getExtension(inactiveState) != null -> ChatState.inactive
        getExtension(composingState) != null -> ChatState.composing
        getExtension(pausedState) != null -> ChatState.paused
        else -> null
    }
}
