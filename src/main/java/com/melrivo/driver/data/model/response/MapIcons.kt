/*
 * Moshi-parsed map icon data: a nullable list of MapIconsItem entries, any of which may be null,
 * plus the icon_pd string. It can also travel through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel mirror each other: a list flag, the count, then a flag and the data for
 * each item, and finally iconPd.
 */
package com.melrivo.driver.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MapIcons(
  val mapIcons: List<MapIconsItem?>? = null,
  @Json(name = "icon_pd")
  val iconPd: String? = null
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.apply {
      if (mapIcons == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(mapIcons.size)
        mapIcons.forEach {
          // Each element gets its own 0 or 1 flag because entries may be null; for example, [a,
          // null] writes 1, 2, 1, the data of a, then 0.
          if (it == null) {
            writeInt(0)
          } else {
            writeInt(1)
            it.writeToParcel(this, flags)
          }
        }
      }
      // iconPd is written after the list, so createFromParcel reads it last.
      writeString(iconPd)
    }
  }

  companion object CREATOR : Parcelable.Creator<MapIcons> {
    override fun createFromParcel(parcel: Parcel) = MapIcons(
      if (parcel.readInt() == 0) null else {
        val readInt = parcel.readInt()
        ArrayList<MapIconsItem?>(readInt).also {
          repeat(readInt) { _ ->
            it.add(if (parcel.readInt() == 0) null else MapIconsItem.CREATOR.createFromParcel(parcel))
          }
        }
      },
      parcel.readString(),
    )

    override fun newArray(size: Int): Array<MapIcons?> {
      return arrayOfNulls(size)
    }
  }
}
