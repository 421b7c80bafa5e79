/*
 * Holds an optional reduced-commission flag and percentage, mapped to JSON by Moshi and passable
 * as a Parcelable.
 */
package com.melrivo.driver.data.model.trip

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class MelrivoCommission (val isReduced: Boolean? = null, val percent : Float? = null) : Parcelable
