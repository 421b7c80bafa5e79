/*
 * Returns the top-up settings of the market config through GetMarketConfigUseCase, rethrowing the
 * Result's exception when loading failed.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase

import com.lantevex.yassirfinancialservices.domain.config.model.TopUpConfig

import javax.inject.Inject

class GetTopUpConfigUseCase @Inject constructor(
    private val getMarketConfig: GetMarketConfigUseCase
) {
    operator fun invoke(): TopUpConfig = getMarketConfig().getOrThrow().topUp
}
