/*
 * Sends room-end events through the shared EventBus and, in a coroutine launched in the caller's
 * scope, passes each one to a callback until that scope is cancelled. The filter drops events of
 * other types.
 */
package com.melrivo.android.chat.util.bus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

object EndRoomSessionEventHandler {
    suspend fun postEndRoomEvent(endEvent: EndRoomSessionEvent) {
        EventBus.publish(endEvent)
    }

    fun subscribeChatEvent(
        lifecycleOwner: CoroutineScope,
        onReceivedEvent: (EndRoomSessionEvent) -> Unit
    ) {
        lifecycleOwner.launch {
            EventBus.events.filter { event ->
                event is EndRoomSessionEvent
            }.collectLatest { event ->
                currentCoroutineContext().ensureActive()
                when (event) {
                    is EndRoomSessionEvent -> {
                        // The callback gets a fresh instance that copies roomId, not the published
                        // object.
                        onReceivedEvent(
                            EndRoomSessionEvent(
                                roomId = event.roomId
                            )
                        )
                    }
                }
            }
        }
    }
}
