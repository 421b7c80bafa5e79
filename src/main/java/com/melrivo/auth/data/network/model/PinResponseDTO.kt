package com.melrivo.auth.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * The answer to a PIN check; any key missing from the JSON reads as null.
 */
data class PinResponseDTO(

    @SerializedName("token")
    val token: String? = null,

    @SerializedName("profileCompleted")
    val profileCompleted: Boolean? = null,

    @SerializedName("newUser")
    val newUser: Boolean? = null,

    @SerializedName("userProfile")
    val userProfile: UserProfileDTO? = null
)
