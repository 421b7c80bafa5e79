/*
 * Declares the single call that loads the driver's income details as a Flow of ApiState.
 */
package com.melrivo.driver.domain.repository

import com.melrivo.driver.data.model.response.RevenueDetailIncome
import com.melrivo.driver.utils.responses.ApiState
import kotlinx.coroutines.flow.Flow

interface RevenueRepository {
    fun getIncome(): Flow<ApiState<RevenueDetailIncome>>
}
