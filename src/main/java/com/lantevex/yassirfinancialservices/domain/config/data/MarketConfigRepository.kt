/*
 * Gives market configuration both as a Flow and as a non-suspending Result, plus two suspending
 * updates that report failure through Result.
 */
package com.lantevex.yassirfinancialservices.domain.config.data

import com.lantevex.yassirfinancialservices.domain.config.model.MarketConfig
import kotlinx.coroutines.flow.Flow

interface MarketConfigRepository {
    val marketConfigFlow: Flow<MarketConfig>

    fun getMarketConfig(): Result<MarketConfig>

    suspend fun updateAgentMarketConfig(): Result<Unit>

    suspend fun updateMarketConfig(): Result<Unit>
}
