/*
 * Passes the profile request straight to UserProfileRepository and returns its flow unchanged.
 */
package com.melrivo.driver.domain.usecases

import com.melrivo.driver.data.model.UserModel
import com.melrivo.driver.domain.repository.UserProfileRepository
import com.melrivo.driver.utils.responses.ApiState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetUserProfileUseCase @Inject constructor(
    private val userProfileRepository: UserProfileRepository
) {
    operator fun invoke(): Flow<ApiState<UserModel>> = userProfileRepository.getUserProfile()
}
