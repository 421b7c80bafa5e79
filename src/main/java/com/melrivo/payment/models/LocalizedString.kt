/*
 * Holds one text in up to six language variants, keyed in lower or upper case in the JSON. It
 * picks the variant for the device language and can be written to and rebuilt from a Parcel field
 * by field.
 */
package com.melrivo.payment.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Locale

data class LocalizedString(
    @SerializedName("ar")
    val ar: String? = null,
    @SerializedName("en")
    val en: String? = null,
    @SerializedName("fr")
    val fr: String? = null,
    @Expose
    @SerializedName("AR")
    val AR: String? = null,
    @Expose
    @SerializedName("EN")
    val EN: String? = null,
    @Expose
    @SerializedName("FR")
    val FR: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ar)
        parcel.writeString(en)
        parcel.writeString(fr)
        parcel.writeString(AR)
        parcel.writeString(EN)
        parcel.writeString(FR)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocalizedString> {
        /**
         * The six reads match the six writes in writeToParcel by position, so reordering either
         * side would swap languages.
         */
        override fun createFromParcel(parcel: Parcel): LocalizedString {
            return LocalizedString(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LocalizedString?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Tries same-language keys before English. For example, with device language fr, fr null and
     * FR "Bonjour", the result is "Bonjour". For a language other than fr, en or ar, only en is
     * read, and an empty string comes back when nothing matches.
     */
    val localizedString: String
        get() = when (Locale.getDefault().language) {
            "fr" -> this.fr ?: this.FR ?: this.en ?: ""
            "en" -> this.en ?: this.EN ?: ""
            "ar" -> this.ar ?: this.AR ?: this.en ?: ""
            else -> this.en ?: ""
        }
}
