/*
 * Groups a timer, date, message, token, trust flag and optional user profile.
 */
package com.melrivo.auth.domain.model

/**
 * Every field has a default (-1, empty, false or null), so callers may set any subset.
 */
data class PhoneResponse(
    val timer: Int = -1,
    val date: Long = -1,
    val message: String = "",
    val trustedDevice: Boolean = false,
    val token: String = "",
    val userProfile: UserProfile? = null,
    val profileCompleted: Boolean = false,
)
