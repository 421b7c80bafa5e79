/*
 * Holds one currency record that Gson fills from the JSON keys _id, name, code, number and
 * isActivated, and that Android can pass between components as a Parcelable. The write and read
 * sides must keep the same field order: three strings, then two ints.
 */
package com.melrivo.payment.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Currencies(

    @SerializedName("_id")
    val _id: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("code")
    val code: String,

    @SerializedName("number")
    val number: Int,

    @SerializedName("isActivated")
    val isActivated: Boolean,

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(name)
        parcel.writeString(code)
        parcel.writeInt(number)
        // The flag is stored as 1 or 0, and reading treats any nonzero int as true.
        parcel.writeInt(if (isActivated) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Currencies> {
        override fun createFromParcel(parcel: Parcel): Currencies {
            return Currencies(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Currencies?> {
            return arrayOfNulls(size)
        }
    }
}
