/*
 * Gson-mapped error body with a mutable, nullable message key and message.
 */
package com.melrivo.auth.data.network.model

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName("errorMessageKey")
    var errorMessageKey: String?,
    @SerializedName("errorMessage")
    var errorMessage: String?
)
