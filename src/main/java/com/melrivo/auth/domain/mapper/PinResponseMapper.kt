/*
 * Converts a network PinResponseDTO into a domain PinResponse: a missing token becomes an empty
 * string, missing flags become false, and a present profile is mapped by UserProfileDTOMapper,
 * else null.
 */
package com.melrivo.auth.domain.mapper

import com.melrivo.auth.data.network.model.PinResponseDTO
import com.melrivo.auth.domain.model.PinResponse

class PinResponseMapper(
    private val userProfileDTOMapper: UserProfileDTOMapper
) : DomainMapper<PinResponseDTO, PinResponse> {
    override fun mapToDomain(entity: PinResponseDTO): PinResponse {
        // The DTO field newUser is exposed under the name isNewUser.
        return PinResponse(
            token = entity.token ?: "",
            profileCompleted = entity.profileCompleted ?: false,
            isNewUser = entity.newUser ?: false,
            userProfile = entity.userProfile?.let { userProfileDTOMapper.mapToDomain(it) }
        )
    }
}
