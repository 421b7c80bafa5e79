/*
 * Request body that Gson writes with one nullable id under the JSON key action_id.
 */
package com.melrivo.payment.models

import com.google.gson.annotations.SerializedName

data class ActionBody(
    @SerializedName("action_id")
    val actionID: String?,
)
