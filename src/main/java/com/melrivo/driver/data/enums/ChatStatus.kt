/*
 * The chat connection states, from connecting through failure or success.
 */
package com.melrivo.driver.data.enums

enum class ChatStatus {
    CHAT_CONNECTING,
    CHAT_NOT_CONNECTED,
    CHAT_CONNECTION_FAILED,
    CHAT_CONNECTION_SUCCESS,
    CHAT_DESABLED
}
