/*
 * Holds the results of a finished payment and flattens them into a Parcel by hand so they can pass
 * between Android components. writeToParcel and createFromParcel must keep one field order: an
 * amount presence flag, then seven strings.
 */
package com.melrivo.payment.models

import android.os.Parcel
import android.os.Parcelable

data class SuccessScreenData(
  val amount: Double?,
  val currencyCode: String?,
  val paymentOrderId: String?,
  val approvalCode: String?,
  val microServiceTransactionID: String?,
  val lastUpdate: String?,
  val phoneNumber: String? = null,
  val logo: String? = null,
) : Parcelable {
  companion object CREATOR : Parcelable.Creator<SuccessScreenData> {
    override fun createFromParcel(parcel: Parcel): SuccessScreenData {
      return with(parcel) {
        SuccessScreenData(
          if (readInt() == 0) null else readDouble(),
          readString(), readString(), readString(), readString(), readString(), readString(), readString(),
        )
      }
    }

    override fun newArray(size: Int): Array<SuccessScreenData?> {
      return arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    amount?.let {
      parcel.writeInt(1)
      parcel.writeDouble(it)
    } ?: parcel.writeInt(0)
    parcel.writeString(currencyCode)
    parcel.writeString(paymentOrderId)
    parcel.writeString(approvalCode)
    parcel.writeString(microServiceTransactionID)
    parcel.writeString(lastUpdate)
    parcel.writeString(phoneNumber)
    parcel.writeString(logo)
  }
}
