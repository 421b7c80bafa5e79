/*
 * Inline value class that gives a stanza element id its own type.
 */
package com.melrivo.android.chat.xmpp_lib.muc.models

@JvmInline
value class MessageStanzaIdData(
    val stanzaElementId: String
)
