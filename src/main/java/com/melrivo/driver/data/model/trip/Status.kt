package com.melrivo.driver.data.model.trip

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * State of an e-payment as the backend reports it.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Status(
    val name: String? = null,
    val code: Int? = null,
    val message: String? = null,
    val reason: String? = null,
    @Json(name = "updated_at")
    val updatedAt: String? = null
) : Parcelable
