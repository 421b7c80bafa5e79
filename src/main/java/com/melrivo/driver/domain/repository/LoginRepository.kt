/*
 * Declares the login-time integrity check: a Google integrity request is sent and the answer
 * returns as a Flow of ApiState.
 */
package com.melrivo.driver.domain.repository

import com.melrivo.driver.data.model.request.GoogleIntegrityRequest
import com.melrivo.driver.data.model.response.GoogleIntegrityResponse
import com.melrivo.driver.utils.responses.ApiState
import kotlinx.coroutines.flow.Flow

/**
 * The request object is passed through as given; nothing here builds it.
 */
interface LoginRepository {

	 fun checkGoogleIntegrityApi(googleIntegrityRequest: GoogleIntegrityRequest): Flow<ApiState<GoogleIntegrityResponse>>

}
