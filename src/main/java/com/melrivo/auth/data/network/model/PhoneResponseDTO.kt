/*
 * Gson-mapped result with an optional timer, date, message, trusted-device flag, token, user
 * profile and profile-completed flag; every field defaults to null, so absent keys read as null.
 */
package com.melrivo.auth.data.network.model

import com.google.gson.annotations.SerializedName

data class PhoneResponseDTO(

    @SerializedName("timer")
    val timer: Int? = null,

    @SerializedName("date")
    val date: Long? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("trustedDevice")
    val trustedDevice: Boolean? = null,

    @SerializedName("token")
    val token: String? = null,

    @SerializedName("userProfile")
    val userProfile: UserProfileDTO? = null,

    @SerializedName("profileCompleted")
    val profileCompleted: Boolean? = null
) {

}
