/*
 * Reads the flow type stored in FlowTypeRepository, which SaveFlowTypeUseCase writes and
 * UpdateMarketConfigUseCase branches on.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase

import com.lantevex.yassirfinancialservices.domain.config.data.FlowTypeRepository

import javax.inject.Inject

class GetFlowTypeUseCase @Inject constructor(
    private val flowTypeRepository: FlowTypeRepository
) {
    operator fun invoke() = flowTypeRepository.flowType
}
