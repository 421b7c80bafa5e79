/*
 * Pairs a currency code with its number, which Gson reads from the upper-case JSON keys CODE and
 * NUM, and makes the pair Parcelable.
 */
package com.melrivo.payment.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Currency(
    @SerializedName("CODE")
    val code: String,

    @SerializedName("NUM")
    val num: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeInt(num)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Currency> {
        override fun createFromParcel(parcel: Parcel): Currency {
            // Reads in write order, string then int; the !! throws if the string slot held null.
            return Currency(
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Currency?> {
            return arrayOfNulls(size)
        }
    }
}
