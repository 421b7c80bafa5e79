/*
 * A chat message model that converts to and from Smack XMPP stanzas: fromSmackMessage reads
 * incoming stanzas and toSmackMessage builds outgoing ones. The defaults describe an outgoing
 * group chat message in the SENDING state. viewType and state drive how the message is shown, and
 * MessageViewState maps each state to a string and an icon resource.
 */
package com.melrivo.android.chat.data.entity

import com.melrivo.android.chat.R
import java.util.Date
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.MessageBuilder
import org.jxmpp.jid.Jid

data class ChatMessage constructor(
    var id: String,
    var sender: String? = null,
    var room: String? = null,
    var body: String? = null,
    var subject: String? = null,
    var type: Message.Type? = Message.Type.groupchat,
    var isDisplayingTime: Boolean = true,
    var viewType: MessageType = MessageType.SENT_MESSAGE,
    var state: MessageViewState? = MessageViewState.SENDING,
    var createdAt: Date? = null,
    var receivedAt: Date? = null,
) {

    companion object {
        fun fromSmackMessage(message: Message): ChatMessage = ChatMessage(message.stanzaId)
            .copy(
                // sender is like <room>@<conference domain>/<user id>:
                // the localpart is the room, the resource is the user id
                sender = message.from.resourceOrThrow.toString()
            )
            .copy(room = getRoomId(message.from))
            .copy(body = message.body)
            .copy(subject = message.subject)
            .copy(type = message.type)

        fun getRoomId(jid: Jid) = jid.localpartOrThrow.toString()
    }

    /**
     * Only id, type, body and subject go into the stanza. Sender, room, dates and view fields are
     * not carried, so the caller must address the builder.
     */
    fun toSmackMessage(): MessageBuilder = MessageBuilder
        .buildMessage(id)
        .ofType(type)
        .setBody(body)
        .setSubject(subject)

    enum class MessageType {
        SENT_MESSAGE,
        RECEIVED_MESSAGE
    }

    enum class MessageViewState(
        val statusStringRes: Int = 0,
        val iconRes: Int = R.drawable.ic_state_sending
    ) {
        SENDING(R.string.message_state_sending, R.drawable.ic_state_sending),
        SENT(R.string.message_state_sent, R.drawable.ic_state_sent),
        RECEIVED(R.string.message_state_received, R.drawable.ic_state_received),
        FAILED(R.string.message_state_failed, R.drawable.ic_state_failed),
        READ(R.string.message_state_read, R.drawable.ic_state_read)
    }

}
