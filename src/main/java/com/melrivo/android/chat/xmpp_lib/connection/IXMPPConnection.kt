/*
 * Contract for one XMPP TCP session: connect, log in with credentials, disconnect, register a
 * login callback, and read the underlying Smack connection or its last known state.
 */
package com.melrivo.android.chat.xmpp_lib.connection

import com.melrivo.android.chat.xmpp_lib.connection.listeners.UserLoginListener
import com.melrivo.android.chat.xmpp_lib.connection.models.ConnectionState
import org.jivesoftware.smack.tcp.XMPPTCPConnection

interface IXMPPConnection {

    fun connect()
    fun login(userId: String, userPassword: String)
    fun disconnect()
    fun addUserLoginListener(listener: UserLoginListener)
    fun getConnection(): XMPPTCPConnection
    fun getConnectionState(): ConnectionState
}
