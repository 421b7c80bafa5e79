/*
 * Exposes the repository's market config flow so collectors see each config the repository emits.
 * Unlike the Get use cases, which read one Result per call, this flow carries plain MarketConfig
 * values.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase

import com.lantevex.yassirfinancialservices.domain.config.data.MarketConfigRepository
import com.lantevex.yassirfinancialservices.domain.config.model.MarketConfig

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class ObserveMarketConfigUseCase @Inject constructor(
    private val marketConfigRepository: MarketConfigRepository
) {
    operator fun invoke(): Flow<MarketConfig> = marketConfigRepository.marketConfigFlow
}
