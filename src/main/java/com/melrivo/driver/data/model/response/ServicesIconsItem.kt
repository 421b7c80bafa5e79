/*
 * Holds one service icon parsed from JSON by a generated Moshi adapter, where the id comes from
 * "_id". It implements Parcelable by hand, so it can be written to a Parcel and rebuilt from one.
 */
package com.melrivo.driver.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServicesIconsItem(val logo: String? = null,
                             @Json(name = "_id") val id: String? = null): Parcelable {

    class Creator : Parcelable.Creator<ServicesIconsItem> {
        override fun createFromParcel(parcel: Parcel): ServicesIconsItem {
            // The reads must follow writeToParcel's order, logo then id. Otherwise the two strings
            // would be swapped.
            return ServicesIconsItem(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ServicesIconsItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServicesIconsItem> = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(logo)
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }


}
