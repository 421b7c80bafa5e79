package com.lantevex.yassirfinancialservices.domain.user.model

import kotlinx.serialization.Serializable

/**
 * A blank lastName gives just firstName, with no trailing space.
 */
@Serializable
data class UserName(val firstName: String, val lastName: String) {
    // Joined with a non-breaking space so the full name is not wrapped
    val fullName: String
        get() = if(lastName.isBlank()) firstName else "$firstName\u00a0" + "$lastName"
}
