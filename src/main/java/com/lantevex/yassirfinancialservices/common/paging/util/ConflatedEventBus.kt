package com.lantevex.yassirfinancialservices.common.paging.util

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Event bus that keeps only the latest event until it is collected. Unlike a StateFlow, sending
 * an equal value again delivers it again.
 */
class ConflatedEventBus<T : Any>(initialEvent: T? = null) {
    private val channel = Channel<T>(Channel.CONFLATED).apply { initialEvent?.let(::trySend) }

    val flow: Flow<T> = channel.receiveAsFlow()

    fun send(event: T) {
        channel.trySend(event)
    }
}
