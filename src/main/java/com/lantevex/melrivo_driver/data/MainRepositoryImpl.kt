/*
 * Implements MainRepository by handing each ApiService call to toResultFlow along with a coroutine
 * dispatcher, so callers get a Flow of ApiState rather than a raw response. The dispatcher
 * defaults to Dispatchers.IO and can be swapped through the constructor, for example in tests.
 */
package com.lantevex.melrivo_driver.data

import com.melrivo.driver.data.model.AppUpdateModel
import com.melrivo.driver.data.model.response.DriverOnBoardingStatusResponse
import com.melrivo.driver.data.network.ApiService
import com.melrivo.driver.utils.responses.ApiState
import com.melrivo.driver.utils.toResultFlow
import com.lantevex.melrivo_driver.domain.repositories.MainRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

class MainRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : MainRepository {

    override suspend fun fetchAppUpdates(appUpdate: AppUpdateModel): Flow<ApiState<AppUpdateModel.Response>> =
        toResultFlow(ioDispatcher) {
            apiService.getAppUpdate(appUpdate)
        }

    override suspend fun fetchDriverOnBoardingStatus(): Flow<ApiState<DriverOnBoardingStatusResponse>> =
        toResultFlow(ioDispatcher) {
            apiService.getDriverOnBoardingStatus()
        }

}
