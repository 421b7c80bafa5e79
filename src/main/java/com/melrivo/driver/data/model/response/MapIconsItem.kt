/*
 * Holds one icon entry decoded from JSON by Moshi; each field is nullable with a null default, so
 * absent keys decode to null. It also travels through a Parcel: writeToParcel writes the fields in
 * declaration order and the private constructor reads them back in that same order.
 */
package com.melrivo.driver.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MapIconsItem(

    @Json(name="icode") val icode: String? =null,

    @Json(name="data") val data: String? =null,

    @Json(name="width") val width: Int? =null,

    @Json(name="height") val height: Int? =null,

    @Json(name="_id") val id: String? =null

):Parcelable{


    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MapIconsItem> = object :
            Parcelable.Creator<MapIconsItem> {
            override fun createFromParcel(source: Parcel): MapIconsItem {
                return MapIconsItem(source)
            }

            override fun newArray(size: Int): Array<MapIconsItem?> {
                return arrayOfNulls(size)
            }


        }

    }


    /**
     * Reads the fields in the order writeToParcel writes them. Each Int comes after a flag, and 0
     * means null, so the value is read only when the flag is nonzero.
     */
    private constructor(
        parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
    ) {}

    override fun describeContents(): Int {
        return 0
    }



    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.icode)
        parcel.writeString(this.data)
        // For example, a width of 24 writes 1 and then 24, while a null width writes only 0.
        if (width == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(width);
        }
        if (height == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(height);
        }
        parcel.writeString(this.id)
    }


}
