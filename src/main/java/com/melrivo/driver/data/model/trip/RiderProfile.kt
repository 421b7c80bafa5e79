/*
 * Carries a rider's profile as the backend sends it and lets it pass between Android components as
 * a Parcelable. Moshi maps the snake_case JSON keys onto the properties through the @Json names.
 * The Parcel constructor must read the fields in exactly the order writeToParcel writes them, or
 * every later field is misread.
 */
package com.melrivo.driver.data.model.trip

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RiderProfile(
    @Json(name = "_id")
    val id: String? = null,
    @Json(name = "full_name")
    val fullName: String? = null,
    val phone: String? = null,
    val rating: Double? = null,
    val photo: String? = null,
    @Json(name = "first_name")
    val firstName: String? = null,
    @Json(name = "last_name")
    val lastName: String? = null,
    @Json(name = "reviews_number")
    val reviewsNumber: Int? = null,
    @Json(name = "finished_trips")
    val finishedTrips: Int? = null
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them. Each nullable number comes after a
     * flag int where 0 means null, so a null rating reads one int and no double.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(fullName)
        parcel.writeString(phone)
        // Example: rating 4.8 writes 1 and then 4.8, while a null rating writes only 0, which the
        // reading constructor turns back into null.
        if (rating == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeDouble(rating) }
        parcel.writeString(photo)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        if (reviewsNumber == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(reviewsNumber) }
        if (finishedTrips == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(finishedTrips) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RiderProfile> {
        override fun createFromParcel(parcel: Parcel): RiderProfile {
            return RiderProfile(parcel)
        }

        override fun newArray(size: Int): Array<RiderProfile?> {
            return arrayOfNulls(size)
        }
    }
}
