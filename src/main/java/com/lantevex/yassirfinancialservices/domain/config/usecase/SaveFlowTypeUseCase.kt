/*
 * Writes the chosen flow type into FlowTypeRepository, where GetFlowTypeUseCase reads it back and
 * UpdateMarketConfigUseCase uses it to choose which market config to refresh.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase

import com.lantevex.yassirfinancialservices.domain.config.data.FlowTypeRepository
import com.lantevex.yassirfinancialservices.domain.config.model.FlowType

import javax.inject.Inject

class SaveFlowTypeUseCase @Inject constructor(
    private val flowTypeRepository: FlowTypeRepository
) {
    operator fun invoke(flowType: FlowType) {
        flowTypeRepository.flowType = flowType
    }
}
