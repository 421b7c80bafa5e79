/*
 * Sealed set of intents the chat screen dispatches: set up and log in a user, join a room by user
 * and room ids, send a Smack chat state, or change one message's view state.
 */
package com.melrivo.android.chat.ui.chat_mvi.data

import com.melrivo.android.chat.data.entity.ChatMessage
import com.melrivo.android.chat.data.entity.ChatUser
import org.jivesoftware.smackx.chatstates.ChatState

sealed class ChatIntent {

    class SetupUserAndLogin(val chatUser: ChatUser) : ChatIntent()

    class SetupRoom(val userId: String, val roomId: String) : ChatIntent()

    data class SendChatState(
        val chatState: ChatState
    ) : ChatIntent()

    class SendMarkerStates(
        val newState: ChatMessage.MessageViewState,
        val stanzaElementId: String
    ) : ChatIntent()

}
