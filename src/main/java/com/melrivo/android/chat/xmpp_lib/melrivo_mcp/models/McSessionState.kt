/*
 * Lists the four session states a McSessionListener receives with each message.
 */
package com.melrivo.android.chat.xmpp_lib.melrivo_mcp.models

enum class McSessionState {
    propose,
    accept,
    reject,
    cancel,
}
