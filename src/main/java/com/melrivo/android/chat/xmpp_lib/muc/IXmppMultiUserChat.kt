/*
 * Contract for one multi-user chat room over XMPP. A room is set up from room and user IDs and
 * joined with a password. It then sends messages and chat-state or marker updates, identifies who
 * sent a message, and leaves the room.
 */
package com.melrivo.android.chat.xmpp_lib.muc

import java.util.Date
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.MessageBuilder
import org.jivesoftware.smackx.chat_markers.ChatMarkersState
import org.jivesoftware.smackx.chatstates.ChatState
import org.jivesoftware.smackx.muc.MultiUserChat
import org.jxmpp.jid.EntityBareJid
import org.jxmpp.jid.EntityFullJid
import org.jxmpp.jid.EntityJid
import org.jxmpp.jid.parts.Resourcepart
import org.jxmpp.stringprep.XmppStringprepException

interface IXmppMultiUserChat {
    fun isMsgFromMe(from: EntityFullJid): Boolean
    fun isJoined(): Boolean
    fun getRealSender(jid: EntityFullJid): EntityJid?
    fun getRoomJid(): EntityBareJid?
    fun getMultiUserChat(): MultiUserChat?
    fun getNickNameFromConnection(): Resourcepart
    fun getNickname(): Resourcepart?
    fun updateChatMessageState(newState: ChatState)
    fun updateChatMarkerState(newState: ChatMarkersState , messageId : String )
    fun sendMessage(message: MessageBuilder) : Boolean
    fun leaveRoom()
    fun getFrom(): String
    /**
     * Declared to throw XmppStringprepException, which jxmpp raises when a string such as roomId
     * or userID cannot be turned into a valid JID or JID part.
     */
    @Throws(XmppStringprepException::class)
    fun setup(roomId: String, userID: String)
    fun isMsgFromGroupChat(msg: Message): Boolean
     /**
      * date defaults to null, so callers can join with only the room password.
      */
     fun joinRoom(roomPassword: String, date: Date? = null)
}
