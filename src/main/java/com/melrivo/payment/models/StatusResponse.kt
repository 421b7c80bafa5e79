/*
 * Carries a payment status reply that Gson builds from JSON using the SerializedName keys, and
 * lets it pass between Android components as a Parcelable. writeToParcel writes the fields in a
 * fixed order, and the Creator reads them back in exactly that order. Each nullable Boolean,
 * Double or nested object is preceded by a 1/0 presence int. Adding, removing or reordering a
 * field means changing both methods in step, or every later value is read from the wrong position.
 */
package com.melrivo.payment.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Any field may be null when its key is missing from the JSON; message is typed Any, so it can
 * only be parcelled if it holds a type that Parcel.writeValue supports.
 */
data class StatusResponse(
    @SerializedName("status")
    val status: Boolean?,
    @SerializedName("TRANSLATED_MESSAGES")
    val translatedMessage: LocalizedString?,
    @SerializedName("message")
    val message: Any?,
    @SerializedName("MICRO_SERVICE_TRANSACTION_ID")
    val MICRO_SERVICE_TRANSACTION_ID: String?,
    @SerializedName("PAYMENT_ORDER_ID")
    val PAYMENT_ORDER_ID: String?,
    @SerializedName("MELRIVO_ACTION_ID")
    val melriVo_ACTION_ID: String?,
    @SerializedName("ACTION")
    val ACTION: String?,
    @SerializedName("INTERNAL_STATUS")
    val INTERNAL_STATUS: String?,
    @SerializedName("INTERNAL_ERROR_MESSAGE")
    val INTERNAL_ERROR_MESSAGE: String?,
    @SerializedName("REMOTE_STATUS_CODE")
    val REMOTE_STATUS_CODE: String?,
    @SerializedName("REMOTE_STATUS")
    val REMOTE_STATUS: String?,
    @SerializedName("REMOTE_ERROR_MESSAGE")
    val REMOTE_ERROR_MESSAGE: String?,
    @SerializedName("AMOUNT")
    val AMOUNT: Double?,
    @SerializedName("CURRENCY")
    val CURRENCY: Currency?,
    @SerializedName("AUTH_CODE")
    val AUTH_CODE: String?,
    @SerializedName("APPROVAL_CODE")
    val APPROVAL_CODE: String?,
    @SerializedName("LAST_UPDATE")
    val LAST_UPDATE: String?,
    @SerializedName("infos")
    val infos : Infos?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel has no nullable Boolean, so a presence flag comes first: null writes only 0, and
        // true writes 1 and then 1.
        status?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)

        // After the flag 1, the nested object appends its own fields, which the reader consumes
        // through LocalizedString.CREATOR.
        translatedMessage?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        // writeValue records a type tag with the value, so the reader needs a class loader to
        // rebuild it.
        parcel.writeValue(message)
        parcel.writeString(MICRO_SERVICE_TRANSACTION_ID)
        parcel.writeString(PAYMENT_ORDER_ID)
        parcel.writeString(melriVo_ACTION_ID)
        parcel.writeString(ACTION)
        parcel.writeString(INTERNAL_STATUS)
        parcel.writeString(INTERNAL_ERROR_MESSAGE)
        parcel.writeString(REMOTE_STATUS_CODE)
        parcel.writeString(REMOTE_STATUS)
        parcel.writeString(REMOTE_ERROR_MESSAGE)
        // For example, AMOUNT 12.5 writes the int 1 followed by the double 12.5, while null writes
        // only 0.
        AMOUNT?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)

        CURRENCY?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        parcel.writeString(AUTH_CODE)
        parcel.writeString(APPROVAL_CODE)
        parcel.writeString(LAST_UPDATE)
        infos?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<StatusResponse> {
        override fun createFromParcel(parcel: Parcel): StatusResponse {
            // Constructor arguments are evaluated left to right, so each read below matches the
            // write order in writeToParcel.
            val status = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            return StatusResponse(
                status,
                if (parcel.readInt() == 0) null else LocalizedString.CREATOR.createFromParcel(parcel),
                parcel.readValue(StatusResponse::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else Currency.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Infos.CREATOR.createFromParcel(parcel),


            )

        }

        override fun newArray(size: Int): Array<StatusResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<StatusResponse> = Creator()
    }
}
