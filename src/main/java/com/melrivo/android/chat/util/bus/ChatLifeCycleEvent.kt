/*
 * Pairs one lifecycle state with the room ID it concerns.
 */
package com.melrivo.android.chat.util.bus

class ChatLifeCycleEvent(
    val chatLifeCycle: ChatLifeCycle,
    val roomID: String
)
