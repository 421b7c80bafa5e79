/*
 * Records the resource part of each joining participant's full JID as the view model's contacted
 * user id, so the latest joiner overwrites it.
 */
package com.melrivo.android.chat.ui.chat_mvi

import com.melrivo.android.chat.xmpp_lib.muc.listeners.ChatUserStatusListener
import org.jxmpp.jid.EntityFullJid

internal class ChatUserStatusListenerImpl(
   private val model: ChatViewModel,
) : ChatUserStatusListener {

    override fun onJoined(participant: EntityFullJid) {
        model.contactedUserId = participant.resourceOrEmpty.toString()
    }
}
