/*
 * Turns a network PhoneResponseDTO into a domain PhoneResponse, replacing each missing scalar with
 * a default; only the nested profile stays nullable and goes through UserProfileDTOMapper.
 */
package com.melrivo.auth.domain.mapper

import com.melrivo.auth.data.network.model.PhoneResponseDTO
import com.melrivo.auth.domain.model.PhoneResponse

class PhoneResponseMapper(
    private val userProfileDTOMapper: UserProfileDTOMapper
) : DomainMapper<PhoneResponseDTO, PhoneResponse> {
    override fun mapToDomain(entity: PhoneResponseDTO): PhoneResponse {
        // Defaults are timer 0, date 0L, empty strings and false for both flags, while an absent
        // profile stays null.
        return PhoneResponse(
            timer = entity.timer ?: 0,
            date = entity.date ?: 0L,
            message = entity.message ?: "",
            trustedDevice = entity.trustedDevice ?: false,
            token = entity.token ?: "",
            profileCompleted = entity.profileCompleted ?: false,
            userProfile = entity.userProfile?.let { userProfileDTOMapper.mapToDomain(it) }
        )
    }
}
