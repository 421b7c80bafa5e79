/*
 * Collects XMPP connection states and acts only on AUTHENTICATED when a chat user is set. It marks
 * the view model as connected, then refreshes the message view if the room is joined and messages
 * are cached, or else joins the room with the user's id and password.
 */
package com.melrivo.android.chat.ui.chat_mvi

import com.melrivo.android.chat.xmpp_lib.connection.models.ConnectionState
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class ConnectionStateCollector(
   private val model: ChatViewModel
) : FlowCollector<ConnectionState> {

    override suspend fun emit(state: ConnectionState) {
        Timber.d("XMPP-Connection-State = $state")
        if (state == ConnectionState.AUTHENTICATED) {
            model.chatUser?.let {
                model.setConnectivityState(true)
                if (model.xmppRepo.isUserJoined() && model.chatRepo.messages.isNotEmpty()) {
                    model.updateMessagesView()
                } else {
                    model.joinRoom(
                        roomId = it.roomId,
                        roomPassword = it.roomPassword
                    )
                }
            }
        }
    }
}
