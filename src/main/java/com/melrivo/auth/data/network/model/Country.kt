/*
 * Holds one country's name, dial code, code, flag and OTP flag, and writes them to and rebuilds
 * them from an Android Parcel by hand.
 */
package com.melrivo.auth.data.network.model

import android.os.Parcel
import android.os.Parcelable

data class Country(
    val name: String,
    val dialCode: String,
    val code: String,
    val flag: String,
    val otpEnabled: Boolean
) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(dialCode)
        parcel.writeString(code)
        parcel.writeString(flag)
        // The Boolean goes into the Parcel as an Int, 1 for true and 0 for false.
        parcel.writeInt(if (otpEnabled) 1 else 0)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<Country> {
            // Reads must follow the write order exactly: four strings, then the Int, where any
            // nonzero value reads back as true.
            override fun createFromParcel(parcel: Parcel) = Country(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<Country?> = arrayOfNulls(size)
        }
    }
}
