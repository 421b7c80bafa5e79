/*
 * Provides surge-map data as a Flow of ApiState by handing ApiService.getSurgeMap to toResultFlow
 * with ioDispatcher.
 */
package com.melrivo.driver.data.repository

import com.melrivo.driver.data.model.response.SurgeMapResponse
import com.melrivo.driver.data.network.ApiService
import com.melrivo.driver.domain.repository.SurgeMapRepository
import com.melrivo.driver.utils.responses.ApiState
import com.melrivo.driver.utils.toResultFlow
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

class SurgeMapRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : SurgeMapRepository {
    /**
     * Takes no area or time arguments, so the request carries none from this side.
     */
    override fun getSurgeMap(): Flow<ApiState<SurgeMapResponse>> {
        return toResultFlow(ioDispatcher) {
            apiService.getSurgeMap()
        }
    }
}
