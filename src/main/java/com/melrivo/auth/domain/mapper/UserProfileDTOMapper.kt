/*
 * Builds a domain UserProfile from the network UserProfileDTO, copying each field directly,
 * birthday included, and converting the scope list through ScopeListDTOMapper when it is present.
 */
package com.melrivo.auth.domain.mapper

import com.melrivo.auth.data.network.model.UserProfileDTO
import com.melrivo.auth.domain.model.UserProfile

class UserProfileDTOMapper(
    private val scopeListDTOMapper: ScopeListDTOMapper
) : DomainMapper<UserProfileDTO, UserProfile> {
    /**
     * Scopes with no type are dropped by ScopeListDTOMapper, and a null scope list stays null.
     */
    override fun mapToDomain(entity: UserProfileDTO): UserProfile {
        return UserProfile(
            userID = entity.userID,
            phonePrefix = entity.phonePrefix,
            phone = entity.phone,
            email = entity.email,
            birthday = entity.birthday,
            gender = entity.gender,
            firstName = entity.firstName,
            lastName = entity.lastName,
            fullName = entity.fullName,
            rating = entity.rating,
            scopes = entity.scopes?.let { scopeListDTOMapper.mapToDomain(it) },
            countryCode = entity.countryCode,
        )
    }
}
