/*
 * Gson model of a server error body; every field is nullable and defaults to null, so the fallback
 * ErrorResponse() built by ErrorHandler carries no message and getMessage uses its other sources.
 */
package com.melrivo.payment.utils

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.melrivo.payment.models.LocalizedString

data class ErrorResponse(
    @SerializedName("success")
    @Expose
    var success: Boolean? = null,

    @SerializedName("error")
    @Expose
    var error: String? = null,

    @SerializedName("errorMessageKey")
    @Expose
    var errorMessageKey: ErrorTag? = null,

    @SerializedName("errorMessage")
    @Expose
    var errorMessage: String? = null,

    @SerializedName("errorMessageML")
    @Expose
    var errorMessageML: LocalizedString? = null,

    @SerializedName("messageML")
    @Expose
    var messageML: LocalizedString? = null
)
