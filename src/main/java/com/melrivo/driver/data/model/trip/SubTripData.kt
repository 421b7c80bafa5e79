/*
 * Holds one sub-trip read from JSON: an optional list of stops, a caution value, an index and a
 * status. When parcelled, each nullable list or Int is preceded by a 0/1 presence int, while the
 * status string carries its own null. createFromParcel consumes these markers in the same order.
 */
package com.melrivo.driver.data.model.trip

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data model that represents SubTripData
 */
@JsonClass(generateAdapter = true)
data class SubTripData(
    @Json(name = "stops_data") val stopsData: List<StopData>? = null,
    val caution: Int? = null,
    @Json(name = "sub_trip_index") val subTripIndex: Int? = null,
    @Json(name = "current_sub_trip_status") val currentSubTripStatus: String? = null,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For two stops, a null caution and an index of 3, the stream is 1, 2, the two stops, 0,
        // 1, 3, then the status string.
        if (stopsData == null) {
            parcel.writeInt(0)
        } else {
            // An empty list writes 1 then 0, so it reads back as an empty list rather than null.
            parcel.writeInt(1)
            parcel.writeInt(stopsData.size)
            stopsData.forEach { it.writeToParcel(parcel, flags) }
        }
        if (caution == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(caution)
        }
        if (subTripIndex == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subTripIndex)
        }
        parcel.writeString(currentSubTripStatus)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SubTripData> {
        override fun createFromParcel(parcel: Parcel): SubTripData {
            val hasStopsData = parcel.readInt() != 0
            val stops = if (hasStopsData) {
                val size = parcel.readInt()
                // The list is presized to the written count, then filled by reading that many
                // stops in sequence.
                ArrayList<StopData>(size).apply {
                    for (i in 0 until size) add(StopData.CREATOR.createFromParcel(parcel))
                }
            } else null
            val caution = if (parcel.readInt() != 0) parcel.readInt() else null
            val subTripIndex = if (parcel.readInt() != 0) parcel.readInt() else null
            val currentSubTripStatus = parcel.readString()
            return SubTripData(
                stopsData = stops,
                caution = caution,
                subTripIndex = subTripIndex,
                currentSubTripStatus = currentSubTripStatus
            )
        }

        override fun newArray(size: Int): Array<SubTripData?> {
            return arrayOfNulls(size)
        }
    }
}
