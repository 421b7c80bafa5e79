/*
 * Wraps a status list from JSON; @Parcelize generates its Parcel code.
 */
package com.melrivo.payment.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Tracker(
  @SerializedName("status")
  val status: List<Status>,
) : Parcelable
