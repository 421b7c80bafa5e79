/*
 * Declares what the domain layer needs from data: an app update check and the driver's onboarding
 * status, each returned as a Flow of ApiState.
 */
package com.lantevex.melrivo_driver.domain.repositories

import com.melrivo.driver.data.model.AppUpdateModel
import com.melrivo.driver.data.model.response.DriverOnBoardingStatusResponse
import com.melrivo.driver.utils.responses.ApiState
import kotlinx.coroutines.flow.Flow

interface MainRepository {

    suspend fun fetchAppUpdates(appUpdate: AppUpdateModel): Flow<ApiState<AppUpdateModel.Response>>

    suspend fun fetchDriverOnBoardingStatus(): Flow<ApiState<DriverOnBoardingStatusResponse>>
}
