/*
 * Turns a delete flag into a DeleteProfileRequest and hands it to StatusRepository, returning that
 * call's flow unchanged.
 */
package com.melrivo.driver.domain.usecases

import com.melrivo.driver.data.model.request.DeleteProfileRequest
import com.melrivo.driver.data.model.response.DeleteProfileResponse
import com.melrivo.driver.domain.repository.StatusRepository
import com.melrivo.driver.utils.responses.ApiState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DeleteUserProfileUseCase @Inject constructor(
    private val statusRepository: StatusRepository
) {
	/**
	 * The Boolean is wrapped as given; no check on its value is made here.
	 */
	operator fun invoke(delete: Boolean): Flow<ApiState<DeleteProfileResponse>> =
        statusRepository.deleteUserProfile(request = DeleteProfileRequest(delete))
}
