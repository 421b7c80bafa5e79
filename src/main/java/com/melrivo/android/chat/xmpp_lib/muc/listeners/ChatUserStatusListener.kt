/*
 * Callback that receives the full JID of a participant who joined.
 */
package com.melrivo.android.chat.xmpp_lib.muc.listeners

import org.jxmpp.jid.EntityFullJid

interface ChatUserStatusListener {

    fun onJoined(participant: EntityFullJid)

}
