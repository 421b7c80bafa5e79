package com.lantevex.yassirfinancialservices.data.config.datasource

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Remote config refresh message bus
 *
 */
@Singleton
class RemoteConfigRefreshBus @Inject constructor() {
    /**
     * CONFLATED keeps only the latest message, so repeated refresh calls before the collector
     * reads collapse into one.
     */
    private val refreshChannel: Channel<Unit> = Channel(Channel.CONFLATED)

    /**
     * Each message reaches only one collector, so several collectors split the refreshes between
     * them.
     */
    internal val refreshFlow: Flow<Unit> = refreshChannel.receiveAsFlow()

    /**
     * Triggers a remote config refresh
     *
     * This function doesn't ensure that a remote config refresh will
     * happen. Rather, it tries to create a message if the buffer allows
     */
    internal fun refresh() {
        refreshChannel.trySend(Unit)
    }
}
