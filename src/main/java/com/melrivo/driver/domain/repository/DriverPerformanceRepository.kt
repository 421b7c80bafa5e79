/*
 * Declares the single call that loads the driver's performance data as a Flow of ApiState.
 */
package com.melrivo.driver.domain.repository

import com.melrivo.driver.data.model.response.DriverPerformanceModel
import com.melrivo.driver.utils.responses.ApiState
import kotlinx.coroutines.flow.Flow

interface DriverPerformanceRepository {
	fun getPerformance(): Flow<ApiState<DriverPerformanceModel>>
}
