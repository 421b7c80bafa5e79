/*
 * Socket connect and disconnect requests, each with an optional trip id, plus an idle empty state.
 */
package com.melrivo.driver.utils.background_location.model

sealed class SocketConnectStates {
    object EmptyState : SocketConnectStates()
    data class EventConnectSocket(val tripId: String = "") : SocketConnectStates()
    data class EventDisconnectSocket(val tripId: String = "") : SocketConnectStates()
}
