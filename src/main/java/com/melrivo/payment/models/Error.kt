/*
 * Gson model of an error reply whose fields all default to null, so missing JSON keys stay null;
 * @Expose matters only to a Gson built to exclude fields without it.
 */
package com.melrivo.payment.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Error (
    @SerializedName("success")
    @Expose
    var success : Boolean? = null,

    @SerializedName("error")
    @Expose
    var error : String? = null,

    @SerializedName("errorMessageKey")
    @Expose
    var errorMessageKey : String? = null,

    @SerializedName("errorMessage")
    @Expose
    var errorMessage : String? = null,

    @SerializedName("errorMessageML")
    @Expose
    var errorMessageML : LocalizedString? = null
)
