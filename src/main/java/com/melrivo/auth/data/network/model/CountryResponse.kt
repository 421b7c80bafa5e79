/*
 * Gson-mapped country record in which every field is nullable with a default; an absent otpEnabled
 * stays false, but an explicit null yields null.
 */
package com.melrivo.auth.data.network.model

import com.google.gson.annotations.SerializedName

data class CountryResponse(

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("dial_code")
    val dialCode: String? = null,

    @SerializedName("code")
    val code: String? = null,

    @SerializedName("flag")
    val flag: String? = null,

    @SerializedName("otpEnabled")
    val otpEnabled: Boolean? = false
)
