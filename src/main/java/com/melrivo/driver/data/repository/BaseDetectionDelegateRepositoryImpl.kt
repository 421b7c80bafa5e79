/*
 * Sends a fake-GPS detection report for the stored user to the backend and returns the reply as a
 * Flow of ApiState. Its one method passes the request and the saved user id to ApiService, and
 * toResultFlow, given the injected dispatcher, turns that call into the flow.
 */
package com.melrivo.driver.data.repository

import com.melrivo.driver.data.model.request.FakeGPSDetectionRequest
import com.melrivo.driver.data.model.request.FakeGPSDetectionResponse
import com.melrivo.driver.data.network.ApiService
import com.melrivo.driver.domain.repository.BaseDetectionDelegateRepository
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import com.melrivo.driver.utils.responses.ApiState
import com.melrivo.driver.utils.toResultFlow
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

class BaseDetectionDelegateRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
    private val appPreferenceProvider: AppPreferenceProvider,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : BaseDetectionDelegateRepository {
    override fun fakeGPSDetected(request: FakeGPSDetectionRequest): Flow<ApiState<FakeGPSDetectionResponse>> =
        toResultFlow(ioDispatcher) {
            // The user id is not kept in this class; it is read from the preference provider each
            // time this block runs.
            apiService.fakeGpsDetected(appPreferenceProvider.userId, request)
        }
}
