/*
 * One scope entry of a user profile; Gson leaves any missing key null.
 */
package com.melrivo.auth.data.network.model

import com.google.gson.annotations.SerializedName

data class ScopeDTO(

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("data")
    val data: ScopeDataDTO? = null
)
