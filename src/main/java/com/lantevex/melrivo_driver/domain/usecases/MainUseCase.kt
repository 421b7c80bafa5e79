/*
 * Passes calls through to MainRepository and fills in device-side request data. For the update
 * check, it reads the installed app's package name and version name and sends them with the
 * platform name "android".
 */
package com.lantevex.melrivo_driver.domain.usecases

import android.content.Context
import com.melrivo.driver.data.model.AppUpdateModel
import com.melrivo.driver.data.model.response.DriverOnBoardingStatusResponse
import com.melrivo.driver.utils.responses.ApiState
import com.lantevex.melrivo_driver.domain.repositories.MainRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class MainUseCase @Inject constructor(
    private val repository: MainRepository,
    @ApplicationContext private val context: Context
) {
    suspend fun fetAppUpdates(): Flow<ApiState<AppUpdateModel.Response>> {
        // Flags 0 asks only for basic package info, which includes versionName.
        val appInfo = context.packageManager?.getPackageInfo(
            context.packageName,
            0
        )
        val appCurrentVersion = appInfo?.versionName
      return  repository.fetchAppUpdates(
            AppUpdateModel(
                context.packageName,
                "android",
                appCurrentVersion.toString()
            )
        )
    }

    suspend fun fetchOnBoardingStatus(): Flow<ApiState<DriverOnBoardingStatusResponse>> {
        return repository.fetchDriverOnBoardingStatus()
    }

}
