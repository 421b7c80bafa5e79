package com.melrivo.auth.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * The user's profile as the auth server sends it; every field may be absent.
 */
data class UserProfileDTO(

    @SerializedName("userID")
    val userID: String? = null,

    @SerializedName("phonePrefix")
    val phonePrefix: String? = null,

    @SerializedName("phone")
    val phone: String? = null,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("birthday")
    val birthday: String? = null,

    @SerializedName("gender")
    val gender: String? = null,

    @SerializedName("firstName")
    val firstName: String? = null,

    @SerializedName("lastName")
    val lastName: String? = null,

    @SerializedName("fullName")
    val fullName: String? = null,

    @SerializedName("rating")
    val rating: Double? = null,

    @SerializedName("scopes")
    val scopes: List<ScopeDTO>? = null,

    @SerializedName("countryCode")
    val countryCode: String? = null
)
