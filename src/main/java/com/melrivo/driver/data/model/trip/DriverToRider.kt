/*
 * Holds a polyline string with an estimated distance, arrival time and travel time; a Moshi
 * adapter reads it from snake_case JSON keys, and it is passed between components as a Parcelable.
 * The Parcel layout is string, flagged int, string, flagged int, and writeToParcel and the Parcel
 * constructor must keep that order in step.
 */
package com.melrivo.driver.data.model.trip

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DriverToRider(

    val polyline: String? = null,

    @Json(name = "estimated_distance")
    val estimatedDistance: Int? = null,

    @Json(name = "estimated_arrival_time")
    val estimatedArrivalTime: String? = null,

    @Json(name = "estimated_time")
    val estimatedTime: Int? = null

): Parcelable {
    // Nullable integers are preceded by a 0/1 presence flag.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null
    ) {
    }

    /**
     * With estimatedDistance = 850 and estimatedTime = null, the parcel holds the polyline, 1,
     * 850, the arrival-time string, then 0; the reader sees the final 0 and returns null without
     * reading another int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(polyline)
        if (estimatedDistance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(estimatedDistance)
        }
        parcel.writeString(estimatedArrivalTime)
        if (estimatedTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(estimatedTime)
        }
    }

    /**
     * Returns 0 since no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DriverToRider> {
        override fun createFromParcel(parcel: Parcel): DriverToRider {
            return DriverToRider(parcel)
        }

        override fun newArray(size: Int): Array<DriverToRider?> {
            return arrayOfNulls(size)
        }
    }
}
