/*
 * Wraps a single Smack multi-user chat room for the app. setup builds the room JID from a room id
 * and the connection's service domain and picks the MultiUserChat. joinRoom then registers a
 * message listener and a participant listener and enters the room, and leaveRoom removes both
 * listeners and exits. Each incoming stanza goes through chatMessageListener, which splits it into
 * own group messages, others' group messages, chat states, chat markers and bodiless bare-JID
 * messages, and hands each kind to the registered ReceivedMessageListener. Room calls test
 * multiUserChat for null first, so before setup they return null or false, or do nothing.
 */
package com.melrivo.android.chat.xmpp_lib.muc

import com.melrivo.android.chat.xmpp_lib.connection.IXMPPConnection
import com.melrivo.android.chat.xmpp_lib.muc.elements.McMessageMetaData
import com.melrivo.android.chat.xmpp_lib.muc.listeners.ChatUserStatusListener
import com.melrivo.android.chat.xmpp_lib.muc.listeners.JoinListener
import com.melrivo.android.chat.xmpp_lib.muc.listeners.ReceivedMessageListener
import com.melrivo.android.chat.xmpp_lib.muc.models.SmackMessageWrapper
import com.melrivo.android.chat.xmpp_lib.muc.utils.getMessageMetaData
import com.melrivo.android.chat.xmpp_lib.muc.utils.getMessageStanzaIdElement
import com.melrivo.android.chat.xmpp_lib.muc.utils.getChatStateMessage
import com.melrivo.android.chat.xmpp_lib.muc.utils.updateChatState
import com.melrivo.android.chat.xmpp_lib.muc.utils.XmppChatMarker

import java.io.IOException
import java.util.Date
import java.util.concurrent.CopyOnWriteArraySet

import org.jivesoftware.smack.AbstractXMPPConnection
import org.jivesoftware.smack.MessageListener
import org.jivesoftware.smack.SmackException
import org.jivesoftware.smack.XMPPConnection
import org.jivesoftware.smack.XMPPException
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.MessageBuilder
import org.jivesoftware.smack.packet.Presence
import org.jivesoftware.smack.provider.ProviderManager
import org.jivesoftware.smackx.chat_markers.ChatMarkersState
import org.jivesoftware.smackx.chatstates.ChatState
import org.jivesoftware.smackx.muc.MultiUserChat
import org.jivesoftware.smackx.muc.MultiUserChatManager
import org.jivesoftware.smackx.muc.ParticipantStatusListener
import org.jxmpp.jid.EntityBareJid
import org.jxmpp.jid.EntityFullJid
import org.jxmpp.jid.EntityJid
import org.jxmpp.jid.impl.JidCreate
import org.jxmpp.jid.parts.Domainpart
import org.jxmpp.jid.parts.Localpart
import org.jxmpp.jid.parts.Resourcepart
import org.jxmpp.stringprep.XmppStringprepException

import timber.log.Timber

/**
 * The primary constructor is private, so callers get an instance either from getInstance or from
 * the public constructor that also supplies the MultiUserChat.
 */
class XmppMultiUserChat private constructor(private val connectionWrapper: IXMPPConnection,
                                            private val multiUserChatManager: MultiUserChatManager) : IXmppMultiUserChat {

    /**
     * Takes the MultiUserChatManager bound to the wrapped connection; multiUserChat stays null
     * until setup runs.
     */
    private constructor(connection: IXMPPConnection) : this(connection,
        MultiUserChatManager.getInstanceFor(connection.getConnection() as XMPPConnection))


    private var chatUserStatusListener: ChatUserStatusListener? = null
    private var joinListener: JoinListener? = null

    /**
     * Presets multiUserChat, so room operations work without calling setup; instances made here
     * are separate from the companion's shared instance.
     */
    constructor(connection: IXMPPConnection, multiUserChat: MultiUserChat, multiUserChatManager: MultiUserChatManager) : this(connection,
        multiUserChatManager) {
        this.multiUserChat = multiUserChat
    }

    companion object {
        /**
         * Lazily created shared instance; once it exists, later getInstance calls ignore the
         * connection they are given.
         */
        private var instance: XmppMultiUserChat? = null

        /**
         * Prepended to the connection's service domain, so a service domain D gives the room
         * domain conference.D.
         */
        const val XMPP_ROOM_DOMAIN_PREFIX: String = "conference."

        /**
         * Synchronized so two threads calling at the same time cannot each create their own
         * instance.
         */
        @Synchronized
        fun getInstance(connection: IXMPPConnection): XmppMultiUserChat {
            if (instance == null) {
                instance = XmppMultiUserChat(connection)
            }
            return instance!!
        }
    }


    private var multiUserChat: MultiUserChat? = null

    /**
     * Copy-on-write lets the listener callbacks iterate while another thread adds or removes a
     * listener, without a ConcurrentModificationException.
     */
    private val receivedMessageListeners: MutableSet<ReceivedMessageListener> = CopyOnWriteArraySet()

    /**
     * Fallback identity for isMsgFromMe when the room reports no nickname; it stays empty until
     * setup sets it.
     */
    private var currentUserId: String = ""

    private var chatMessageListener = MessageListener { message ->
        Timber.d("chatMessageListener: chat from ${message.from} body ${message.body}")

        val msgWrapper = SmackMessageWrapper(message)
        // Attaches the parsed custom metadata and the stanza-id element when present; both are
        // optional on the wrapper.
        message.getMessageMetaData()?.let { mamElementData ->
            msgWrapper.metaData = mamElementData
        }
        message.getMessageStanzaIdElement()?.let { msgWrapper.stanzaIdData = it }
        Timber.d("chatMessageListener: message wrapper object $msgWrapper")
        val sender: EntityFullJid? = message.from.asEntityFullJidIfPossible()
        // A real group message needs type groupchat, a non-blank stanza id and a body; the sender
        // comparison then decides whether it counts as an echo of our own message.
        if (isMsgFromGroupChat(msgWrapper.message)) {
            if (sender != null && isMsgFromMe(sender)) {
                receivedMessageListeners.forEach { it.onReceivedMyMessage(msgWrapper) }
            } else {
                receivedMessageListeners.forEach { it.onReceivedMessage(msgWrapper) }
            }
        } else {
            // Chat states pass only when they come from someone else and carry no stanza-id
            // element; forwarded states end processing here, so they never reach the marker check.
            val chatStateMessage = message.getChatStateMessage()
            if (chatStateMessage != null &&
                (sender == null || !isMsgFromMe(sender)) && message.getMessageStanzaIdElement() == null
            ) { // to filter the chat Markers , the stanza-id element (XEP-0359) contains that; every stanza has an id attribute
                receivedMessageListeners.forEach { it.onReceivedChatState(chatStateMessage, message) }
                return@MessageListener
            }

            // Markers from others are forwarded, but processing continues, so the same stanza can
            // also reach the bare-JID check below.
            val chatMarkers = XmppChatMarker.getChatMarkerStateMessage(message)
            if (chatMarkers != null &&
                (sender == null || !isMsgFromMe(sender))
            ) {
                receivedMessageListeners.forEach {
                    it.onReceivedChatMarkers(chatMarkers)
                }
            }
            // A stanza sent by the room's bare JID with a null or blank body is still passed on as
            // an ordinary message.
            if (message.from.isEntityBareJid) {
                if (message.body.isNullOrBlank()) receivedMessageListeners.forEach { it.onReceivedMessage(msgWrapper) }
            }
        }
    }
    /**
     * Only the join callback is overridden; the other participant events use the interface's
     * default methods, and the join is forwarded only if a ChatUserStatusListener is set.
     */
    private val chatParticipantStatusListener = object : ParticipantStatusListener {
        override fun joined(participant: EntityFullJid) {
            chatUserStatusListener?.onJoined(participant)
        }
    }

    /**
     * Localpart.from and Domainpart.from throw XmppStringprepException on invalid input, so
     * multiUserChat and currentUserId stay unchanged when parsing fails; setup does not join the
     * room.
     */
    @Throws(XmppStringprepException::class)
    override fun setup(roomId: String, userID: String) {

        val roomJid = JidCreate.entityBareFrom(
            JidCreate.bareFrom(
                Localpart.from(roomId),
                Domainpart.from("$XMPP_ROOM_DOMAIN_PREFIX${connectionWrapper.getConnection().xmppServiceDomain.domain}")
            )
        )
        currentUserId = userID
        multiUserChat = multiUserChatManager.getMultiUserChat(roomJid)
        Timber.d("setup: $multiUserChat")

    }

    override fun getMultiUserChat(): MultiUserChat? {
        return multiUserChat
    }

    fun isChatInitialized(): Boolean {
        return multiUserChat != null
    }

    override fun getRoomJid(): EntityBareJid? {
        return multiUserChat?.room?.asEntityBareJidIfPossible()
    }

    /**
     * If the room is already joined, it first removes the listeners and leaves, logging any leave
     * error without rethrowing, so the later join starts from a fresh entry.
     */
    override fun joinRoom(roomPassword: String, date: Date?) {
        val joined = isJoined()
        Timber.i("joinRoom , isJoined = $joined")
        if (joined) {
            multiUserChat?.removeMessageListener(chatMessageListener)
            multiUserChat?.removeParticipantStatusListener(chatParticipantStatusListener)
            try {
                Timber.i("joinRoom , multiUserChat.leave()}")
                multiUserChat?.leave()
                Timber.i("joinRoom ,leaved}")
            } catch (e: Exception) {
                Timber.i("* joinRoom , *catch* ${e.message}")
                onMucError(e)
            }
        }
        // The nickname comes from the connection's own JID; if setup has not run, the config is
        // null and the room calls below are skipped.
        val mucEnterConfig = multiUserChat?.getEnterConfigurationBuilder(getNickNameFromConnection())
            ?.withPassword(roomPassword)?.build()
        try {
            Timber.i("joinRoom , multiUserChat.join()")
            // Listeners and the metadata provider are set before join so that stanzas arriving
            // during entry are routed and parsed; a join failure is logged and then rethrown to
            // the caller.
            multiUserChat?.addMessageListener(chatMessageListener)
            multiUserChat?.addParticipantStatusListener(chatParticipantStatusListener)
            addExtensionProvidersToSmack()
            multiUserChat?.join(mucEnterConfig)
            joinListener?.onJoined()
            Timber.d("joined room -> OK")

        } catch (e: Exception) {
            onMucError(e)
            throw e
        }
    }

    private fun addExtensionProvidersToSmack() {
        // Registers the parser for "metadata" elements in the "com:melrivo:mc" namespace, which
        // getMessageMetaData reads.
        ProviderManager.addExtensionProvider(
            "metadata",
            "com:melrivo:mc",
            McMessageMetaData.MetaDataProvider()
        )
    }

    /**
     * onLeft is sent before any leave attempt, even if the room was not joined, and joinListener
     * is then cleared, so a caller must add it again before the next join; errors are only logged.
     */
    override fun leaveRoom() {
        try {
            joinListener?.onLeft()
            multiUserChat?.removeMessageListener(chatMessageListener)
            multiUserChat?.removeParticipantStatusListener(chatParticipantStatusListener)
            joinListener = null
            if (isJoined()) multiUserChat?.leave()
        } catch (e: Exception) {
            onMucError(e)
        }
    }

    override fun isJoined(): Boolean {
        return multiUserChat?.isJoined ?: false
    }

    /**
     * Returns false when setup has not run, because the elvis return exits early, or when sending
     * throws; true means only that no exception was raised.
     */
    override fun sendMessage(message: MessageBuilder): Boolean {

        return try {
            multiUserChat?.sendMessage(message) ?: return false
            true
        } catch (e: Exception) {
            onMucError(e)
            false
        }

    }

    /**
     * The chat state goes out only if a chat exists, the connection is authenticated and the room
     * is joined; otherwise the update is dropped without notice.
     */
    override fun updateChatMessageState(newState: ChatState) {
        Timber.d("updateChatMessageState: ${newState.name}")
        if (multiUserChat != null && connectionWrapper.getConnection().isAuthenticated && multiUserChat!!.isJoined) multiUserChat!!.updateChatState(
            newState
        )
    }

    override fun updateChatMarkerState(newState: ChatMarkersState, messageId: String) {
        Timber.d("updateChatMarkerState: ${newState.name}")
        if (multiUserChat != null && connectionWrapper.getConnection().isAuthenticated && multiUserChat!!.isJoined) {
            with(XmppChatMarker) { multiUserChat!!.updateMarkerState(messageId, newState) }
        }
    }

    override fun getNickname(): org.jxmpp.jid.parts.Resourcepart? {
        return multiUserChat?.nickname
    }

    /**
     * Uses the unescaped localpart of the logged-in user's JID, so the user u1@host/res joins as
     * nickname u1.
     */
    override fun getNickNameFromConnection(): Resourcepart {
        return Resourcepart.fromOrThrowUnchecked(
            connectionWrapper.getConnection().user?.asEntityBareJidIfPossible()?.localpart?.asUnescapedString()
        )
    }

    override fun getFrom(): String {
        return StringBuilder()
            .append(multiUserChat?.room?.asEntityBareJidString())
            .append('/')
            .append(multiUserChat?.nickname).toString()
    }

    override fun getRealSender(jid: EntityFullJid): EntityJid? {
        return multiUserChat?.getOccupant(jid)?.jid?.asEntityJidIfPossible()
    }

    /**
     * Prefers the occupant nick the room has recorded for this JID, or else the resource after the
     * last '/'. That value is compared as a string with our room nickname, or with currentUserId
     * when no nickname is set.
     */
    override fun isMsgFromMe(from: EntityFullJid): Boolean {
        var realNick = multiUserChat?.getOccupant(from)?.nick
        Timber.d("isMsgFromMe: realNick $realNick getNickname ${getNickname()} multiUserChat $multiUserChat")
        val me = getNickname() ?: currentUserId
        return if (realNick == null) {
            getRealNameFromJid(from) == me.toString()
        } else {
            realNick.toString() == me.toString()
        }
    }

    private fun getRealNameFromJid(from: EntityFullJid): String {
        return from.toString().substringAfterLast('/')
    }

    override fun isMsgFromGroupChat(msg: Message): Boolean {
        return msg.type == Message.Type.groupchat && !msg.stanzaId.isNullOrBlank() && msg.body != null
    }

    fun addJoinListener(listener: JoinListener) {
        joinListener = listener
        Timber.i("joinListener ADDED")
    }

    /**
     * Clears the set before adding, so at most one listener is kept; adding a new one replaces the
     * old one.
     */
    fun addReceivedMessageListener(listener: ReceivedMessageListener) {
        // only one listener is kept at a time
        receivedMessageListeners.clear()
        receivedMessageListeners += listener
    }

    /**
     * Remove [ReceivedMessageListener] from the layer.
     */
    fun removeReceivedMessageListener(listener: ReceivedMessageListener) {
        receivedMessageListeners -= listener
    }

    fun addChatUserListener(listener: ChatUserStatusListener) {
        chatUserStatusListener = listener
    }

    /**
     * Remove [ChatUserStatusListener] from the layer.
     */
    fun removeChatUserListener() {
        chatUserStatusListener = null
    }

    /**
     * Remove [JoinListener] from the layer.
     */
    fun removeJoinListener() {
        joinListener = null
    }

    /**
     * Logs the exception under its category and never rethrows, so each caller decides whether to
     * throw, as joinRoom does, or to return false.
     */
    private fun onMucError(ex: Exception) {
        Timber.i("*_* onMucError *_* =>${ex.message} ${ex.printStackTrace()} *_*")
        when (ex) {
            is XMPPException ->
                Timber.d(" XMPPException ${ex.message} ${ex.printStackTrace()}")
            is SmackException.NoResponseException ->
                Timber.d(" NoResponseException ${ex.message} ${ex.printStackTrace()}")
            is SmackException ->
                Timber.d(" SmackException ${ex.message} ${ex.printStackTrace()}")
            is IOException ->
                Timber.d(" IOException ${ex.message} ${ex.printStackTrace()}")
            is InterruptedException ->
                Timber.d(" InterruptedException ${ex.message} ${ex.printStackTrace()}")
            else -> ex.let {
                Timber.d("**** unhandled exception ${ex.toString()} stacktrace: ${ex.printStackTrace()}")
            }
        }
    }

    /**  **********  functions for tests only *********  **/
    fun testConnect(): AbstractXMPPConnection? {
        return connectionWrapper.getConnection().connect()
    }

    fun testInstantShutDown() {
        return connectionWrapper.getConnection().instantShutdown()
    }

    fun testlogin() {
        return connectionWrapper.getConnection().login()
    }

    fun testleave(): Presence? {
        return multiUserChat?.leave()
    }

    /**
     * Runs the full joinRoom path with the current date, including leaving first when the room is
     * already joined.
     */
    fun testjoin(pass: String) {
        joinRoom(pass, Date())
    }
}
