/*
 * Holds a paged list of trips. Moshi-generated adapters parse it from JSON, and hand-written
 * Parcelable code passes it between Android components. Trip carries the paging strings and an
 * optional list of Trips, and each Trips entry nests its own Parcelable objects. Writing goes from
 * Trip.writeToParcel to each Trips.writeToParcel and on into the nested writers; reading mirrors
 * this through the CREATOR objects and private constructors. A Parcel stores no field names, so
 * each reader must consume exactly the values its writer produced, in the same order and with the
 * same widths.
 */
package com.melrivo.driver.data.model.response

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.melrivo.driver.data.model.common.Label
import com.melrivo.driver.data.model.trip.Boost
import com.melrivo.driver.data.model.trip.Details
import com.melrivo.driver.data.model.trip.DiscountRatio
import com.melrivo.driver.data.model.trip.DriverProfile
import com.melrivo.driver.data.model.trip.DriverShares
import com.melrivo.driver.data.model.trip.EPay
import com.melrivo.driver.data.model.trip.LocationAddressProperties
import com.melrivo.driver.data.model.trip.RiderProfile
import com.melrivo.driver.data.model.trip.Tip

/**
 * Top-level page of results; limit may be absent, while page and pages are required and stay
 * non-null through both JSON and parceling.
 */
@JsonClass(generateAdapter = true)
data class Trip(
        val limit: String?,
        val page: String,
        val pages: String,
        val trips: List<Trips>?,
) : Parcelable {
    /**
     * One trip entry; the defaults let Moshi build it when JSON keys are missing, so subscriber,
     * isFraudAck and recovAck start as false and everything else as null. The var fields can be
     * changed after parsing, and writeToParcel sends their current values.
     */
    @JsonClass(generateAdapter = true)
    data class Trips(
            val subscriber: Boolean = false,
            val pickup: LocationAddressProperties?=null,
            val destination: LocationAddressProperties?=null,
            val melrivoOriginalBenefit:Double?=null,
            val details: Details?=null,
            val epay: EPay?=null,
            val polyline: String?=null,
            var recov: String?=null,
            var isFraudAck:Boolean?=false,
            var dataSaveAllChangesOnTripPricing: DiscountValues?= null,
            @Json(name = "_id") val id: String?=null,
            @Json(name = "driver_review") val driverReview: DriverReview?=null,
            @Json(name = "original_estimated_cost") val originalEstimatedCost: Float?=null,
            @Json(name = "original_cost") val originalCost: Float?=null,
            @Json(name = "rider_pay") val riderPay: Double?=null,
            @Json(name = "driver_shares") val driverShares: DriverShares?=null,
            @Json(name = "discount_ratio") val discountRatio: DiscountRatio?=null,
            @Json(name = "driver_profile") val driverProfile: DriverProfile?=null,
            @Json(name = "trip_uid") val tripUid: String?=null,
            @Json(name = "requested_at") val requestedAt: String?=null,
            @Json(name = "currency_label") val currencyLabel: Label?=null,
            @Json(name = "rider_profile") val riderProfile: RiderProfile?=null,
            @Json(name = "recov_ack")  var recovAck: Boolean? = false,
            @Json(name = "tip") val tip: Tip? = null,
            val boost: Boost? = null,
            @Json(name = "estimated_cost_with_tip") val estimatedCostWithTip: Float? = null,
            @Json(name = "original_cost_with_tip") val originalCostWithTip: Float? = null,
            @Json(name = "original_cost_with_boost") val originalCostWithBoost: Float? = null
    ) : Parcelable {
        // True only when recov is exactly "f" and recovAck is true; for example, recov "f" with
        // recovAck null or false gives false.
        fun isFraudTrip():Boolean{
            return recov == "f" && recovAck==true
        }
        // Each nullable value is preceded by a 0/1 presence flag
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                // subscriber is non-nullable, so it goes out as a bare 1 or 0 with no presence
                // flag, and createFromParcel reads it back with readInt() != 0.
                writeInt(if (subscriber) 1 else 0)
                if (pickup == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    // The nested object writes its own fields inline here, so the reader must use
                    // a creator for the same type, LocationAddressProperties, at this exact
                    // position.
                    pickup.writeToParcel(this, flags)
                }
                if (destination == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    destination.writeToParcel(this, flags)
                }
                if (melrivoOriginalBenefit == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeDouble(melrivoOriginalBenefit)
                }
                if (details == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    details.writeToParcel(this, flags)
                }
                if (epay == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    epay.writeToParcel(this, flags)
                }
                // writeString stores null itself, so strings need no separate presence flag, and
                // readString returns null back on the read side.
                writeString(polyline)
                writeString(recov)
                // A local copy is needed because isFraudAck is a mutable property, which Kotlin
                // will not smart-cast; a nullable Boolean becomes two ints, so false is written as
                // 1,0 and null as a single 0.
                val isFraudAck = isFraudAck
                if (isFraudAck == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(if (isFraudAck) 1 else 0)
                }
                // The same local copy makes the smart cast possible; the read side rebuilds this
                // value with DiscountValues.CREATOR.
                val dataSaveAllChangesOnTripPricing = dataSaveAllChangesOnTripPricing
                if (dataSaveAllChangesOnTripPricing == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    dataSaveAllChangesOnTripPricing.writeToParcel(this, flags)
                }
                writeString(id)
                if (driverReview == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    driverReview.writeToParcel(this, flags)
                }
                if (originalEstimatedCost == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    // Float fields are written with writeFloat and must be read with readFloat;
                    // reading a double here would consume the wrong width and shift every later
                    // field.
                    writeFloat(originalEstimatedCost)
                }
                if (originalCost == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeFloat(originalCost)
                }
                if (riderPay == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeDouble(riderPay)
                }
                if (driverShares == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    driverShares.writeToParcel(this, flags)
                }
                if (discountRatio == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    discountRatio.writeToParcel(this, flags)
                }
                if (driverProfile == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    driverProfile.writeToParcel(this, flags)
                }
                writeString(tripUid)
                writeString(requestedAt)
                if (currencyLabel == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    currencyLabel.writeToParcel(this, flags)
                }
                if (riderProfile == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    riderProfile.writeToParcel(this, flags)
                }
                // The local copy lets recovAck smart-cast; it uses the same two-int encoding as
                // isFraudAck, so true becomes 1,1.
                val recovAck = recovAck
                if (recovAck == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(if (recovAck) 1 else 0)
                }
                if (tip == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    tip.writeToParcel(this, flags)
                }
                if (boost == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    boost.writeToParcel(this, flags)
                }
                if (estimatedCostWithTip == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeFloat(estimatedCostWithTip)
                }
                if (originalCostWithTip == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeFloat(originalCostWithTip)
                }
                // This is the last value written; a new field must be written after it and read
                // after originalCostWithBoost in createFromParcel.
                if (originalCostWithBoost == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeFloat(originalCostWithBoost)
                }
            }
        }

        // Returns 0 because no entry marks a file descriptor in the parcel.
        override fun describeContents(): Int {
           return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Trips> {
                // Kotlin evaluates named arguments in the order they appear at the call site, and
                // each read consumes parcel data, so this argument order is the read order. It
                // must match writeToParcel one to one: a flag int comes before each nullable
                // non-string value, and each Boolean? uses two ints.
                override fun createFromParcel(parcel: Parcel) = Trips(
                        subscriber = parcel.readInt() != 0,
                        pickup = if (parcel.readInt() == 0) null else parcelableCreator<LocationAddressProperties>().createFromParcel(parcel),
                        destination = if (parcel.readInt() == 0) null else parcelableCreator<LocationAddressProperties>().createFromParcel(parcel),
                        melrivoOriginalBenefit = if (parcel.readInt() == 0) null else parcel.readDouble(),
                        details = if (parcel.readInt() == 0) null else Details.CREATOR.createFromParcel(parcel),
                        epay= if (parcel.readInt() == 0) null else parcelableCreator<EPay>().createFromParcel(parcel),
                        polyline = parcel.readString(),
                        recov = parcel.readString(),
                        isFraudAck = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        dataSaveAllChangesOnTripPricing = if (parcel.readInt() == 0) null else DiscountValues.CREATOR.createFromParcel(parcel),
                        id = parcel.readString(),
                        driverReview = if (parcel.readInt() == 0) null else DriverReview.CREATOR.createFromParcel(parcel),
                        originalEstimatedCost = if (parcel.readInt() == 0) null else parcel.readFloat(),
                        originalCost = if (parcel.readInt() == 0) null else parcel.readFloat(),
                        riderPay = if (parcel.readInt() == 0) null else parcel.readDouble(),
                        driverShares = if (parcel.readInt() == 0) null else DriverShares.CREATOR.createFromParcel(parcel),
                        discountRatio = if (parcel.readInt() == 0) null else DiscountRatio.CREATOR.createFromParcel(parcel),
                        driverProfile = if (parcel.readInt() == 0) null else DriverProfile.CREATOR.createFromParcel(parcel),
                        tripUid = parcel.readString(),
                        requestedAt = parcel.readString(),
                        currencyLabel = if (parcel.readInt() == 0) null else parcelableCreator<Label>().createFromParcel(parcel),
                        riderProfile =    if (parcel.readInt() == 0) null else RiderProfile.CREATOR.createFromParcel(parcel),
                        recovAck = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        tip=  if (parcel.readInt() == 0) null else Tip.CREATOR.createFromParcel(parcel),
                        boost = if (parcel.readInt() == 0) null else Boost.CREATOR.createFromParcel(parcel),
                        estimatedCostWithTip =if (parcel.readInt() == 0) null else parcel.readFloat(),
                        originalCostWithTip =  if (parcel.readInt() == 0) null else parcel.readFloat(),
                        originalCostWithBoost = if (parcel.readInt() == 0) null else parcel.readFloat()
                )

                // Gives the framework an array of the requested size, with every slot null.
                override fun newArray(size: Int): Array<Trips?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
    /**
     * A review attached to a trip; a missing JSON rating becomes 0.0f, but a null rating that has
     * been parceled comes back as null.
     */
    @JsonClass(generateAdapter = true)
    data class DriverReview(
            val comment: String?,
            val rating: Float? = 0.0f
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel,flags: Int) {
            // comment goes first as a plain string, then rating goes out as a presence flag
            // followed by a float, and the private constructor reads them in that order.
            parcel.writeString(comment)
            if (rating == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeFloat(rating)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<DriverReview> {
                // Delegates to the private constructor so that the read order stays defined next
                // to the class's fields.
                override fun createFromParcel(parcel: Parcel): DriverReview {
                    return DriverReview(parcel)
                }

                override fun newArray(size: Int): Array<DriverReview?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Reads comment, then the rating flag, then the float only when the flag is nonzero, which
         * is exactly what writeToParcel produces.
         */
        private constructor(parcel: Parcel) : this(
            comment = parcel.readString(),
            rating= if (parcel.readInt() == 0) null else parcel.readFloat()
        )
    }

    /**
     * Writes the three paging strings, then the trips flag. A null list writes 0, and a list
     * writes 1, then its size, then each trip inline. For example, two trips give 1, 2, the first
     * trip's fields, then the second trip's fields. An empty list gives 1, 0, so it stays distinct
     * from null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(limit)
        parcel.writeString(page)
        parcel.writeString(pages)
        if (trips == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(trips.size)
            for (trip in trips) {
                // Each entry is written directly, with no per-element null flag or type header, so
                // the reader must call Trips.CREATOR itself for each element.
                trip.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Returns 0 because nothing in this object is flagged as a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Trip> {
            // Delegates to the private constructor, which reads fields in the order writeToParcel
            // wrote them.
            override fun createFromParcel(parcel: Parcel): Trip {
                return Trip(parcel)
            }

            override fun newArray(size: Int): Array<Trip?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The writer stores page and pages from non-null properties, so the reads here rely on those
     * strings being present.
     */
    private constructor(parcel: Parcel) : this(
        limit = parcel.readString(),
        page = parcel.readString()!!,
        pages = parcel.readString()!!,
        trips = if (parcel.readInt() == 0) null else {
            // The count follows the presence flag and says how many Trips records come next in the
            // parcel.
            val size = parcel.readInt()
            // The list is created with capacity equal to size, and repeat decodes exactly that
            // many entries in sequence, each starting where the previous one ended.
            ArrayList<Trips>(size).apply {
                repeat(size) { add(Trips.CREATOR.createFromParcel(parcel)) }
            }
        }

    )
}
