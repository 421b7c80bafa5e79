/*
 * Lifecycle states a chat room reports through ChatLifeCycleEvent.
 */
package com.melrivo.android.chat.util.bus

enum class ChatLifeCycle {
    RESUME, STOP, DESTROY
}
