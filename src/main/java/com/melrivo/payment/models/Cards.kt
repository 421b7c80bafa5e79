/*
 * Gson response wrapper holding a status flag, a message of any JSON type and an optional list of
 * Data.
 */
package com.melrivo.payment.models

import com.google.gson.annotations.SerializedName

data class Cards(
		@SerializedName("status") val status : Boolean,
		@SerializedName("message") val message : Any?,
		@SerializedName("data") val data : ArrayList<Data>?
)
