/*
 * Describes a trip's service: its id, key, two Label values and an icon. Moshi reads it from JSON,
 * and it travels between components as a Parcelable whose read order mirrors writeToParcel.
 */
package com.melrivo.driver.data.model.trip

import android.os.Parcel
import android.os.Parcelable
import com.melrivo.driver.data.model.common.Label
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Service(
    @Json(name = "_id")
    val id: String? = null,
    val key: String? = null,
    val label: Label? = null,
    val name: Label? = null,
    val icon: String? = null
) : Parcelable {
    /**
     * Label values are read with Label's class loader so the Parcel can rebuild them. A null
     * written by writeParcelable reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(Label::class.java.classLoader),
        parcel.readParcelable(Label::class.java.classLoader),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(key)
        parcel.writeParcelable(label, flags)
        parcel.writeParcelable(name, flags)
        parcel.writeString(icon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Service> {
        override fun createFromParcel(parcel: Parcel): Service {
            return Service(parcel)
        }

        override fun newArray(size: Int): Array<Service?> {
            return arrayOfNulls(size)
        }
    }
}
