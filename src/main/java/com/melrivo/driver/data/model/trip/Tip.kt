/*
 * Holds a tip's value, original value and optional tax, read from JSON with the "taxe" key mapped
 * to tax. Each field is parcelled behind a 0/1 presence int, so a null reads back as null rather
 * than becoming the 0 default.
 */
package com.melrivo.driver.data.model.trip

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Tip(
    @Json(name = "value") val value: Float? = 0f,
    @Json(name = "originalValue") val originalValue: Float? = 0f,
    @Json(name = "taxe") val tax: TipTax? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(value)
        }
        if (originalValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(originalValue)
        }
        if (tax == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The tax writes its fields inline after its marker, and the reader hands that same
            // position to TipTax's creator.
            tax.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Tip> {
        override fun createFromParcel(parcel: Parcel): Tip {
            val value = if (parcel.readInt() == 0) null else parcel.readFloat()
            val originalValue = if (parcel.readInt() == 0) null else parcel.readFloat()
            // parcelableCreator looks up TipTax's CREATOR, which must read exactly what TipTax's
            // writeToParcel wrote.
            val tax = if (parcel.readInt() == 0) null else parcelableCreator<TipTax>().createFromParcel(parcel)
            return Tip(value, originalValue, tax)
        }

        override fun newArray(size: Int): Array<Tip?> {
            return arrayOfNulls(size)
        }
    }
}
