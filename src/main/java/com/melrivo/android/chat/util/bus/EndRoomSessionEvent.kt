/*
 * Holds the room id that EndRoomSessionEventHandler publishes and delivers through EventBus.
 */
package com.melrivo.android.chat.util.bus

class EndRoomSessionEvent(
    val roomId: String
)
