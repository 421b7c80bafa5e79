/*
 * Supplies remote configuration as a cold flow: each collector starts its own loop that fetches
 * the config on the injected dispatcher, maps it to the domain model and emits it at start, every
 * minute, and on each refresh-bus signal. refreshRemoteConfig only signals the bus, so it has
 * effect only while the flow is collected.
 */
package com.lantevex.yassirfinancialservices.data.config

import com.lantevex.yassirfinancialservices.common.annotations.IoDispatcher
import com.lantevex.yassirfinancialservices.data.config.datasource.RemoteConfigRefreshBus
import com.lantevex.yassirfinancialservices.data.config.datasource.RemoteConfigService
import com.lantevex.yassirfinancialservices.data.config.dto.toDomain
import com.lantevex.yassirfinancialservices.domain.config.data.RemoteConfigRepository
import com.lantevex.yassirfinancialservices.domain.config.model.remote.RemoteConfig
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

@Singleton
class RemoteConfigRepositoryImpl @Inject constructor(
    private val remoteConfigService: RemoteConfigService,
    private val remoteConfigRefreshBus: RemoteConfigRefreshBus,
    @IoDispatcher private val coroutineDispatcher: CoroutineDispatcher,
) : RemoteConfigRepository {

    // Emits on every explicit refresh and additionally polls once a minute.
    override val remoteConfig: Flow<RemoteConfig> = channelFlow {
        // Runs as a child of the producer scope, so refresh-triggered fetches run alongside the
        // polling loop and stop when the collector cancels.
        launch {
            remoteConfigRefreshBus.refreshFlow.collect {
                trySendConfig()
            }
        }

        while (isActive) {
            trySendConfig()
            delay(1.minutes)
        }
    }

    private suspend fun ProducerScope<RemoteConfig>.trySendConfig(): Result<RemoteConfig> {
        // A failed fetch or mapping yields a failure Result that callers ignore, so nothing is
        // emitted and the next poll or refresh retries.
        return withContext(coroutineDispatcher) {
            remoteConfigService
                .getRemoteConfig()
                .mapCatching { it.toDomain() }
                .onSuccess {
                    send(it)
                }
        }
    }

    override fun refreshRemoteConfig() {
        remoteConfigRefreshBus.refresh()
    }
}
