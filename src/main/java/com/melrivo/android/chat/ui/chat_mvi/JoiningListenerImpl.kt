/*
 * After a successful room join, saves the chat user's room id as the last room, then refreshes the
 * room info view. Leaving the room only writes a log line.
 */
package com.melrivo.android.chat.ui.chat_mvi

import com.melrivo.android.chat.xmpp_lib.muc.listeners.JoinListener
import timber.log.Timber

internal class JoiningListenerImpl(
   private val model: ChatViewModel,
) : JoinListener {

    override fun onJoined() {
        Timber.d("room onJoined -> OK ")
        model.saveLastRoom(model.chatUser.roomId)
        Timber.d("joinRoom -> OK")
        model.updateRoomInfoView()
    }

    override fun onLeft(reason: String) {
        Timber.d("room onLeft: ")
    }
}
