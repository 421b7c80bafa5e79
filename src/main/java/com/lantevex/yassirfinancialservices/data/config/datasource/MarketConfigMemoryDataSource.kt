/*
 * Keeps the last saved market config in memory only, for the life of this singleton, so it is lost
 * when the process ends.
 */
package com.lantevex.yassirfinancialservices.data.config.datasource

import com.lantevex.yassirfinancialservices.data.config.dto.MarketConfigResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MarketConfigMemoryDataSource @Inject constructor() {

    private var marketConfig: MarketConfigResponse? = null

    /**
     * Holds an IllegalStateException until saveMarketConfig has been called once.
     */
    fun getMarketConfig(): Result<MarketConfigResponse> =
        runCatching { checkNotNull(this.marketConfig) }

    fun saveMarketConfig(response: MarketConfigResponse) {
        this.marketConfig = response
    }
}
