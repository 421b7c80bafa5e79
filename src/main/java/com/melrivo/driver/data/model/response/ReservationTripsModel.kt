/*
 * Holds a paged list of reservation trips that Moshi fills from JSON and that can be passed
 * between Android components as a Parcel. The Parcel format is written by hand. Each nullable
 * number, boolean or nested object is written as an int presence flag (0 for null, 1 for present),
 * followed by the value only when it is present. Strings and string lists are written directly,
 * because Parcel records null for those itself. Each `Parcel` constructor must read fields in
 * exactly the order its `writeToParcel` writes them, or every later value is read from the wrong
 * bytes.
 */
package com.melrivo.driver.data.model.response

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.melrivo.driver.data.model.common.Label
import com.melrivo.driver.data.model.trip.Details
import com.melrivo.driver.data.model.trip.DiscountRatio
import com.melrivo.driver.data.model.trip.DriverShares
import com.melrivo.driver.data.model.trip.EPay
import com.melrivo.driver.data.model.trip.LocationAddressProperties
import com.melrivo.driver.data.model.trip.RiderProfile

/**
 * Moshi generates the JSON adapter for this class. Every property is nullable, so a key missing
 * from the JSON gives null instead of a parse failure.
 */
@JsonClass(generateAdapter = true)
data class ReservationTripsModel(
    val limit: Int?,
    val page: Int?,
    val pages: Int?,
    val trips: List<Trips>?
) : Parcelable {

    @JsonClass(generateAdapter = true)
    data class Trips(
        val driver: String?,
        val subscriber: Boolean?,
        val trips: List<String>?,
        val riders: List<String>?,
        val status: String?,
        val date: String?,
        val uid: String?,
        val country: String?,
        val currency: String?,
        val details: Details?,
        val pickup: LocationAddressProperties?,
        val destination: LocationAddressProperties?,
        val service: String?,
        val polyline: String?,
        val epay: EPay?,
        val melrivoOriginalBenefit: Double?,
        @Json(name = "_id")
        val id: String?,
        @Json(name = "created_at")
        val createdAt: String?,
        @Json(name = "updated_at")
        val updatedAt: String?,
        @Json(name = "__v")
        val v: Int?,
        @Json(name = "driver_shares")
        val driverShares: DriverShares?,
        @Json(name = "is_intercity")
        val isIntercity: Boolean?,
        @Json(name = "original_estimated_cost")
        val originalEstimatedCost: Float?,
        @Json(name = "base_cost")
        val baseCost: Float?,
        @Json(name = "estimated_cost")
        val estimatedCost: Float?,
        @Json(name = "original_cost")
        val originalCost: Float?,
        @Json(name = "estimated_eta")
        val estimatedEta: Int?,
        @Json(name = "currency_label")
        val currencyLabel: Label?,
        @Json(name = "discount_ratio")
        val discount_ratio: DiscountRatio?,
        @Json(name = "trip_uid")
        val tripUid: String?,
        @Json(name = "booked_for")
        val bookedFor: String?,
        @Json(name = "is_booked")
        val isBooked: Boolean?,
        @Json(name = "place_count")
        val placeCount: Int?,
        @Json(name = "rider_profile")
        val riderProfile: RiderProfile?,
    ) : Parcelable {
        // Nullable values are preceded by a presence flag (0 = null)
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else Details.CREATOR.createFromParcel(parcel) },
            parcel.readInt().let { if (it == 0) null else parcelableCreator<LocationAddressProperties>().createFromParcel(parcel) },
            parcel.readInt().let { if (it == 0) null else parcelableCreator<LocationAddressProperties>().createFromParcel(parcel) },
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcelableCreator<EPay>().createFromParcel(parcel) },
            parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readInt().let { if (it == 0) null else DriverShares.CREATOR.createFromParcel(parcel) },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
            parcel.readInt().let { if (it == 0) null else parcel.readFloat() },
            parcel.readInt().let { if (it == 0) null else parcel.readFloat() },
            parcel.readInt().let { if (it == 0) null else parcel.readFloat() },
            parcel.readInt().let { if (it == 0) null else parcel.readFloat() },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readInt().let { if (it == 0) null else parcelableCreator<Label>().createFromParcel(parcel) },
            parcel.readInt().let { if (it == 0) null else DiscountRatio.CREATOR.createFromParcel(parcel) },
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readInt().let { if (it == 0) null else RiderProfile.CREATOR.createFromParcel(parcel) }
        )

        // Writes fields in the same order the `Parcel` constructor reads them. Any field added,
        // removed or reordered must change both places together.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(driver)
            // For example, a true `subscriber` writes 1 then 1, a false one writes 1 then 0, and
            // null writes only 0. The reader sees the flag 0 and reads nothing more.
            parcel.writeInt(if (subscriber == null) 0 else 1)
            if (subscriber != null)parcel.writeInt(if (subscriber) 1 else 0)
            // `writeStringList` records null lists itself, so no flag is written, and
            // `createStringArrayList` on the read side restores null or the list.
            parcel.writeStringList(trips)
            parcel.writeStringList(riders)
            parcel.writeString(status)
            parcel.writeString(date)
            parcel.writeString(uid)
            parcel.writeString(country)
            parcel.writeString(currency)
            parcel.writeInt(if (details == null) 0 else 1)
            // Nested objects are written inline without any class name. The reader therefore has
            // to call the matching creator for the declared type.
            if (details != null)details.writeToParcel(parcel,flags)
            parcel.writeInt(if (pickup == null) 0 else 1)
            // `pickup` and `destination` share a type, so swapping their order here would not
            // change the byte format. It would silently swap the two values on read.
            if (pickup != null)pickup.writeToParcel(parcel,flags)
            parcel.writeInt(if (destination == null) 0 else 1)
            if (destination != null)destination.writeToParcel(parcel,flags)
            parcel.writeString(service)
            parcel.writeString(polyline)
            parcel.writeInt(if (epay == null) 0 else 1)
            if (epay != null)epay.writeToParcel(parcel,flags)
            parcel.writeInt(if (melrivoOriginalBenefit == null) 0 else 1)
            // melrivoOriginalBenefit is the only Double and must be read with readDouble. The cost
            // fields are Floats, read with readFloat.
            if (melrivoOriginalBenefit != null)parcel.writeDouble(melrivoOriginalBenefit)
            // `id`, `createdAt` and `updatedAt` are plain strings and need no flag.
            parcel.writeString(id)
            parcel.writeString(createdAt)
            parcel.writeString(updatedAt)
            parcel.writeInt(if (v == null) 0 else 1)
            // `v` takes the same flag-then-int form as the other nullable Ints.
            if (v != null)parcel.writeInt(v)
            parcel.writeInt(if (driverShares == null) 0 else 1)
            if (driverShares != null)driverShares.writeToParcel(parcel,flags)
            parcel.writeInt(if (isIntercity == null) 0 else 1)
            // Booleans go as ints because they are read back with `readInt() != 0`.
            if (isIntercity != null)parcel.writeInt(if (isIntercity) 1 else 0)
            parcel.writeInt(if (originalEstimatedCost == null) 0 else 1)
            // The four cost fields are written as Floats in the order the constructor reads them:
            // originalEstimatedCost, baseCost, estimatedCost, originalCost.
            if (originalEstimatedCost != null)parcel.writeFloat(originalEstimatedCost)
            parcel.writeInt(if (baseCost == null) 0 else 1)
            if (baseCost != null)parcel.writeFloat(baseCost)
            parcel.writeInt(if (estimatedCost == null) 0 else 1)
            if (estimatedCost != null)parcel.writeFloat(estimatedCost)
            parcel.writeInt(if (originalCost == null) 0 else 1)
            if (originalCost != null)parcel.writeFloat(originalCost)
            parcel.writeInt(if (estimatedEta == null) 0 else 1)
            if (estimatedEta != null)parcel.writeInt(estimatedEta)
            parcel.writeInt(if (currencyLabel == null) 0 else 1)
            if (currencyLabel != null)currencyLabel.writeToParcel(parcel,flags)
            parcel.writeInt(if (discount_ratio == null) 0 else 1)
            // The property keeps the name `discount_ratio` as declared, and it is read back
            // through `DiscountRatio.CREATOR`.
            if (discount_ratio != null)discount_ratio.writeToParcel(parcel,flags)
            parcel.writeString(tripUid)
            parcel.writeString(bookedFor)
            parcel.writeInt(if (isBooked == null) 0 else 1)
            if (isBooked != null)parcel.writeInt(if (isBooked) 1 else 0)
            parcel.writeInt(if (placeCount == null) 0 else 1)
            if (placeCount != null)parcel.writeInt(placeCount)
            parcel.writeInt(if (riderProfile == null) 0 else 1)
            // `riderProfile` is the last value written, and the constructor reads it last as well.
            if (riderProfile != null)riderProfile.writeToParcel(parcel,flags)

        }

        // Returns 0 because no field carries a file descriptor.
        override fun describeContents(): Int {
            return 0
        }

        // Android finds this creator by reflection through the `CREATOR` name, so the companion
        // must keep that name.
        companion object CREATOR : Parcelable.Creator<Trips> {
            override fun createFromParcel(parcel: Parcel): Trips {
                return Trips(parcel)
            }

            /**
             * Gives the framework an array of nulls to fill when it unparcels arrays of trips.
             */
            override fun newArray(size: Int): Array<Trips?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads the three nullable Ints and then the trip list in the order `writeToParcel` below
     * writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let {
            // A present list is stored as its size and then each trip in turn. For example, two
            // trips appear as 1, 2, trip, trip, while an empty list appears as 1, 0 and is read
            // back as an empty list rather than null.
            if (it == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<Trips>(size)
                // Each trip is read with `Trips.CREATOR`. This matches the inline
                // `trip.writeToParcel` calls, which store no class name.
                for (i in 0 until size) list.add(Trips.CREATOR.createFromParcel(parcel))
                list
            }
        }
    )

    /**
     * Writes `limit`, `page` and `pages`, each as a flag followed by its value when present.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (limit == null) 0 else 1)
        if (limit != null) parcel.writeInt(limit)

        parcel.writeInt(if (page == null) 0 else 1)
        if (page != null) parcel.writeInt(page)

        parcel.writeInt(if (pages == null) 0 else 1)
        if (pages != null) parcel.writeInt(pages)

        // Null and empty lists stay distinct here: null writes only 0, and empty writes 1 followed
        // by a size of 0.
        parcel.writeInt(if (trips == null) 0 else 1)
        if (trips != null) {
            parcel.writeInt(trips.size)
            // Trips are written in list order and come back in the same order.
            for (trip in trips) trip.writeToParcel(parcel, flags)
        }


    }

    /**
     * Returns 0 because no special contents such as file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The creator Android uses to rebuild this model from a Parcel by calling the `Parcel`
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<ReservationTripsModel> {
        override fun createFromParcel(parcel: Parcel): ReservationTripsModel {
            return ReservationTripsModel(parcel)
        }

        override fun newArray(size: Int): Array<ReservationTripsModel?> {
            return arrayOfNulls(size)
        }
    }
}
