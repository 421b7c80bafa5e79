package com.melrivo.android.chat.xmpp_lib.melrivo_mcp.listener

import com.melrivo.android.chat.xmpp_lib.melrivo_mcp.models.McSignalingState

import org.jivesoftware.smack.chat2.Chat
import org.jivesoftware.smack.packet.IQ

/**
 * Signaling counterpart of the session listener: these events arrive as IQ stanzas rather than
 * Messages, but each is still tied to a Chat.
 */
interface McSignalingListener {
    /**
     * Called when a new signaling message is received.
     *
     * @param mcSignalingState The signaling state received.
     * @param iq        The IQ it came in.
     * @param chat           The Chat the iq belongs to.
     */
    fun newMcSignalingMessage(
        mcSignalingState: McSignalingState,
        iq: IQ,
        chat: Chat
    )
}
