/*
 * Passes the repository's market config Result through unwrapped, so callers decide how to handle
 * failure, and the currency, P2P, phone-prefix and top-up use cases call getOrThrow on it.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase

import com.lantevex.yassirfinancialservices.domain.config.data.MarketConfigRepository

import javax.inject.Inject

class GetMarketConfigUseCase @Inject constructor(
    private val marketConfigRepository: MarketConfigRepository
) {
    operator fun invoke() = marketConfigRepository.getMarketConfig()
}
