/*
 * Converts a user profile between its domain and stored forms in both directions, returning null
 * whenever the input is null. Fields are copied one by one under the same names, and the nullable
 * scope list goes through ScopeListDAOMapper only when present, so a null list stays null rather
 * than becoming empty.
 */
package com.melrivo.auth.domain.mapper

import com.melrivo.auth.domain.model.UserProfile
import com.melrivo.storage.account.model.UserProfileDAO

class UserProfileDAOMapper(
    private val scopeListDAOMapper: ScopeListDAOMapper
) :
    DomainMapper<UserProfileDAO?, UserProfile?>, DataMapper<UserProfile?, UserProfileDAO?> {
    override fun mapToData(domain: UserProfile?): UserProfileDAO? {
        return domain?.let {
            // No birthday argument is passed here, so the domain birthday is not written into the
            // stored record.
            UserProfileDAO(
                userID = it.userID,
                phonePrefix = it.phonePrefix,
                phone = it.phone,
                rating = it.rating,
                email = it.email,
                fullName = it.fullName,
                gender = it.gender,
                firstName = it.firstName,
                lastName = it.lastName,
                scopes = it.scopes?.let { scopes -> scopeListDAOMapper.mapToData(scopes) },
                countryCode = it.countryCode,
            )
        }
    }

    /**
     * Birthday is always set to an empty string, whatever the record holds, so a birthday never
     * survives a store-and-read round trip.
     */
    override fun mapToDomain(entity: UserProfileDAO?): UserProfile? {
        return entity?.let {
            UserProfile(
                userID = it.userID,
                phonePrefix = it.phonePrefix,
                phone = it.phone,
                email = it.email,
                birthday = "",
                gender = it.gender,
                firstName = it.firstName,
                lastName = it.lastName,
                fullName = it.fullName,
                rating = it.rating,
                scopes = it.scopes?.let { scopes -> scopeListDAOMapper.mapToDomain(scopes) },
                countryCode = it.countryCode
            )
        }
    }
}
