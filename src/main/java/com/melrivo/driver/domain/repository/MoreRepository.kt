/*
 * Declares the single call that loads app data, which GetAppDataUseCase caches, as a Flow of
 * ApiState.
 */
package com.melrivo.driver.domain.repository

import com.melrivo.driver.data.model.response.AppDataModel
import com.melrivo.driver.utils.responses.ApiState
import kotlinx.coroutines.flow.Flow

interface MoreRepository {
    fun getAppData(): Flow<ApiState<AppDataModel>>
}
