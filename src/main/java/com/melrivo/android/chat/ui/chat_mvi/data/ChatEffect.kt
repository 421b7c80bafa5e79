package com.melrivo.android.chat.ui.chat_mvi.data

/** One-off events the chat screen acts on. */
sealed class ChatEffect {
    /** Close the chat screen. */
    data object Back : ChatEffect()

    /** The user left the room. */
    data object LeaveRoomEffect : ChatEffect()
}
