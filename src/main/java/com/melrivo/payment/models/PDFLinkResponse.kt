/*
 * Gson-mapped reply holding a status flag, an untyped message, and a link.
 */
package com.melrivo.payment.models

import com.google.gson.annotations.SerializedName

data class PDFLinkResponse(
    @SerializedName("status")
    val status : Boolean,
    @SerializedName("message")
    val message : Any?,
    @SerializedName("link")
    val link : String,
)
