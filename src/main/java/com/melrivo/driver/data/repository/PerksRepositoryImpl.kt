/*
 * Provides two backend calls about perks, and toResultFlow wraps each one into a Flow of ApiState
 * with the injected dispatcher. The calls share no state, so they can be collected in any order.
 */
package com.melrivo.driver.data.repository

import com.melrivo.driver.data.model.response.NewPerksResponse
import com.melrivo.driver.data.model.response.PerksResponse
import com.melrivo.driver.data.network.ApiService
import com.melrivo.driver.domain.repository.PerksRepository
import com.melrivo.driver.utils.responses.ApiState
import com.melrivo.driver.utils.toResultFlow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

class PerksRepositoryImpl(
    private val apiService: ApiService,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : PerksRepository {

    override fun getPerksByRegion(): Flow<ApiState<PerksResponse>> =
        toResultFlow(ioDispatcher) {
            apiService.getPerksByRegion()
        }

    /**
     * The date string is sent as given, with no parsing or format check in this method.
     */
    override fun checkIfNewPerksAvailable(date: String): Flow<ApiState<NewPerksResponse>> =
        toResultFlow(ioDispatcher) {
            apiService.checkIfNewPerksAvailable(date)
        }
}
