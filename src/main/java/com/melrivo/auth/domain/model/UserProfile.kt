/*
 * Holds a user's contact, name, gender, birthday, rating, scope and phone prefix details, all
 * nullable.
 */
package com.melrivo.auth.domain.model

/**
 * Every field defaults to null, so UserProfile() builds an empty profile. PhoneResponse and
 * PinResponse carry it.
 */
data class UserProfile(
    val userID: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val fullName: String? = null,
    val gender: String? = null,
    val birthday: String? = null,
    val rating: Double? = null,
    val scopes: List<Scope>? = null,
    val countryCode: String? = null,
    val phonePrefix: String? = null,
)
