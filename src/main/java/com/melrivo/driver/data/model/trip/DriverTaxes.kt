/*
 * Holds one tax entry with an amount, code, label and id; Moshi fills it from JSON, taking id from
 * the _id key, and it can be flattened into a Parcel. DriverShares writes each list entry by
 * calling writeToParcel directly and reads it back through CREATOR, so this field order is also
 * part of the DriverShares parcel layout.
 */
package com.melrivo.driver.data.model.trip

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.melrivo.driver.data.model.common.Label

@JsonClass(generateAdapter = true)
data class DriverTaxes (

    val amount : Float ? = null,
    val code   : String ? = null,
    val label  : Label ? = null,
    @Json(name = "_id")
    val id     : String ? = null

) : Parcelable {
    // Nullable non-string values are preceded by a 0/1 presence flag.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcelableCreator<Label>().createFromParcel(parcel) else null,
        parcel.readString()
    )

    /**
     * code and id need no flag because writeString and readString carry null themselves; only
     * amount and label get 0/1 flags, and label's own data follows its flag inline.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(amount)
        }
        parcel.writeString(code)
        if (label == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            label.writeToParcel(parcel, flags)
        }
        parcel.writeString(id)
    }

    /**
     * Returns 0 since no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DriverTaxes> {
        override fun createFromParcel(parcel: Parcel): DriverTaxes {
            return DriverTaxes(parcel)
        }

        override fun newArray(size: Int): Array<DriverTaxes?> {
            return arrayOfNulls(size)
        }
    }
}
