/*
 * Callbacks for joining and leaving; onLeft's reason defaults to an empty string.
 */
package com.melrivo.android.chat.xmpp_lib.muc.listeners

interface JoinListener {

    fun onLeft(reason: String = "")

    fun onJoined()
}
