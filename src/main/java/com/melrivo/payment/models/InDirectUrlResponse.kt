/*
 * Holds a payment reply parsed by Gson: a boolean status, optional nested data, an untyped
 * message, an optional url, and status code and remote status strings.
 */
package com.melrivo.payment.models

import com.google.gson.annotations.SerializedName

data class InDirectUrlResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("data")
    val statusResponse: StatusResponse?,
    @SerializedName("message")
    val message: Any?,
    @SerializedName("url")
    val url : String? ,
    @SerializedName("status_code")
    val statusCode : String,
    @SerializedName("remote_status")
    val remoteStatus:String


)
