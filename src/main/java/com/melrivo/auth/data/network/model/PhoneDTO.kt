/*
 * Gson-mapped phone number and device ID, serialized as phone and device_id.
 */
package com.melrivo.auth.data.network.model

import com.google.gson.annotations.SerializedName

data class PhoneDTO(
    @SerializedName("phone")
    val phone: String,
    @SerializedName("device_id")
    val deviceId: String
)
