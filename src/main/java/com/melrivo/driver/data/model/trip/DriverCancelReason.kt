/*
 * Holds a driver's cancellation reason text and its id, read from JSON and passed in parcels.
 */
package com.melrivo.driver.data.model.trip

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DriverCancelReason(
    val reason: String? = null,
    val reasonId: String? = null
) : Parcelable {
    /**
     * The strings need no separate marker because Parcel's writeString and readString carry null
     * themselves. They are read in the order written, reason then reasonId.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(reason)
        parcel.writeString(reasonId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DriverCancelReason> {
        override fun createFromParcel(parcel: Parcel): DriverCancelReason {
            return DriverCancelReason(parcel)
        }

        override fun newArray(size: Int): Array<DriverCancelReason?> {
            return arrayOfNulls(size)
        }
    }
}
