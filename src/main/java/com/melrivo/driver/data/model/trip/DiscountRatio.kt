/*
 * Carries an optional discount amount and an optional percentage from JSON and through parcels.
 */
package com.melrivo.driver.data.model.trip

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiscountRatio(
    val amount: Float? = null,
    val percent: Float? = null
) : Parcelable {
    /**
     * Each field comes after an int marker, and a 0 means null with no float following, so reads
     * must keep the write order of amount then percent. Example: amount 5.0 with percent null
     * writes 1, 5.0, 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readFloat() },
        parcel.readInt().let { if (it == 0) null else parcel.readFloat() }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(amount == null) {parcel.writeInt(0)} else {parcel.writeInt(1); parcel.writeFloat(amount)}
        if(percent == null) {parcel.writeInt(0)} else {parcel.writeInt(1); parcel.writeFloat(percent)}
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DiscountRatio> {
        override fun createFromParcel(parcel: Parcel): DiscountRatio {
            return DiscountRatio(parcel)
        }

        override fun newArray(size: Int): Array<DiscountRatio?> {
            return arrayOfNulls(size)
        }
    }
}
