/*
 * Describes a trip's driver, with contact details, rating and location, mapped from JSON keys such
 * as full_name and _id and carried in parcels. Strings are written directly. The nullable rating
 * and location each get an int presence marker, and the constructor reads all eight fields back in
 * the exact order writeToParcel writes them.
 */
package com.melrivo.driver.data.model.trip

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.melrivo.driver.data.model.common.Location

@JsonClass(generateAdapter = true)
data class DriverProfile(
    val driver: String? = null,
    val gender: String?= null,
    val phone: String? = null,
    val rating: Double? = null,
    val location: Location? = null,
    @Json(name = "full_name")
    val fullName : String? = null,
    @Json(name = "driver_uid")
    val driverUid: String? = null,
    @Json(name = "_id")
    val id : String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcelableCreator<Location>().createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(driver)
        parcel.writeString(gender)
        parcel.writeString(phone)
        // Example: a rating of 4.5 writes 1 then 4.5, while null writes only 0 and no double.
        if (rating == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeDouble(rating)}
        // The constructor rebuilds Location through the creator that parcelableCreator finds by
        // type. That creator must read the same layout location.writeToParcel writes after the
        // marker.
        if (location == null) parcel.writeInt(0) else {parcel.writeInt(1); location.writeToParcel(parcel, flags)}
        parcel.writeString(fullName)
        parcel.writeString(driverUid)
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DriverProfile> {
        override fun createFromParcel(parcel: Parcel): DriverProfile {
            return DriverProfile(parcel)
        }

        override fun newArray(size: Int): Array<DriverProfile?> {
            return arrayOfNulls(size)
        }
    }
}
