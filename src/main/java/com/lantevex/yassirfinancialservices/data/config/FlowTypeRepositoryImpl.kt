/*
 * Exposes the flow type as a repository property that reads and writes straight through to the
 * local data source on each access. It keeps no copy of its own, so any storage behavior comes
 * from that data source.
 */
package com.lantevex.yassirfinancialservices.data.config

import com.lantevex.yassirfinancialservices.data.config.datasource.FlowTypeLocalDataSource
import com.lantevex.yassirfinancialservices.domain.config.data.FlowTypeRepository
import com.lantevex.yassirfinancialservices.domain.config.model.FlowType

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FlowTypeRepositoryImpl @Inject constructor(
    private val flowTypeLocalDataSource: FlowTypeLocalDataSource
) : FlowTypeRepository {
    override var flowType: FlowType
        get() = flowTypeLocalDataSource.flowType
        set(flowType) {
            flowTypeLocalDataSource.flowType = flowType
        }
}
