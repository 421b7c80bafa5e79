/*
 * Describes one trip stop: a pickup and a destination, each a coordinate pair with an optional
 * formatted address, plus integer eta, distance and cost, a status and an id. Moshi-generated
 * adapters read it from JSON and map "_id" and "formatted_address". When parcelled, StopData calls
 * StopLocation, which calls Coordinates, and each writes its fields straight into the shared
 * Parcel. The creators read them back in that same nested order, with no tags or lengths, so a
 * change to any writer must be mirrored in its creator.
 */
package com.melrivo.driver.data.model.trip

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StopData(
    val pickup: StopLocation,
    val destination: StopLocation,
    val eta: Int,
    val distance: Int,
    val cost: Int,
    val status: String,
    @Json(name = "_id") val id: String
) : Parcelable {
    /**
     * Field order here is the wire format: pickup's lat, lng and address, then the same for
     * destination, then eta, distance, cost, status and id.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        pickup.writeToParcel(parcel, flags)
        destination.writeToParcel(parcel, flags)
        parcel.writeInt(eta)
        parcel.writeInt(distance)
        parcel.writeInt(cost)
        parcel.writeString(status)
        parcel.writeString(id)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR gives StopData the static CREATOR field that Parcel lookups
     * need.
     */
    companion object CREATOR : Parcelable.Creator<StopData> {
        override fun createFromParcel(parcel: Parcel): StopData {
            // Named arguments are evaluated in written order, so reads follow the write order
            // above; status and id are non-null fields, so the !! reads expect strings that this
            // class wrote.
            return StopData(
                pickup = StopLocation.CREATOR.createFromParcel(parcel),
                destination = StopLocation.CREATOR.createFromParcel(parcel),
                eta = parcel.readInt(),
                distance = parcel.readInt(),
                cost = parcel.readInt(),
                status = parcel.readString()!!,
                id = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<StopData?> {
            return arrayOfNulls(size)
        }
    }

    @JsonClass(generateAdapter = true)
    data class StopLocation(
        val location: Coordinates,
        @Json(name = "formatted_address") val formattedAddress: String?
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            location.writeToParcel(parcel, flags)
            parcel.writeString(formattedAddress)
        }
        override fun describeContents(): Int = 0
        companion object CREATOR : Parcelable.Creator<StopLocation> {
            override fun createFromParcel(parcel: Parcel): StopLocation {
                return StopLocation(
                    location = Coordinates.CREATOR.createFromParcel(parcel),
                    formattedAddress = parcel.readString()
                )
            }
            override fun newArray(size: Int): Array<StopLocation?> = arrayOfNulls(size)
        }
    }

    @JsonClass(generateAdapter = true)
    data class Coordinates(val lat: Double, val lng: Double) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeDouble(lat)
            parcel.writeDouble(lng)
        }
        override fun describeContents(): Int = 0
        companion object CREATOR : Parcelable.Creator<Coordinates> {
            override fun createFromParcel(parcel: Parcel): Coordinates {
                // Arguments are evaluated left to right, so lat is read before lng, matching the
                // write.
                return Coordinates(parcel.readDouble(), parcel.readDouble())
            }
            override fun newArray(size: Int): Array<Coordinates?> = arrayOfNulls(size)
        }
    }
}
