/*
 * Provides market configuration by fetching it from a remote service, pushing it to collectors
 * through a replaying flow, and caching the raw response in memory and in a local store. Both
 * update methods run on the injected dispatcher. On success they emit the mapped domain model,
 * then write the response to both caches. getMarketConfig reads only those caches and never calls
 * the remote service, so it fails until an update has cached a response or a store already holds
 * one.
 */
package com.lantevex.yassirfinancialservices.data.config

import com.lantevex.yassirfinancialservices.common.annotations.IoDispatcher
import com.lantevex.yassirfinancialservices.data.config.datasource.MarketConfigLocalDataSource
import com.lantevex.yassirfinancialservices.data.config.datasource.MarketConfigMemoryDataSource
import com.lantevex.yassirfinancialservices.data.config.datasource.MarketConfigService
import com.lantevex.yassirfinancialservices.data.config.dto.MarketConfigResponse
import com.lantevex.yassirfinancialservices.data.config.dto.toDomain
import com.lantevex.yassirfinancialservices.domain.config.data.MarketConfigRepository
import com.lantevex.yassirfinancialservices.domain.config.model.MarketConfig
import com.lantevex.yassirfinancialservices.domain.network.data.MelrivoAuthTokenProvider

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

@Singleton
internal class MarketConfigRepositoryImpl @Inject constructor(
    private val marketRemoteDataSource: MarketConfigService,
    private val marketMemoryDataSource: MarketConfigMemoryDataSource,
    private val marketLocalDataSource: MarketConfigLocalDataSource,
    private val hostAppTokenProvider: MelrivoAuthTokenProvider,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) : MarketConfigRepository {

    /**
     * With replay = 1, late collectors get the latest emitted config at once. Nothing is replayed
     * before the first successful update.
     */
    private val _marketConfigFlow: MutableSharedFlow<MarketConfig> =
        MutableSharedFlow<MarketConfig>(replay = 1)

    override val marketConfigFlow: Flow<MarketConfig>
        get() = _marketConfigFlow

    // Reads the memory cache first and falls back to the local store when it has nothing.
    override fun getMarketConfig(): Result<MarketConfig> =
        marketMemoryDataSource.getMarketConfig()
            .recoverCatching {
                // getOrThrow turns a local-store failure into the overall failure. The domain
                // mapping below is also wrapped, so an exception there becomes a failed Result
                // too.
                marketLocalDataSource.getMarketConfig()
                    .getOrThrow()
            }
            .mapCatching { response: MarketConfigResponse ->
                response.toDomain()
            }


    override suspend fun updateMarketConfig(): Result<Unit> =
        withContext(dispatcher) {
            // A remote failure skips both emission and caching and is returned unchanged. Emission
            // comes before caching, so if caching throws, collectors already have the new config
            // while the caller gets a failure.
            marketRemoteDataSource.getMarketConfig(hostAppTokenProvider.getAuthToken())
                .onSuccess { response ->
                    _marketConfigFlow.emit(response.toDomain())
                }
                .mapCatching { marketConfigResponse ->
                    cacheMarketConfigResponse(marketConfigResponse)
                }
        }

    override suspend fun updateAgentMarketConfig(): Result<Unit> =
        withContext(dispatcher) {
            // Unlike updateMarketConfig, this endpoint gets the token with a "Bearer " prefix
            // added here. The emit-then-cache path is the same.
            marketRemoteDataSource.getAgentMarketConfig("Bearer " + hostAppTokenProvider.getAuthToken())
                .onSuccess { response ->
                    _marketConfigFlow.emit(response.toDomain())
                }
                .mapCatching { marketConfigResponse ->
                    cacheMarketConfigResponse(marketConfigResponse)
                }
        }

    /**
     * Memory is written before the local store, so if the local save throws, the memory cache
     * already holds the new response.
     */
    private fun cacheMarketConfigResponse(response: MarketConfigResponse) {
        marketMemoryDataSource.saveMarketConfig(response)
        marketLocalDataSource.saveMarketConfig(response)
    }

}
