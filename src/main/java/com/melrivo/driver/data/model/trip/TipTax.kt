/*
 * Wraps an optional list of DriverTaxes, mapped to JSON by Moshi and passable as a Parcelable.
 */
package com.melrivo.driver.data.model.trip

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class TipTax(val details: List<DriverTaxes>? = null) : Parcelable
