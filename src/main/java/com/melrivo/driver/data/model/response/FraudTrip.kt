/*
 * Wraps a nullable list of Trip.Trips so it can be parsed by Moshi and passed through an Android
 * Parcel. writeToParcel writes a presence flag, then the count, then each trip in turn.
 * CREATOR.createFromParcel must read those values back in exactly that order.
 */
package com.melrivo.driver.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FraudTrip(
    val trips: List<Trip.Trips>?
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // A leading 0 marks a null list, which keeps it apart from an empty list; an empty
            // list writes 1 and then 0.
            if (trips == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(trips.size)
                trips.forEach {
                    it.writeToParcel(this, flags)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<FraudTrip> {
        override fun createFromParcel(parcel: Parcel): FraudTrip {
            return FraudTrip(
                if (parcel.readInt() == 0) null else {
                    val readInt = parcel.readInt()
                    ArrayList<Trip.Trips>(readInt).also {
                        repeat(readInt) { _ ->
                            it.add(Trip.Trips.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<FraudTrip?> {
            return arrayOfNulls(size)
        }
    }
}
