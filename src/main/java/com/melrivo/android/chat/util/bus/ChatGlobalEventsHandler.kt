/*
 * Bridges chat code to the shared EventBus: posting publishes, and subscribing collects only
 * ChatGlobalEvents inside the given scope until it is cancelled.
 */
package com.melrivo.android.chat.util.bus

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

object ChatGlobalEventsHandler {
    suspend fun postChatEvent(event: ChatGlobalEvents) {
        EventBus.publish(event)
    }

    fun subscribeChatEvent(
        lifecycleOwner: CoroutineScope,
        onReceivedEvent: (event: ChatGlobalEvents) -> Unit
    ) {
        lifecycleOwner.launch {
            EventBus.events.filter {
                it is ChatGlobalEvents
            }.collectLatest {
                // Skips the callback when a newer event or scope cancellation has already
                // cancelled this step.
                coroutineContext.ensureActive()
                onReceivedEvent(it as ChatGlobalEvents)
            }
        }
    }
}
