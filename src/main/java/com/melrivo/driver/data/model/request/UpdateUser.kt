/*
 * Holds the profile fields sent to update a user, serialized by a Moshi-generated adapter.
 */
package com.melrivo.driver.data.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateUser(
    val firstName: String,
    val lastName: String,
    val email: String,
    val birthDate: String,
    val gender: String
)
