/*
 * Groups a trip's service, service type and intercity flag, read from JSON with snake_case keys
 * and carried in parcels. Each nullable field is parceled as an int presence marker, 0 for absent
 * and 1 for present, followed by its value only when present. The constructor must therefore read
 * the fields in the same order that writeToParcel writes them.
 */
package com.melrivo.driver.data.model.trip

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Details(
    val service: Service? = null,
    @Json(name = "servicetype")
    val serviceType: ServiceType? = null,
    @Json(name = "is_intercity")
    val isIntercity: Boolean? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else Service.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else ServiceType.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (service == null) parcel.writeInt(0) else {parcel.writeInt(1); service.writeToParcel(parcel, flags)}
        if (serviceType == null) parcel.writeInt(0) else {parcel.writeInt(1);serviceType.writeToParcel(parcel, flags)}
        // The flag goes out as a second int, and the constructor treats any non-zero int as true.
        // Example: false writes 1 then 0, and null writes only 0.
        if (isIntercity == null) parcel.writeInt(0) else {parcel.writeInt(1);parcel.writeInt(if (isIntercity) 1 else 0)}
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Details> {
        override fun createFromParcel(parcel: Parcel): Details {
            return Details(parcel)
        }

        override fun newArray(size: Int): Array<Details?> {
            return arrayOfNulls(size)
        }
    }
}
