/*
 * The data of a scope entry; its userID is null when absent.
 */
package com.melrivo.auth.data.network.model

import com.google.gson.annotations.SerializedName

data class ScopeDataDTO(

    @SerializedName("userID")
    val userID: String? = null
)
