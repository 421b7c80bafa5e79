/*
 * Carries an optional discount amount and ratio between Android components through a Parcel. At
 * each level, an int flag (1 or 0) is written before every nullable value. The Parcel constructors
 * read the fields back in exactly the order they were written, so the write and read sides must
 * always change together.
 */
package com.melrivo.driver.data.model.response

import android.os.Parcel
import android.os.Parcelable

data class DiscountValues(
        val discountValues: ReductionDiscountedAmount?
) : Parcelable {
    // A leading int flag tells whether the nested value is present.
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else ReductionDiscountedAmount.CREATOR.createFromParcel(parcel)
    )

    data class ReductionDiscountedAmount(
            val reductionDiscountedAmount: Double?,
            val discountRatio: Float?
    ) : Parcelable {
        // Each nullable value is preceded by an int flag telling whether it is present.
        constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() != 0) parcel.readFloat() else null
        )

        // The write order must mirror the secondary constructor: amount flag and double, then
        // ratio flag and float. For example, an amount of 5.0 with a null ratio writes int 1,
        // double 5.0, int 0.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            reductionDiscountedAmount?.let {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            } ?: parcel.writeInt(0)
            discountRatio?.let {
                parcel.writeInt(1)
                parcel.writeFloat(it)
            } ?: parcel.writeInt(0)
        }

        // Zero means the parcel holds no file descriptors.
        override fun describeContents(): Int {
            return 0
        }

        // Android looks up the companion named CREATOR to rebuild instances from a Parcel.
        companion object CREATOR : Parcelable.Creator<ReductionDiscountedAmount> {
            override fun createFromParcel(parcel: Parcel): ReductionDiscountedAmount {
                return ReductionDiscountedAmount(parcel)
            }

            override fun newArray(size: Int): Array<ReductionDiscountedAmount?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The nested fields follow the flag directly, with no class name, which is why the reading
     * constructor calls ReductionDiscountedAmount.CREATOR itself.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        discountValues?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DiscountValues> {
        override fun createFromParcel(parcel: Parcel): DiscountValues {
            return DiscountValues(parcel)
        }

        override fun newArray(size: Int): Array<DiscountValues?> {
            return arrayOfNulls(size)
        }
    }
}
