package com.lantevex.yassirfinancialservices.common.utils.event

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * One-off events from a ViewModel to its screen. Events sent while no one collects are buffered
 * and each is delivered to one collector only once.
 */
class EventChannel<T> {
    private val channel = Channel<T>(Channel.UNLIMITED)

    fun send(event: T) {
        channel.trySend(event)
    }

    fun asFlow(): Flow<T> = channel.receiveAsFlow()
}

fun EventChannel<Unit>.send() = send(Unit)
