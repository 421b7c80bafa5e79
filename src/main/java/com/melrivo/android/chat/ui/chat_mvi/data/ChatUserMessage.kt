/*
 * Models one chat message for the UI and converts it to and from Smack stanzas. fromSmackMessage
 * fills ids, sender, room and body from a received wrapper, while toSmackMessage builds an
 * outgoing message with the id, type, body and a metadata extension.
 */
package com.melrivo.android.chat.ui.chat_mvi.data

import com.melrivo.android.chat.R
import com.melrivo.android.chat.data.entity.ChatMessage
import com.melrivo.android.chat.xmpp_lib.muc.elements.McMessageMetaData
import com.melrivo.android.chat.xmpp_lib.muc.models.SmackMessageWrapper
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.MessageBuilder
import org.jivesoftware.smack.packet.StanzaBuilder
import org.jxmpp.jid.Jid

/**
 * Defaults suit a new outgoing message: SENDING state, groupchat type, createdDateInMillis of -1,
 * and an avatar only when sender is not "me".
 */
data class ChatUserMessage(
    var messageId: String,
    var sender: String,
    val stanzaElementId :String,
    var room: String? = null,
    var isMine: Boolean = false,
    val content: String,
    val messageType: ChatMessage.MessageType = ChatMessage.MessageType.SENT_MESSAGE,
    var messageState: ChatMessage.MessageViewState = ChatMessage.MessageViewState.SENDING,
    val createdDateInMillis: Long? = -1L,
    val image: Int? = null,
    val authorImage: Int? = if (sender != "me") R.drawable.avatar else null,
    var type: Message.Type? = Message.Type.groupchat
) {
    companion object {
        /**
         * Throws if stanzaId, body, stanzaIdData or the sender resource is missing; e.g. from
         * room@conf/alice gives sender alice and room room.
         */
        fun fromSmackMessage(
            messageWrapper: SmackMessageWrapper
        ): ChatUserMessage {
            return ChatUserMessage(
                messageId = messageWrapper.message.stanzaId!!,
                sender = messageWrapper.message.from.resourceOrThrow.toString(),
                room = getRoomId(messageWrapper.message.from),
                content = messageWrapper.message.body!!,
                stanzaElementId=messageWrapper.stanzaIdData!!.stanzaElementId
            )
        }

        fun getRoomId(jid: Jid): String {
            return jid.localpartOrThrow.toString()
        }
    }


    /**
     * The metadata timestamp is the time the builder is made, not createdDateInMillis.
     */
    fun toSmackMessage(): MessageBuilder {
        return StanzaBuilder.buildMessage(messageId)
            .ofType(type)
            .setBody(content)
            .addExtension(
                McMessageMetaData(
                    messageId,
                    System.currentTimeMillis().toString()
                )
            )
    }
}
