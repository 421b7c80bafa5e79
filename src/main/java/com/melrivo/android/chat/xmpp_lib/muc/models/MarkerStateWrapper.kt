package com.melrivo.android.chat.xmpp_lib.muc.models

import org.jivesoftware.smackx.chat_markers.ChatMarkersState

/**
 * A chat markers state together with the stanza id it refers to.
 */
data class MarkerStateWrapper(
    val state: ChatMarkersState,// the marker state
    val id: String // the stanza id
)
