/*
 * Declares the perks calls: one loads perks for the driver's region, the other asks whether new
 * perks exist for a given date.
 */
package com.melrivo.driver.domain.repository

import com.melrivo.driver.data.model.response.NewPerksResponse
import com.melrivo.driver.data.model.response.PerksResponse
import com.melrivo.driver.utils.responses.ApiState
import kotlinx.coroutines.flow.Flow

interface PerksRepository {
    fun getPerksByRegion(): Flow<ApiState<PerksResponse>>
    /**
     * The date is a plain String, and no format is enforced at this level.
     */
    fun checkIfNewPerksAvailable(date: String): Flow<ApiState<NewPerksResponse>>
}
