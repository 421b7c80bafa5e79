/*
 * Decodes map and service icons from JSON and passes them through a Parcel. writeToParcel and
 * createFromParcel must agree on layout: a presence flag followed by the map icons' own parcel
 * data, then a presence flag, a count and the items of the service list.
 */
package com.melrivo.driver.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceIconResponse(
    @Json(name = "map_icons") val mapIcons: MapIcons? = null,

    @Json(name = "services_icons")
    val servicesIcons: List<ServicesIconsItem>? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceIconResponse> = object :
            Parcelable.Creator<ServiceIconResponse> {
            override fun createFromParcel(source: Parcel): ServiceIconResponse {
                // Named arguments are evaluated in the order written, so mapIcons is read before
                // servicesIcons, which matches the write order. A zero flag skips reading that
                // field.
                return ServiceIconResponse(
                    mapIcons = if (source.readInt() == 0) null else MapIcons.CREATOR.createFromParcel(source),
                    servicesIcons = if (source.readInt() == 0) null else {
                        // The count follows the flag. A count of 2 reads two items, and a count of
                        // 0 gives an empty list rather than null.
                        val size = source.readInt()
                        ArrayList<ServicesIconsItem>(size).apply {
                            repeat(size) {
                                add(ServicesIconsItem.CREATOR.createFromParcel(source))
                            }
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<ServiceIconResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (mapIcons == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            mapIcons.writeToParcel(parcel, flags)
        }
        if (servicesIcons == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(servicesIcons.size)
            servicesIcons.forEach { it.writeToParcel(parcel, flags) }
        }
    }
}
