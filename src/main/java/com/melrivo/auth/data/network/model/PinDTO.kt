/*
 * Gson-mapped phone, PIN and device ID, where pinCode serializes as pin and deviceID as device_id.
 */
package com.melrivo.auth.data.network.model

import com.google.gson.annotations.SerializedName

data class PinDTO(

    @SerializedName("phone")
    val phone: String,

    @SerializedName("pin")
    val pinCode: String,

    @SerializedName("device_id")
    val deviceID: String
)
