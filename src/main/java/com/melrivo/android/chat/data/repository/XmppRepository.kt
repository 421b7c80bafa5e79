/*
 * Wraps an XmppManager so the chat layer can reach connection state, login, room join and leave,
 * sending, listeners and push setup, mostly by passing calls straight through. It also converts
 * between the app's ChatUserMessage and Smack data. It builds outgoing drafts, rebuilds incoming
 * or echoed messages with a resolved timestamp, and maps chat-marker states to view states and
 * back. login turns the manager's callback-based login into a suspend call. Building an outgoing
 * message needs the manager to already hold a room JID.
 */
package com.melrivo.android.chat.data.repository

import com.melrivo.android.chat.data.entity.ChatMessage
import com.melrivo.android.chat.data.model.response.PushTokenResponse
import com.melrivo.android.chat.ui.chat_mvi.data.ChatUserMessage
import com.melrivo.android.chat.xmpp_lib.XmppManager
import com.melrivo.android.chat.xmpp_lib.connection.listeners.UserLoginListener
import com.melrivo.android.chat.xmpp_lib.connection.models.ConnectionState
import com.melrivo.android.chat.xmpp_lib.muc.listeners.ChatUserStatusListener
import com.melrivo.android.chat.xmpp_lib.muc.listeners.JoinListener
import com.melrivo.android.chat.xmpp_lib.muc.listeners.ReceivedMessageListener
import com.melrivo.android.chat.xmpp_lib.muc.models.SmackMessageWrapper

import java.util.Date
import java.util.HashMap
import java.util.UUID

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine

import org.jivesoftware.smack.packet.MessageBuilder
import org.jivesoftware.smackx.chat_markers.ChatMarkersState
import org.jivesoftware.smackx.chatstates.ChatState
import org.jxmpp.jid.impl.JidCreate

/**
 * The internal constructor limits creation to the same module, so callers there supply the
 * XmppManager that every method below uses.
 */
class XmppRepository internal constructor(private val xmppManager: XmppManager) {


    val connectionStateFlow: SharedFlow<ConnectionState> = xmppManager.connectionStateFlow
    fun disconnect() = xmppManager.disconnect()
    fun addChatUserStatusListener(chatUserStatusListener: ChatUserStatusListener) =
        xmppManager.addChatUserStatusListener(chatUserStatusListener)

    fun addReceivedMessageListener(
        messageListener: ReceivedMessageListener,
    ) = xmppManager.addReceivedMessageListener(messageListener)

    /**
     * Creates the local draft shown before the send completes. One random UUID fills both
     * messageId and stanzaElementId, the state starts as SENDING and the time comes from the
     * device clock. roomJid!! throws NullPointerException if the manager holds no room JID yet.
     */
    fun buildUserMessageToSend(body: String): ChatUserMessage {
        val roomID = ChatUserMessage.getRoomId(xmppManager.roomJid!!)
        val id = UUID.randomUUID().toString()
        val username = xmppManager.userName.toString()
        val messageTimeInMillis = Date().time
        return ChatUserMessage(
            messageId = id,
            sender = username,
            stanzaElementId = id,
            room = roomID,
            isMine = true,
            content = body,
            messageType = ChatMessage.MessageType.SENT_MESSAGE,
            messageState = ChatMessage.MessageViewState.SENDING,
            createdDateInMillis = messageTimeInMillis
        )
    }


    fun buildUserMessageAsReceiver(messageWrap: SmackMessageWrapper): ChatUserMessage {
        val chatUserMessage =
            ChatUserMessage.fromSmackMessage(messageWrap)
        // The timestamp is chosen in order: the metadata date, else the delayed-delivery stamp
        // carried by the stanza, else the current time. So a stanza with no metadata but with a
        // delay stamp keeps its original send time, not the time it arrived.
        val messageTimeInMillis: Long = messageWrap.metaData?.dateInMillis ?: run {
            xmppManager.getDelayInfo(messageWrap.message)?.stamp?.time ?: Date().time
        }
        return chatUserMessage.copy(
            isMine = false,
            messageState = ChatMessage.MessageViewState.RECEIVED,
            createdDateInMillis = messageTimeInMillis
        )
    }

    /**
     * Uses the same timestamp fallback as buildUserMessageAsReceiver, but marks the message as the
     * user's own and SENT instead of RECEIVED.
     */
    fun buildUserMessageAsSender(messageWrap: SmackMessageWrapper): ChatUserMessage {
        val chatUserMessage =
            ChatUserMessage.fromSmackMessage(messageWrap)


        val messageTimeInMillis = messageWrap.metaData?.dateInMillis ?: run {
            xmppManager.getDelayInfo(messageWrap.message)?.stamp?.time ?: Date().time
        }
        return chatUserMessage.copy(
            isMine = true,
            messageState = ChatMessage.MessageViewState.SENT,
            createdDateInMillis = messageTimeInMillis
        )
    }

    /**
     * This roughly reverses updateChatMarkerState: received gives RECEIVED and displayed gives
     * READ. Markable and any other marker value give SENT, so SENDING and FAILED never come out of
     * this method.
     */
    fun getMessageViewState(markerState: ChatMarkersState): ChatMessage.MessageViewState {
        return when (markerState) {
            ChatMarkersState.markable -> {
                ChatMessage.MessageViewState.SENT
            }
            ChatMarkersState.received -> {
                ChatMessage.MessageViewState.RECEIVED
            }
            ChatMarkersState.displayed -> {
                ChatMessage.MessageViewState.READ
            }
            else -> {
                ChatMessage.MessageViewState.SENT
            }
        }
    }

    fun isUserJoined() = xmppManager.isUserJoinedMucRoom
    fun isChatInitialized() = xmppManager.isChatInitialized()
    fun isUserAuthenticated() = xmppManager.isUserAuthenticated
    fun isServerConnected() = xmppManager.isServerConnected()

    /**
     * The room, password, optional last-message time and listeners reach joinToMucRoom unchanged
     * and in the same order. The default null values leave those choices to the manager.
     */
    fun joinRoom(
        roomId: String,
        roomPassword: String,
        lastMessageTime: Date? = null,
        joinListener: JoinListener,
        messageListener: ReceivedMessageListener? = null,
        chatUserStatusListener: ChatUserStatusListener? = null,
    ) = xmppManager.joinToMucRoom(
        roomId,
        roomPassword,
        lastMessageTime,
        joinListener,
        messageListener,
        chatUserStatusListener
    )


    fun leaveRoom() = xmppManager.leaveRoom()

    /**
     * Suspends until the login listener fires. Success resumes with true, and failure rethrows the
     * listener's exception to the caller, so this code never returns false. The isActive checks
     * stop a resume after cancellation or after an earlier callback, because resuming a finished
     * continuation throws IllegalStateException.
     */
    suspend fun login(userID: String, userPassword: String): Boolean =
        suspendCancellableCoroutine { continuation ->
            xmppManager.login(userID, userPassword, object : UserLoginListener {
                override fun onSuccess() {
                    if (continuation.isActive) continuation.resume(true)
                }

                override fun onFailure(ex: Exception) {
                    if (continuation.isActive) continuation.resumeWithException(ex)
                }
            })
        }


    fun updateChatMessageState(newState: ChatState) = xmppManager.updateChatMessageState(newState)


    fun updateChatMarkerState(newState: ChatMessage.MessageViewState, messageId: String) {
        // This when has no else branch, so adding a MessageViewState value fails to compile until
        // it is mapped here. SENDING, FAILED and SENT map to markable.
        val chatMarkersNewState = when (newState) {
            ChatMessage.MessageViewState.SENT -> {
                ChatMarkersState.markable
            }
            ChatMessage.MessageViewState.SENDING, ChatMessage.MessageViewState.FAILED -> {
                ChatMarkersState.markable
            }
            ChatMessage.MessageViewState.READ -> {
                ChatMarkersState.displayed
            }
            ChatMessage.MessageViewState.RECEIVED -> {
                ChatMarkersState.received
            }
        }
        // Sends the mapped marker for the given message id, so a READ view state goes out as
        // displayed.
        xmppManager.updateChatMarkerState(chatMarkersNewState, messageId)
    }

    /**
     * Returns whatever the manager reports for sending the built stanza to the room. No local
     * state changes here.
     */
    fun sendMessage(message: MessageBuilder): Boolean {
        return xmppManager.sendMucMessage(message)
    }

    fun removeChatUserStatusListener() = xmppManager.removeChatUserStatusListener()

    fun removeReceivedMessageListener(messageListener: ReceivedMessageListener) =
        xmppManager.removeReceivedMessageListener(messageListener)


    fun removeLoginListener() = xmppManager.removeLoginListener()
    fun removeJoiningListener() = xmppManager.removeJoiningListener()

    /**
     * The test-prefixed methods and testInstantShutDown pass straight through to the manager and
     * add no logic of their own.
     */
    fun testleave() = xmppManager.testleave()

    fun testjoin(pass: String) {
        xmppManager.testjoin(pass)
    }

    fun testConnect() = xmppManager.testConnect()

    fun testlogin() {
        xmppManager.testlogin()
    }

    /**
     * Builds form options with a single registration-id entry taken from the response. It then
     * parses the push server address as a bare JID, and JidCreate.bareFrom throws
     * XmppStringprepException on a malformed string. The manager's Boolean result is returned
     * unchanged.
     */
    fun setupPushNotification(params: PushTokenResponse.Xmpp): Boolean {
        val fromOptions = HashMap<String, String>().apply {
            this["urn:melrivo:chat:push:registration-id"] =
                params.fromOptions.urnMelrivoChatPushRegistrationId
        }
        val ppsBareJid = JidCreate.bareFrom(params.pushServerJid)
        return xmppManager.setupPushNotification(ppsBareJid, params.node, fromOptions)
    }

    fun testInstantShutDown() {
        xmppManager.testInstantShutDown()
    }
}
