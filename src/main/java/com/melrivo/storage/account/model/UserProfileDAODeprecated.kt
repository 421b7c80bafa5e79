/*
 * Holds a user's profile fields, every one nullable, and writes them into an Android Parcel and
 * reads them back so the object can be passed between components. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order. The nullable rating is
 * guarded by an extra int flag.
 */
package com.melrivo.storage.account.model

import android.os.Parcel
import android.os.Parcelable

data class UserProfileDAODeprecated(
        val _id: String? = null,
        val phone: String? = null,
        val rating: Double? = null,
        val email: String? = null,
        val fullName: String? = null,
        val profilePicture: String? = null,
        val gender: String? = null,
        val firstName: String? = null,
        val lastName: String? = null,
        val refCode: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(phone)
        // Parcel has no nullable double, so a 0/1 presence flag comes before the value. For
        // example, rating 4.5 writes 1 then 4.5, while a null rating writes only 0.
        if (rating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(rating)
        }
        parcel.writeString(email)
        parcel.writeString(fullName)
        parcel.writeString(profilePicture)
        parcel.writeString(gender)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(refCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserProfileDAODeprecated> {
        /**
         * Reads run in exactly the write order. Adding or reordering a field means changing both
         * methods together, or every later field is read from the wrong slot.
         */
        override fun createFromParcel(parcel: Parcel) =
                UserProfileDAODeprecated(
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString())

        override fun newArray(size: Int): Array<UserProfileDAODeprecated?> = arrayOfNulls(size)
    }
}
