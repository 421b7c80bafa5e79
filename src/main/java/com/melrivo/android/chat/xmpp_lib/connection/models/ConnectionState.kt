/*
 * Stages a connection can report, from connecting through authentication to closed normally or
 * closed on error.
 */
package com.melrivo.android.chat.xmpp_lib.connection.models

enum class ConnectionState {
    CONNECTING,
    CONNECTED,
    AUTHENTICATED,
    DISCONNECTED,
    ERROR
}
