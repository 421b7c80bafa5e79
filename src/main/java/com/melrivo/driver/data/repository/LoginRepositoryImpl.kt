/*
 * Forwards a Google integrity check request to the backend and returns its response as a Flow of
 * ApiState, built by toResultFlow from the ApiService call and the dispatcher, which is
 * Dispatchers.IO unless another is passed in.
 */
package com.melrivo.driver.data.repository

import com.melrivo.driver.data.model.request.GoogleIntegrityRequest
import com.melrivo.driver.data.model.response.GoogleIntegrityResponse
import com.melrivo.driver.data.network.ApiService
import com.melrivo.driver.domain.repository.LoginRepository
import com.melrivo.driver.utils.responses.ApiState
import com.melrivo.driver.utils.toResultFlow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

class LoginRepositoryImpl(
    private val apiService: ApiService,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : LoginRepository {
    /**
     * The request object is passed through unchanged, so building it and acting on the response
     * are left to whoever collects the flow.
     */
    override fun checkGoogleIntegrityApi(googleIntegrityRequest: GoogleIntegrityRequest): Flow<ApiState<GoogleIntegrityResponse>> =
        toResultFlow(ioDispatcher) {
            apiService.checkGoogleIntegrityApi(googleIntegrityRequest)
        }
}
