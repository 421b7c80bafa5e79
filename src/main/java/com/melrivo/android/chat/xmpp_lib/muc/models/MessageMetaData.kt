/*
 * Message id plus a date in milliseconds; either may be null.
 */
package com.melrivo.android.chat.xmpp_lib.muc.models

data class MessageMetaData(
    val msgId: String?,
    val dateInMillis: Long?
)
