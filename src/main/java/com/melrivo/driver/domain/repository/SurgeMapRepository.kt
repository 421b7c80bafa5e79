/*
 * Declares the single call that loads surge map data as a Flow of ApiState.
 */
package com.melrivo.driver.domain.repository

import com.melrivo.driver.data.model.response.SurgeMapResponse
import com.melrivo.driver.utils.responses.ApiState
import kotlinx.coroutines.flow.Flow

interface SurgeMapRepository {
    fun getSurgeMap(): Flow<ApiState<SurgeMapResponse>>
}
