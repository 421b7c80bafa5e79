/*
 * Carries an optional status message and remote status code as a Parcelable, so the pair can
 * travel in a Bundle or Intent.
 */
package com.melrivo.payment.models

import android.os.Parcel
import android.os.Parcelable

data class FailureScreenData(
    val statusResponseMessage: String?,
    val remoteStatusCode: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(statusResponseMessage)
        parcel.writeString(remoteStatusCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FailureScreenData> {
        override fun createFromParcel(parcel: Parcel): FailureScreenData {
            // Both strings are read in write order without !!, so a null written for either field
            // comes back as null.
            return FailureScreenData(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FailureScreenData?> {
            return arrayOfNulls(size)
        }
    }
}
