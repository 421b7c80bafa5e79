/*
 * Refreshes the market config in the repository, choosing the refresh call by the stored flow
 * type, and returns the repository's Result.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase

import com.lantevex.yassirfinancialservices.domain.config.data.MarketConfigRepository
import com.lantevex.yassirfinancialservices.domain.config.model.FlowType

import javax.inject.Inject

class UpdateMarketConfigUseCase @Inject constructor(
    private val marketConfigRepository: MarketConfigRepository,
    private val getFlowTypeUseCase: GetFlowTypeUseCase
) {

    suspend operator fun invoke(): Result<Unit> {
        // Customer and Driver share the standard update while Agent uses the agent update, and
        // because this when is an exhaustive expression, any new FlowType entry must be handled
        // here before it compiles.
        return when (getFlowTypeUseCase()) {
            FlowType.Customer, FlowType.Driver -> marketConfigRepository.updateMarketConfig()
            FlowType.Agent -> marketConfigRepository.updateAgentMarketConfig()
        }
    }
}
