/*
 * Pairs a Smack Message with mutable metadata and stanza id, both null by default.
 */
package com.melrivo.android.chat.xmpp_lib.muc.models

import org.jivesoftware.smack.packet.Message

data class SmackMessageWrapper(
    val message: Message,
    var metaData: MessageMetaData? = null,
    var stanzaIdData: MessageStanzaIdData? = null
)
