/*
 * Pairs a service type key with its Label, read from JSON by Moshi and passed between components
 * as a Parcelable that nests the Label.
 */
package com.melrivo.driver.data.model.trip

import android.os.Parcel
import android.os.Parcelable
import com.melrivo.driver.data.model.common.Label
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceType(
    val key: String? = null,
    val label: Label? = null
) : Parcelable {
    /**
     * Reads key and then label, the order writeToParcel writes them. Changing the order on only
     * one side would misread both fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readParcelable(Label::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeParcelable(label, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServiceType> {
        override fun createFromParcel(parcel: Parcel): ServiceType {
            return ServiceType(parcel)
        }

        override fun newArray(size: Int): Array<ServiceType?> {
            return arrayOfNulls(size)
        }
    }
}
