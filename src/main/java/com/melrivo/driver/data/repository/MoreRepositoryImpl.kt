/*
 * Fetches app data from the backend and exposes it as a Flow of ApiState.
 */
package com.melrivo.driver.data.repository

import com.melrivo.driver.data.model.response.AppDataModel
import com.melrivo.driver.data.network.ApiService
import com.melrivo.driver.domain.repository.MoreRepository
import com.melrivo.driver.utils.responses.ApiState
import com.melrivo.driver.utils.toResultFlow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

class MoreRepositoryImpl(
    private val apiService: ApiService,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : MoreRepository {
    override fun getAppData(): Flow<ApiState<AppDataModel>> =
        toResultFlow(ioDispatcher, apiService::getAppData)
}
