/*
 * Signals a media session to the other party over the XMPP connection this Smack Manager is bound
 * to, with every call keyed by a session id. The session-level states (propose, accept, reject and
 * cancel) travel as extensions on chat messages sent through a given Chat. SDP, ICE candidates,
 * ringing, rejection reasons and the end of the session travel as IQ requests on the connection.
 * Each IQ method builds one element and blocks until a reply arrives. No state is kept between
 * calls, so the order of signalling is left to the caller.
 */
package com.melrivo.android.chat.xmpp_lib.melrivo_mcp

import com.melrivo.android.chat.xmpp_lib.melrivo_mcp.element.McIqElements
import com.melrivo.android.chat.xmpp_lib.melrivo_mcp.element.McMessageElements
import com.melrivo.android.chat.xmpp_lib.melrivo_mcp.models.McSessionState
import com.melrivo.android.chat.xmpp_lib.melrivo_mcp.models.MediaType
import com.melrivo.android.chat.xmpp_lib.melrivo_mcp.models.RejectReason
import org.jivesoftware.smack.Manager
import org.jivesoftware.smack.SmackException
import org.jivesoftware.smack.XMPPConnection
import org.jivesoftware.smack.XMPPException
import org.jivesoftware.smack.chat2.Chat
import org.jivesoftware.smack.packet.IQ
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.MessageBuilder

class McManager(private val conn: XMPPConnection) : Manager(conn) {
    @Throws(InterruptedException::class, SmackException.NotConnectedException::class)
    fun sendMessageWithChat(
        state: McSessionState,
        sid: String,
        isRinging: Boolean,
        chat: Chat?
    ) {
        // The when has no else branch, so a new McSessionState value must get an element here
        // before this compiles. isRinging only reaches the propose element.
        val element = when (state) {
            McSessionState.propose -> McMessageElements.ProposeExtension(sid, isRinging)
            McSessionState.accept -> McMessageElements.AcceptExtension(sid)
            McSessionState.reject -> McMessageElements.RejectExtension(sid)
            McSessionState.cancel -> McMessageElements.CancelExtension(sid)
        }
        val message = MessageBuilder.buildMessage()
            .ofType(Message.Type.chat)
            .addExtension(element)
            .build()
        // With a null chat, nothing is sent and no error is raised.
        chat?.send(message)
    }

    @Throws(
        InterruptedException::class,
        SmackException.NoResponseException::class,
        SmackException.NotConnectedException::class,
        XMPPException.XMPPErrorException::class
    )
    fun sendIqCandidate(sid: String, sdp: String, sdpMLineIndex: String, sdpMid: String) {
        val extension = McIqElements.CandidateExtension(
            sid = sid,
            sdp = sdp,
            sdpMLineIndex = sdpMLineIndex,
            sdpMid = sdpMid
        )
        // sendIqRequestAndWaitForResponse blocks until a reply arrives. A timeout surfaces as
        // NoResponseException and an error reply as XMPPErrorException, and the result IQ itself
        // is discarded.
        conn?.sendIqRequestAndWaitForResponse(extension)
    }

    @Throws(
        InterruptedException::class,
        SmackException.NoResponseException::class,
        SmackException.NotConnectedException::class,
        XMPPException.XMPPErrorException::class
    )
    fun sendIqAccept(sid: String, sdp: String, mediaType: MediaType) {
        val extension = McIqElements.AcceptExtension(
            sid = sid,
            sdp = sdp,
            mediaDateType = mediaType
        )
        conn?.sendIqRequestAndWaitForResponse(extension)
    }

    @Throws(
        InterruptedException::class,
        SmackException.NoResponseException::class,
        SmackException.NotConnectedException::class,
        XMPPException.XMPPErrorException::class
    )
    fun sendIqReject(sid: String, reason: RejectReason) {
        val extension = McIqElements.RejectExtension(
            sid = sid,
            reason = reason
        )
        conn?.sendIqRequestAndWaitForResponse(extension)
    }

    @Throws(
        InterruptedException::class,
        SmackException.NoResponseException::class,
        SmackException.NotConnectedException::class,
        XMPPException.XMPPErrorException::class
    )
    fun sendIqRinging(sid: String) {
        val extension = McIqElements.RingingExtension(
            sid = sid
        )
        // Only this request has its type set to set here; the other IQ senders keep whatever type
        // their element classes give them.
        extension.type = IQ.Type.set
        conn?.sendIqRequestAndWaitForResponse(extension)
    }

    @Throws(
        InterruptedException::class,
        SmackException.NoResponseException::class,
        SmackException.NotConnectedException::class,
        XMPPException.XMPPErrorException::class
    )
    fun sendIqEnd(sid: String) {
        val extension = McIqElements.EndExtension(
            sid = sid
        )
        conn?.sendIqRequestAndWaitForResponse(extension)
    }
}
