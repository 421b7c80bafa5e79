/*
 * Exposes the API service's income request as a flow of ApiState results by handing the call, as a
 * lambda, to toResultFlow together with a coroutine dispatcher.
 */
package com.melrivo.driver.data.repository

import com.melrivo.driver.data.model.response.RevenueDetailIncome
import com.melrivo.driver.data.network.ApiService
import com.melrivo.driver.domain.repository.RevenueRepository
import com.melrivo.driver.utils.responses.ApiState
import com.melrivo.driver.utils.toResultFlow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

class RevenueRepositoryImpl(
    private val apiService: ApiService,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : RevenueRepository {
    override fun getIncome(): Flow<ApiState<RevenueDetailIncome>> {
        return toResultFlow(ioDispatcher) { apiService.getIncome() }
    }
}
