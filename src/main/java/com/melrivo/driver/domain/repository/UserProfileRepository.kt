/*
 * Declares the user profile calls: reading and updating the profile, uploading a driver photo and
 * resolving the driver's region from an optional position.
 */
package com.melrivo.driver.domain.repository

import com.melrivo.driver.data.model.UserModel
import com.melrivo.driver.data.model.UserRegionModel
import com.melrivo.driver.data.model.request.UpdateUser
import com.melrivo.driver.data.model.request.UploadPhotoRequest
import com.melrivo.driver.data.model.response.UploadPhotoResponse
import com.melrivo.driver.data.model.response.UserProfileResponse
import com.melrivo.driver.utils.responses.ApiState
import kotlinx.coroutines.flow.Flow

interface UserProfileRepository {
    // User Profile APIs
    fun getUserProfile(): Flow<ApiState<UserModel>>
    fun updateUserProfile(updateUser: UpdateUser): Flow<ApiState<UserProfileResponse>>
    fun uploadDriverPhoto(body: UploadPhotoRequest): Flow<ApiState<UploadPhotoResponse>>
    /**
     * Both coordinates default to null, so callers may omit them; GetUserRegionUseCase passes null
     * for a stored value that is unparsable or exactly zero.
     */
    fun getUserRegion(lat: String? = null, lng: String? = null): Flow<ApiState<UserRegionModel>>
}
