/*
 * Carries a surge factor, amount and flag with neutral defaults (factor 1, amount 0, flag off) and
 * writes them to a Parcel in that order.
 */
package com.melrivo.driver.data.model.trip

import android.os.Parcel
import android.os.Parcelable

/**
 * Data model that represents Surge Info
 */
data class Surge(
    val factor: Float = 1f,
    val amount: Float = 0f,
    val flag: Boolean = false
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(factor)
        parcel.writeFloat(amount)
        // The flag travels as an int, 1 or 0; on read, any nonzero value counts as true.
        parcel.writeInt(if (flag) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Surge> {
        override fun createFromParcel(parcel: Parcel): Surge {
            return Surge(
                factor = parcel.readFloat(),
                amount = parcel.readFloat(),
                flag = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Surge?> {
            return arrayOfNulls(size)
        }
    }
}
