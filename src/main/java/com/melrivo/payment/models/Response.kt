package com.melrivo.payment.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Response(
    @SerializedName("MICRO_SERVICE_TRANSACTION_ID") val mICRO_SERVICE_TRANSACTION_ID: String,
    @SerializedName("MELRIVO_ACTION_ID") val melriVo_ACTION_ID: String,
    @SerializedName("PAYMENT_ORDER_ID") val pAYMENT_ORDER_ID: String,
    @SerializedName("CLIENT_SECRET_KEY") val cLIENT_SECRET_KEY: String,
    @SerializedName("ACTION") val aCTION: String,
    @SerializedName("INTERNAL_STATUS") val iNTERNAL_STATUS: String,
    @SerializedName("INTERNAL_ERROR_MESSAGE") val iNTERNAL_ERROR_MESSAGE: String?,
    @SerializedName("REMOTE_STATUS_CODE") val rEMOTE_STATUS_CODE: Int,
    @SerializedName("REMOTE_STATUS") val rEMOTE_STATUS: String,
    @SerializedName("REMOTE_ERROR_MESSAGE") val rEMOTE_ERROR_MESSAGE: String?,
    @SerializedName("REGION_CODE") val rEGION_CODE: String,
    @SerializedName("AMOUNT") val aMOUNT: Double,
    @SerializedName("CHARGES_AMOUNT") val cHARGES_AMOUNT: Double,
    @SerializedName("DONATE_AMOUNT") val dONATE_AMOUNT: Double,
    @SerializedName("DONATE_FOR") val dONATE_FOR: String,
    @SerializedName("REFUNDED_AMOUNT") val rEFUNDED_AMOUNT: Double,
    @SerializedName("END_MESSAGES") val eND_MESSAGES: LocalizedString,
    @SerializedName("CURRENCY") val cURRENCY: Currency,
    @SerializedName("AUTH_CODE") val aUTH_CODE: String?,
    @SerializedName("AUTH_CODE_DESC") val aUTH_CODE_DESC: String?,
    @SerializedName("APPROVAL_CODE") val aPPROVAL_CODE: String?,
    @SerializedName("LAST_UPDATE") val lAST_UPDATE: String,
    @SerializedName("TRACKER") val tRACKER: Tracker,
    @SerializedName("CANCELED_TRANSACTION") val cANCELED_TRANSACTION: CanceledTransaction,
    @SerializedName("infos") val infos: Infos?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Response> {
        override fun createFromParcel(parcel: Parcel): Response {
            // Reads run in writeToParcel's order. Non-null strings use !!, so a null written for
            // any of them throws here on read.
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
                Tracker.CREATOR.createFromParcel(parcel),
                CanceledTransaction.CREATOR.createFromParcel(parcel),
                // a leading 0 marks an absent Infos
                parcel.readInt().takeIf { it != 0 }?.let { _ ->
                    Infos.CREATOR.createFromParcel(parcel)
                }
            )
        }
        override fun newArray(size: Int): Array<Response?> {
            return arrayOfNulls(size)
        }
    }

    // 0 means the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Field order here must match createFromParcel exactly. The parcel holds no names or tags, so
    // moving, adding or dropping one write shifts every later read.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mICRO_SERVICE_TRANSACTION_ID)
        dest.writeString(melriVo_ACTION_ID)
        dest.writeString(pAYMENT_ORDER_ID)
        dest.writeString(cLIENT_SECRET_KEY)
        dest.writeString(aCTION)
        dest.writeString(iNTERNAL_STATUS)
        dest.writeString(iNTERNAL_ERROR_MESSAGE)
        dest.writeInt(rEMOTE_STATUS_CODE)
        dest.writeString(rEMOTE_STATUS)
        dest.writeString(rEMOTE_ERROR_MESSAGE)
        dest.writeString(rEGION_CODE)
        dest.writeDouble(aMOUNT)
        dest.writeDouble(cHARGES_AMOUNT)
        dest.writeDouble(dONATE_AMOUNT)
        dest.writeString(dONATE_FOR)
        dest.writeDouble(rEFUNDED_AMOUNT)
        // Nested objects are written inline with no class name. The reader must call that type's
        // own CREATOR at this same position, not readParcelable.
        eND_MESSAGES.writeToParcel(dest, flags)
        cURRENCY.writeToParcel(dest, flags)
        dest.writeString(aUTH_CODE)
        dest.writeString(aUTH_CODE_DESC)
        dest.writeString(aPPROVAL_CODE)
        dest.writeString(lAST_UPDATE)
        tRACKER.writeToParcel(dest, flags)
        cANCELED_TRANSACTION.writeToParcel(dest, flags)
        // The reader treats any non-zero flag as "Infos follows", so the 1 below must be followed
        // by the Infos fields and nothing else.
        if (infos == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            infos.writeToParcel(dest, flags)
        }
    }
}
