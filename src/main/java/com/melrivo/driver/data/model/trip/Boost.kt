/*
 * Holds one non-null float that Moshi reads from JSON and Android parcels carry as a single raw
 * float.
 */
package com.melrivo.driver.data.model.trip

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Boost(
    val value: Float
) : Parcelable {
    /**
     * Reads back exactly the one float that writeToParcel writes, with no presence marker because
     * value can never be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readFloat()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Boost> {
        override fun createFromParcel(parcel: Parcel): Boost {
            return Boost(parcel)
        }

        override fun newArray(size: Int): Array<Boost?> {
            return arrayOfNulls(size)
        }
    }
}
