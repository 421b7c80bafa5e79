/*
 * Sends chat lifecycle events through the shared EventBus and delivers only those events to a
 * caller's callback for as long as the given scope runs.
 */
package com.melrivo.android.chat.util.bus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

object ChatLifeCycleHandler {
    suspend fun postEvent(lifeCycleEvent: ChatLifeCycleEvent){
        EventBus.publish(lifeCycleEvent)
    }

    fun subscribeEvent(lifecycleOwner: CoroutineScope, onReceivedEvent: (ChatLifeCycleEvent) -> Unit) {
        lifecycleOwner.launch {
            EventBus.events.filter {
                it is ChatLifeCycleEvent
            }.collectLatest {
                // Skips the callback if the scope or a newer event has already cancelled this run.
                currentCoroutineContext().ensureActive()
                onReceivedEvent(it as ChatLifeCycleEvent)
            }
        }
    }
}
