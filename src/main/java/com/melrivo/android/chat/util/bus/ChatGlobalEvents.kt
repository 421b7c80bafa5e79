package com.melrivo.android.chat.util.bus

/** Events the host sends to an open chat screen. */
enum class ChatGlobalEvents {
    END_CHAT,
}
