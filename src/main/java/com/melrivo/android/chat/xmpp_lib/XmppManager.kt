/*
 * Gives the app one shared entry point to XMPP: it wires a single connection to a single
 * multi-user chat helper and forwards the IXmppManager calls to one or the other. Login goes to
 * the connection and remembers the user id, which joinToMucRoom later passes to the chat setup, so
 * login is expected before joining. Connection state is exposed as a SharedFlow, room properties
 * are read from the chat helper, and push setup uses Smack's PushNotificationsManager on the same
 * connection.
 */
package com.melrivo.android.chat.xmpp_lib

import android.content.Context

import com.melrivo.android.chat.xmpp_lib.connection.IXMPPConnection
import com.melrivo.android.chat.xmpp_lib.connection.XmppConnection
import com.melrivo.android.chat.xmpp_lib.connection.listeners.UserLoginListener
import com.melrivo.android.chat.xmpp_lib.connection.models.ConnectionState
import com.melrivo.android.chat.xmpp_lib.muc.XmppMultiUserChat
import com.melrivo.android.chat.xmpp_lib.muc.listeners.ChatUserStatusListener
import com.melrivo.android.chat.xmpp_lib.muc.listeners.JoinListener
import com.melrivo.android.chat.xmpp_lib.muc.listeners.ReceivedMessageListener

import java.util.Date
import java.util.HashMap

import kotlinx.coroutines.flow.SharedFlow

import org.jivesoftware.smack.SmackException
import org.jivesoftware.smack.XMPPConnection
import org.jivesoftware.smack.XMPPException
import org.jivesoftware.smack.android.AndroidSmackInitializer
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.MessageBuilder
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration
import org.jivesoftware.smackx.chat_markers.ChatMarkersState
import org.jivesoftware.smackx.chatstates.ChatState
import org.jivesoftware.smackx.delay.DelayInformationManager
import org.jivesoftware.smackx.muc.MultiUserChat
import org.jivesoftware.smackx.push_notifications.PushNotificationsManager
import org.jxmpp.jid.EntityBareJid
import org.jxmpp.jid.EntityFullJid
import org.jxmpp.jid.Jid
import org.jxmpp.jid.parts.Resourcepart
import org.jxmpp.stringprep.XmppStringprepException

import timber.log.Timber

internal class XmppManager private constructor(
    context: Context,
    connConfig: XMPPTCPConnectionConfiguration,
) : IXmppManager {

    companion object {
        private var instance: XmppManager? = null

        @Synchronized
        fun getInstance(
            context: Context,
            connConfig: XMPPTCPConnectionConfiguration,
        ): XmppManager =
            instance ?: XmppManager(context, connConfig).also { instance = it }
    }

    /**
     * Both collaborators come from their own getInstance factories, and the chat helper is built
     * on this same connection through its IXMPPConnection interface.
     */
    private var xmppConnection: XmppConnection =
        XmppConnection.getInstance(config = connConfig)
    private var xmppMuc: XmppMultiUserChat =
        XmppMultiUserChat.getInstance(connection = xmppConnection as IXMPPConnection)

    /**
     * Set by login and read by joinToMucRoom; a join before any login passes this initial value to
     * setup.
     */
    private var currentUserId: String = String()

    /**
     * Android-specific Smack setup runs in this init block, so it happens once for the single
     * instance.
     */
    init {
        Timber.d("init android smack...")
        AndroidSmackInitializer.initialize(context)
    }

    val connectionStateFlow: SharedFlow<ConnectionState> = xmppConnection.stateFlow

    override fun login(userId: String, userPassword: String, listener: UserLoginListener?) {
        // The listener is added before login so it is in place when the attempt reports back;
        // currentUserId is stored only after login returns without throwing.
        listener?.let { xmppConnection.addUserLoginListener(listener = it) }
        xmppConnection.login(userId = userId, userPassword = userPassword)
        currentUserId = userId
    }

    override fun removeLoginListener() {
        xmppConnection.removeUserLoginListener()
    }

    /**
     * The !! throws NullPointerException when the chat helper has no MultiUserChat, as before
     * setup; userName and roomJid behave the same way.
     */
    override val multiUserChat: MultiUserChat get() = xmppMuc.getMultiUserChat()!!

    override fun disconnect() {
        xmppConnection.disconnect()
    }

    override fun leaveRoom() {
        xmppMuc.leaveRoom()
    }

    override val isUserJoinedMucRoom: Boolean
        get() = xmppMuc.isJoined()

    override val userName: Resourcepart
        get() = xmppMuc.getNickname()!!

    /**
     * Reads authentication straight from the underlying Smack connection rather than from stored
     * state.
     */
    override val isUserAuthenticated: Boolean
        get() = xmppConnection.getConnection().isAuthenticated

    override val roomJid: EntityBareJid get() = xmppMuc.getRoomJid()!!

    @Throws(XmppStringprepException::class)
    override fun joinToMucRoom(
        roomId: String,
        roomPassword: String,
        lastMessageTime: Date?,
        listener: JoinListener,
        messageListener: ReceivedMessageListener?,
        chatUserStatusListener: ChatUserStatusListener?,
    ) {
        Timber.d("joinToMucRoom...")
        // Order matters here: setup fixes the room and user id, then every listener is registered
        // before joinRoom so they are attached when the join begins.
        xmppMuc.apply {
            setup(roomId = roomId, userID = currentUserId)
            addJoinListener(listener = listener)
            messageListener?.let { listener ->
                addReceivedMessageListener(listener)
            }
            chatUserStatusListener?.let { listener ->
                addChatUserStatusListener(listener)
            }
            joinRoom(roomPassword = roomPassword, date = lastMessageTime)
        }
    }

    override fun addReceivedMessageListener(messageListener: ReceivedMessageListener) {
        xmppMuc.addReceivedMessageListener(messageListener)
    }

    override fun removeReceivedMessageListener(messageListener: ReceivedMessageListener) {
        xmppMuc.removeReceivedMessageListener(messageListener)
    }

    override fun addChatUserStatusListener(chatUserStatusListener: ChatUserStatusListener) {
        xmppMuc.addChatUserListener(chatUserStatusListener)
    }

    override fun removeChatUserStatusListener() {
        xmppMuc.removeChatUserListener()
    }

    override fun removeJoiningListener() {
        xmppMuc.removeJoinListener()
    }

    override fun getRealSender(jid: EntityFullJid) =
        xmppMuc.getRealSender(jid = jid)

    /**
     * Smack returns null when the message carries no delay element, so live messages give null and
     * messages with a delay element give its information.
     */
    override fun getDelayInfo(message: Message) = DelayInformationManager.getDelayInformation(
        message
    )

    override fun sendMucMessage(message: MessageBuilder) = xmppMuc.sendMessage(message = message)

    override fun updateChatMessageState(newState: ChatState) =
        xmppMuc.updateChatMessageState(newState = newState)

    override fun updateChatMarkerState(newState: ChatMarkersState, messageId: String) {
        xmppMuc.updateChatMarkerState(newState = newState, messageId = messageId)
    }

    @Throws(
        InterruptedException::class,
        SmackException.NoResponseException::class,
        SmackException.NotConnectedException::class,
        XMPPException.XMPPErrorException::class
    )
    override fun setupPushNotification(
        pushJid: Jid,
        node: String,
        publishOptions: HashMap<String, String>,
    ): Boolean {
        val pushNotificationsManager: PushNotificationsManager =
            PushNotificationsManager.getInstanceFor (
                xmppConnection.getConnection() as XMPPConnection)
        // When the server does not advertise push support, nothing is sent and false is returned.
        if (pushNotificationsManager.isSupported()) {
            Timber.d("setupPushNotification: push notification supported.")
            // The result is Smack's report of whether enabling push for this node succeeded.
            return pushNotificationsManager.enable(
                pushJid,
                node,
                publishOptions
            )
        }
        return false
    }

    /**
     * The members from here down are not in IXmppManager and delegate directly to the connection
     * or chat helper.
     */
    fun isServerConnected() = xmppConnection.isServerConnected()

    fun isChatInitialized() = xmppMuc.isChatInitialized()

    fun testConnect() = xmppMuc.testConnect()

    fun testInstantShutDown() = xmppMuc.testInstantShutDown()

    fun testlogin() = xmppMuc.testlogin()

    fun testleave() = xmppMuc.testleave()

    fun testjoin(pass: String) = xmppMuc.testjoin(pass)
}
