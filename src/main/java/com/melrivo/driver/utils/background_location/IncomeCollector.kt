/*
 * Keeps the stored currency in step with income results. A successful response saves its currency,
 * while Loading and Failure reset it to null, so no earlier value survives a refetch or an error.
 */
package com.melrivo.driver.utils.background_location

import com.melrivo.driver.data.model.response.RevenueDetailIncome
import com.melrivo.driver.utils.logd
import com.melrivo.driver.utils.responses.ApiState

import kotlinx.coroutines.flow.FlowCollector

class IncomeCollector(private val service: LocationService): FlowCollector<ApiState<RevenueDetailIncome>>{
    override suspend fun emit(state: ApiState<RevenueDetailIncome>) {
        if (state is ApiState.Success) {
            service.appPreferenceProvider.currency = state.data.currency
            logd("Get_income_api", state.data.toString())
        } else if (state is ApiState.Failure) {
            service.appPreferenceProvider.currency = null
            logd("Get_income_api", state.msg)
        } else if (state is ApiState.Loading) {
           service.appPreferenceProvider.currency  = null
        }
    }
}
