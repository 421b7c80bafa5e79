/*
 * Declares the single call that reports a fake-GPS detection to the server and returns the
 * server's answer as a Flow of ApiState.
 */
package com.melrivo.driver.domain.repository

import com.melrivo.driver.data.model.request.FakeGPSDetectionRequest
import com.melrivo.driver.data.model.request.FakeGPSDetectionResponse
import com.melrivo.driver.utils.responses.ApiState
import kotlinx.coroutines.flow.Flow

interface BaseDetectionDelegateRepository {
    fun fakeGPSDetected(request: FakeGPSDetectionRequest): Flow<ApiState<FakeGPSDetectionResponse>>
}
