/*
 * Holds one payment transaction result as an immutable record that Gson fills from JSON using each
 * SerializedName key, and that can pass between Android components as a Parcelable. writeToParcel
 * flattens the fields into a Parcel in constructor order and hands the nested LocalizedString,
 * Currency, Tracker and CanceledTransaction to their own writers. CREATOR.createFromParcel reads
 * the fields back in that same order. The two sides share no state; the only contract between them
 * is the order and type of each value written.
 */
package com.melrivo.payment.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * JSON keys match the property names except for the second property, which is read from
 * MELRIVO_ACTION_ID. Nullable types mark the fields that may be absent.
 */
data class Response(
    @SerializedName("MICRO_SERVICE_TRANSACTION_ID") val MICRO_SERVICE_TRANSACTION_ID: String,
    @SerializedName("MELRIVO_ACTION_ID") val melriVo_ACTION_ID: String,
    @SerializedName("PAYMENT_ORDER_ID") val PAYMENT_ORDER_ID: String,
    @SerializedName("CLIENT_SECRET_KEY") val CLIENT_SECRET_KEY: String,
    @SerializedName("ACTION") val ACTION: String,
    @SerializedName("INTERNAL_STATUS") val INTERNAL_STATUS: String,
    @SerializedName("INTERNAL_ERROR_MESSAGE") val INTERNAL_ERROR_MESSAGE: String?,
    @SerializedName("REMOTE_STATUS_CODE") val REMOTE_STATUS_CODE: Int,
    @SerializedName("REMOTE_STATUS") val REMOTE_STATUS: String,
    @SerializedName("REMOTE_ERROR_MESSAGE") val REMOTE_ERROR_MESSAGE: String?,
    @SerializedName("REGION_CODE") val REGION_CODE: String,
    @SerializedName("AMOUNT") val AMOUNT: Double,
    @SerializedName("CHARGES_AMOUNT") val CHARGES_AMOUNT: Double,
    @SerializedName("DONATE_AMOUNT") val DONATE_AMOUNT: Double,
    @SerializedName("DONATE_FOR") val DONATE_FOR: String,
    @SerializedName("REFUNDED_AMOUNT") val REFUNDED_AMOUNT: Double,
    @SerializedName("END_MESSAGES") val END_MESSAGES: LocalizedString,
    @SerializedName("CURRENCY") val CURRENCY: Currency,
    @SerializedName("AUTH_CODE") val AUTH_CODE: String?,
    @SerializedName("AUTH_CODE_DESC") val AUTH_CODE_DESC: String?,
    @SerializedName("APPROVAL_CODE") val APPROVAL_CODE: String?,
    @SerializedName("LAST_UPDATE") val LAST_UPDATE: String,
    @SerializedName("TRACKER") val TRACKER: Tracker,
    @SerializedName("CANCELED_TRANSACTION") val CANCELED_TRANSACTION: CanceledTransaction,
    @SerializedName("infos") val infos: Infos?
) : Parcelable {
    // This creator is written by hand, so it must be kept in step with writeToParcel whenever a
    // field is added, removed or moved.
    companion object CREATOR : Parcelable.Creator<Response> {
        override fun createFromParcel(parcel: Parcel): Response {
            // Arguments are read one after another in order, so each read must match the type
            // written at that position; one mismatched read shifts every later value. The non-null
            // assertions throw if a string written as null is read back into a non-null slot.
            return Response(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readDouble(),
                LocalizedString.CREATOR.createFromParcel(parcel),
                Currency.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcelableCreator<Tracker>().createFromParcel(parcel),
                parcelableCreator<CanceledTransaction>().createFromParcel(parcel),
                // a leading 0 marks an absent Infos
                parcel.readInt().takeIf { it != 0 }?.let { _ ->
                    Infos.CREATOR.createFromParcel(parcel)
                }
            )
        }
        /**
         * The framework calls this when unparcelling arrays of Response; every slot starts as
         * null.
         */
        override fun newArray(size: Int): Array<Response?> {
            return arrayOfNulls(size)
        }
    }

    // Returning 0 means the object carries no special contents such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(MICRO_SERVICE_TRANSACTION_ID)
        dest.writeString(melriVo_ACTION_ID)
        dest.writeString(PAYMENT_ORDER_ID)
        dest.writeString(CLIENT_SECRET_KEY)
        dest.writeString(ACTION)
        dest.writeString(INTERNAL_STATUS)
        dest.writeString(INTERNAL_ERROR_MESSAGE)
        dest.writeInt(REMOTE_STATUS_CODE)
        dest.writeString(REMOTE_STATUS)
        dest.writeString(REMOTE_ERROR_MESSAGE)
        dest.writeString(REGION_CODE)
        dest.writeDouble(AMOUNT)
        dest.writeDouble(CHARGES_AMOUNT)
        dest.writeDouble(DONATE_AMOUNT)
        dest.writeString(DONATE_FOR)
        dest.writeDouble(REFUNDED_AMOUNT)
        // These four nested objects are written inline with no presence marker, so they are always
        // written and always read back.
        END_MESSAGES.writeToParcel(dest, flags)
        CURRENCY.writeToParcel(dest, flags)
        dest.writeString(AUTH_CODE)
        dest.writeString(AUTH_CODE_DESC)
        dest.writeString(APPROVAL_CODE)
        dest.writeString(LAST_UPDATE)
        TRACKER.writeToParcel(dest, flags)
        CANCELED_TRANSACTION.writeToParcel(dest, flags)
        // A 0 or 1 flag comes before the optional Infos. If infos is null, only 0 is written and
        // the reader stops there and yields null. Otherwise 1 is written, followed by the Infos
        // fields, which the reader reads after it sees the nonzero flag.
        if (infos == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            infos.writeToParcel(dest, flags)
        }
    }
}
