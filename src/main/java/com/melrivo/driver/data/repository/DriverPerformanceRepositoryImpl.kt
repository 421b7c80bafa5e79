/*
 * Loads the driver's performance data from the backend as a Flow of ApiState. The request takes no
 * arguments, and toResultFlow wraps the ApiService call and is handed the dispatcher, which is
 * Dispatchers.IO by default, so a caller such as a test can pass its own.
 */
package com.melrivo.driver.data.repository

import com.melrivo.driver.data.model.response.DriverPerformanceModel
import com.melrivo.driver.data.network.ApiService
import com.melrivo.driver.domain.repository.DriverPerformanceRepository
import com.melrivo.driver.utils.responses.ApiState
import com.melrivo.driver.utils.toResultFlow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

class DriverPerformanceRepositoryImpl(
    private val apiService: ApiService,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : DriverPerformanceRepository {
    override fun getPerformance(): Flow<ApiState<DriverPerformanceModel>> =
        toResultFlow(ioDispatcher) {
            apiService.getDriverPerformance()
        }
}
