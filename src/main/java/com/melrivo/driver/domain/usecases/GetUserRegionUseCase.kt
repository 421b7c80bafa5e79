/*
 * Reads the stored latitude and longitude from preferences and asks UserProfileRepository for the
 * matching region. Each coordinate is cleaned independently, so one can be sent while the other is
 * null.
 */
package com.melrivo.driver.domain.usecases

import com.melrivo.driver.data.model.UserRegionModel
import com.melrivo.driver.domain.repository.UserProfileRepository
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import com.melrivo.driver.utils.responses.ApiState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetUserRegionUseCase @Inject constructor(
    private val userProfileRepository: UserProfileRepository,
    private val appPreferenceProvider: AppPreferenceProvider
){

    operator fun invoke(): Flow<ApiState<UserRegionModel>> {

        // "12.50" becomes 12.5 and is sent as "12.5"; "0" or "0.0" is treated as no position and
        // becomes null, as does unparsable text.
        val lat: String? = appPreferenceProvider.latitude
            .toDoubleOrNull()
            ?.takeIf { it != 0.0 }
            ?.toString()
        val lng: String? = appPreferenceProvider.longitude
            .toDoubleOrNull()
            ?.takeIf { it != 0.0 }
            ?.toString()

        return userProfileRepository.getUserRegion(lat,lng)
    }
}
