/*
 * Declares the chat-facing XMPP contract: logging in, joining one multi-user chat room, exchanging
 * messages, chat states and markers there, and enabling push notifications. Callers log in first,
 * then join a room, and attach or remove listeners for login, joining, incoming messages and user
 * status along the way. The room properties describe the room currently set up, and leaveRoom and
 * disconnect undo joining and connecting.
 */
package com.melrivo.android.chat.xmpp_lib

import com.melrivo.android.chat.xmpp_lib.connection.listeners.UserLoginListener
import com.melrivo.android.chat.xmpp_lib.muc.listeners.ChatUserStatusListener
import com.melrivo.android.chat.xmpp_lib.muc.listeners.JoinListener
import com.melrivo.android.chat.xmpp_lib.muc.listeners.ReceivedMessageListener

import java.util.Date
import java.util.HashMap

import org.jivesoftware.smack.SmackException
import org.jivesoftware.smack.XMPPException
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.MessageBuilder
import org.jivesoftware.smackx.chat_markers.ChatMarkersState
import org.jivesoftware.smackx.chatstates.ChatState
import org.jivesoftware.smackx.delay.packet.DelayInformation
import org.jivesoftware.smackx.muc.MultiUserChat
import org.jxmpp.jid.EntityBareJid
import org.jxmpp.jid.EntityFullJid
import org.jxmpp.jid.EntityJid
import org.jxmpp.jid.Jid
import org.jxmpp.jid.parts.Resourcepart
import org.jxmpp.stringprep.XmppStringprepException

interface IXmppManager {

    val multiUserChat: MultiUserChat

    val userName: Resourcepart

    val roomJid: EntityBareJid

    val isUserAuthenticated: Boolean

    val isUserJoinedMucRoom: Boolean

    /**
     * The listener is optional; in XmppManager it is registered before the login attempt starts.
     */
    fun login(userId: String, userPassword: String, listener: UserLoginListener? = null)

    fun removeLoginListener()

    /**
     * Only the join listener is required; lastMessageTime, when given, is passed on as the date
     * for the join, and the message and status listeners can also be added later.
     */
    @Throws(XmppStringprepException::class)
    fun joinToMucRoom(
        roomId: String,
        roomPassword: String,
        lastMessageTime: Date? = null,
        listener: JoinListener,
        messageListener: ReceivedMessageListener? = null,
        chatUserStatusListener: ChatUserStatusListener? = null
    )

    fun removeJoiningListener()

    fun addReceivedMessageListener(messageListener: ReceivedMessageListener)

    fun removeReceivedMessageListener(messageListener: ReceivedMessageListener)

    fun addChatUserStatusListener(chatUserStatusListener: ChatUserStatusListener)

    fun removeChatUserStatusListener()

    fun getRealSender(jid: EntityFullJid): EntityJid?

    fun getDelayInfo(message: Message): DelayInformation?

    fun sendMucMessage(message: MessageBuilder): Boolean

    fun updateChatMessageState(newState: ChatState)

    fun updateChatMarkerState(newState: ChatMarkersState, messageId: String)

    @Throws(
        InterruptedException::class,
        SmackException.NoResponseException::class,
        SmackException.NotConnectedException::class,
        XMPPException.XMPPErrorException::class
    )
    /**
     * Returns false when the server does not support push notifications, otherwise the result of
     * enabling them for pushJid and node.
     */
    fun setupPushNotification(
        pushJid: Jid,
        node: String,
        publishOptions: HashMap<String, String>
    ): Boolean

    fun disconnect()

    fun leaveRoom()
}
