/*
 * Gives the domain layer user-profile operations by forwarding each call to ApiService inside
 * toResultFlow on the injected dispatcher, so each method returns a Flow of ApiState. Arguments
 * pass through unchanged, and no state is kept between calls.
 */
package com.melrivo.driver.data.repository

import com.melrivo.driver.data.model.UserModel
import com.melrivo.driver.data.model.UserRegionModel
import com.melrivo.driver.data.model.request.UpdateUser
import com.melrivo.driver.data.model.request.UploadPhotoRequest
import com.melrivo.driver.data.model.response.UploadPhotoResponse
import com.melrivo.driver.data.model.response.UserProfileResponse
import com.melrivo.driver.data.network.ApiService
import com.melrivo.driver.domain.repository.UserProfileRepository
import com.melrivo.driver.utils.responses.ApiState
import com.melrivo.driver.utils.toResultFlow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

/**
 * ioDispatcher defaults to Dispatchers.IO, and every method here runs its request through it.
 */
class UserProfileRepositoryImpl(
    private val apiService: ApiService,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : UserProfileRepository {

    override fun getUserProfile(): Flow<ApiState<UserModel>> {
        return toResultFlow(ioDispatcher) {
            apiService.getUserProfile()
        }
    }

    override fun updateUserProfile(updateUser: UpdateUser): Flow<ApiState<UserProfileResponse>> {
        return toResultFlow(ioDispatcher) {
            apiService.updateUserProfile(updateUser)
        }
    }

    override fun uploadDriverPhoto(body: UploadPhotoRequest): Flow<ApiState<UploadPhotoResponse>> {
        return toResultFlow(ioDispatcher) {
            apiService.uploadDriverPhoto(body)
        }
    }

    /**
     * lat and lng may be null and are forwarded as they are, with no check here, so how a missing
     * coordinate is handled is left to ApiService.
     */
    override fun getUserRegion(
        lat: String?,
        lng: String?
    ): Flow<ApiState<UserRegionModel>> {
        return toResultFlow(ioDispatcher) {
            apiService.getUserRegion(lat = lat, lng = lng)
        }
    }
}
