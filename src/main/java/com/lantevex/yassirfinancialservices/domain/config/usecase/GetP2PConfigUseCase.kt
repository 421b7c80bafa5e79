/*
 * Returns the p2p section of the market config and throws if the config Result is a failure.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase

import javax.inject.Inject

class GetP2PConfigUseCase @Inject constructor(
    private val getMarketConfig: GetMarketConfigUseCase
) {
    operator fun invoke() = getMarketConfig().getOrThrow().p2p
}
