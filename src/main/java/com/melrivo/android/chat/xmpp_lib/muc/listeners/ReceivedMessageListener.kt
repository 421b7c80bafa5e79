/*
 * Callbacks for incoming traffic, sorted by kind. Wrapped messages go to onReceivedMyMessage or
 * onReceivedMessage. Chat states arrive with their raw Message, and chat markers arrive with the
 * stanza id they refer to.
 */
package com.melrivo.android.chat.xmpp_lib.muc.listeners

import com.melrivo.android.chat.xmpp_lib.muc.models.MarkerStateWrapper
import com.melrivo.android.chat.xmpp_lib.muc.models.SmackMessageWrapper
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smackx.chatstates.ChatState

interface ReceivedMessageListener {

    fun onReceivedMyMessage(messageWrap: SmackMessageWrapper)

    fun onReceivedMessage(messageWrap: SmackMessageWrapper)

    fun onReceivedChatState(state: ChatState, message: Message)

    fun onReceivedChatMarkers(markerStateWrapper: MarkerStateWrapper)
}
