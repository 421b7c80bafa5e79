package com.melrivo.android.chat.xmpp_lib.melrivo_mcp.listener

import com.melrivo.android.chat.xmpp_lib.melrivo_mcp.models.McSessionState

import org.jivesoftware.smack.chat2.Chat
import org.jivesoftware.smack.packet.Message

/**
 * Receives session-level call events, which arrive as chat Messages: one McSessionState per
 * callback, with its Message and Chat.
 */
interface McSessionListener {
    /**
     * Called when a new session message is received.
     *
     * @param mcSessionState The session state received.
     * @param message        The Message it came in.
     * @param chat           The Chat containing the message.
     */
    fun newMcSessionMessage(
        mcSessionState: McSessionState,
        message: Message,
        chat: Chat
    )
}
