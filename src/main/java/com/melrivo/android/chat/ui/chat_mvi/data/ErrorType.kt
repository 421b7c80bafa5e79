package com.melrivo.android.chat.ui.chat_mvi.data

/** Kind of failure shown by the chat's error screen. */
enum class ErrorType {
    GENERAL,
    NETWORK,
}
