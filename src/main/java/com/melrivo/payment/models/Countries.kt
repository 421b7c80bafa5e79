/*
 * Gson-read country entry made Parcelable through kotlinx.parcelize, so it can be put into Android
 * Bundles and Intents.
 */
package com.melrivo.payment.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Countries(
		@SerializedName("_id") val _id : String,
		@SerializedName("code") val code : String,
		@SerializedName("name") val name : String,
		@SerializedName("isActivated") val isActivated : Boolean
):Parcelable
