/*
 * Returns the region code from the market config held by MarketConfigRepository.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase

import com.lantevex.yassirfinancialservices.domain.config.data.MarketConfigRepository
import com.lantevex.yassirfinancialservices.domain.config.model.MarketConfig

import javax.inject.Inject

class GetConfigRegionCodeUseCase @Inject constructor(
    private val marketConfigRepository: MarketConfigRepository
) {

    /**
     * The custom getter asks the repository again on each access, and getOrThrow rethrows the
     * stored exception when the Result holds no config.
     */
    private val marketConfig: MarketConfig
        get() = marketConfigRepository.getMarketConfig().getOrThrow()

    operator fun invoke() = marketConfig.regionCode
}
