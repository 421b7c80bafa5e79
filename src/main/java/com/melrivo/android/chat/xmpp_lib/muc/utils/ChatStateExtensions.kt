/*
 * Lets a group chat announce the local user's typing state: a groupchat message carrying only a
 * chat-state element is built and sent to the room through MultiUserChat.
 */
package com.melrivo.android.chat.xmpp_lib.muc.utils

import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.MessageBuilder
import org.jivesoftware.smack.packet.StanzaBuilder
import org.jivesoftware.smackx.chatstates.ChatState
import org.jivesoftware.smackx.chatstates.packet.ChatStateExtension
import org.jivesoftware.smackx.muc.MultiUserChat

fun MultiUserChat.updateChatState(newState: ChatState) {
    this.sendMessage(buildChatStateMessage(newState))
}

private fun buildChatStateMessage(chatState: ChatState): MessageBuilder {
    return StanzaBuilder.buildMessage()
        .ofType(Message.Type.groupchat)
        .apply {
            addExtension(ChatStateExtension (chatState))
        }
}
