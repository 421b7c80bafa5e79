/*
 * Returns the phone prefix from the market config, and a failed config Result throws through
 * getOrThrow.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase

import javax.inject.Inject

class GetPhonePrefixUseCase @Inject constructor(
    private val getMarketConfig: GetMarketConfigUseCase
) {
    operator fun invoke() = getMarketConfig().getOrThrow().phonePrefix
}
