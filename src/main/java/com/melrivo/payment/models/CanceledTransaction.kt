/*
 * Cancelled transaction read by Gson and passable through Parcelize; holds the amount split and
 * the status before and after.
 */
package com.melrivo.payment.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcel code is generated from the constructor properties, so a new field needs no hand-written
 * parcel code.
 */
@Parcelize
data class CanceledTransaction(
    @SerializedName("orderId") val orderId: String,
    @SerializedName("totalAmount") val totalAmount: Double,
    @SerializedName("chargesAmount") val chargesAmount: Double,
    @SerializedName("donateAmount") val donateAmount: Double,
    @SerializedName("donateFor") val donateFor: String?,
    @SerializedName("currentStatus") val currentStatus: String,
    @SerializedName("pastStatus") val pastStatus: String
): Parcelable
