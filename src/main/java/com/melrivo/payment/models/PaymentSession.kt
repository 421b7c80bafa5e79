package com.melrivo.payment.models

import android.os.Parcel
import android.os.Parcelable
import com.melrivo.payment.enums.PaymentMode

/**
 * Represents a payment session.
 */
data class PaymentSession(
    /**
     * The ID of the payment method to be used in this session.
     */
    var paymentMethodID: String? = null,

    /**
     * The code of the payment method to be used in this session.
     */
    var paymentMethodCode: String? = null,

    /**
     * The name of the payment method to be used in this session.
     */
    var paymentMethodName: String? = null,

    /**
     * The payment mode associated with this session (defaults to EPAY).
     */
    var mode: PaymentMode = PaymentMode.EPAY,

    /**
     * The ID of an any item (e.g orderID or dealID) related to this session.
     */
    var actionID: String? = null,

     /**
     * The redirection URL associated with this session.
     */
    var redirectionUrl: String? = null,

    /**
     * The ID of the payment order associated with this session.
     */
    internal var paymentOrderID: String? = null,

    /**
     * The ID of the payment intent associated with this session.
     */
    internal var paymentEntentID: String? = null,

    /**
     * The brand of the payment card (e.g., Visa, MasterCard) used in this session.
     */
    var cardBrand: String? = null,

    /**
     * The amount to be donated (if applicable) in this session.
     */
    var donateAmount: Float? = null,

    /**
     * Indicates whether this session is a reservation.
     */
    var reservation: Boolean = false,

    /**
     * The amount to be topped up to the wallet (if applicable) in this session.
     */
    var topUpAmount: Float? = null,

    /**
     * Indicates whether the payment method of this session is refundable.
     */
    var isRefundable: Boolean = false,

    /**
     * The currency of the wallet balance in this session.
     */
    var walletBalanceCurrency: String? = null,

    /**
     * The currency used for payments in this session.
     */
    var currency: String? = null,

    /**
     * The icon URL of the payment method in this session.
     */
    var photoUrl: String? = null,

    /**
    * the last 4 digits of the card number
    */
    var last4digits: Int? = null,

    /**
    * the type of this session
    */
    var type: String? = null,

    /**
     * Indicates whether this session is marked as "booked".
     */
    var isBooked: Boolean = false,
) : Parcelable{

    /**
     * Gets the name of the payment method used in this session.
     *
     * @return For STRIPE or PAYZONE, the upper-cased card brand and the last 4 digits,
     * or the provider code if neither is known; otherwise the name of the payment method.
     */
    val paymentMethodDisplayName: String?
        get() = if(paymentMethodCode == "STRIPE" || paymentMethodCode == "PAYZONE") if(last4digits== null && cardBrand== null) (if(paymentMethodCode == "PAYZONE") "PAYZONE" else "STRIPE") else "${cardBrand?.uppercase()} ${last4digits?.toString()?.padStart(4, '0')}" else paymentMethodName

    /**
     * Gets the icon URL of the payment method used in this session.
     *
     * @return The icon URL of the payment method.
     */
    val paymentMethodIconUrl: String?
        get() = photoUrl

    /**
     * Checks if the payment method is refundable.
     *
     * @return True if the payment method is refundable, false otherwise.
     */
    val isPaymentMethodRefundable: Boolean
        get() = isRefundable

    /**
     * Checks if the payment method ID is null.
     *
     * @return True if the payment method ID is null, false otherwise.
     */
    val isPaymentMethodIDNull: Boolean
        get() = paymentMethodID == null

    /**
     * No file descriptors are written, so no content flags are set.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Fields are written in constructor order; any added, removed or reordered field must
        // change createFromParcel the same way.
        with(dest) {
            writeString(paymentMethodID)
            writeString(paymentMethodCode)
            writeString(paymentMethodName)
            // The mode is stored by constant name and read back with valueOf, which throws if the
            // name matches no PaymentMode constant.
            writeString(mode.name)
            writeString(actionID)
            writeString(redirectionUrl)
            writeString(paymentOrderID)
            writeString(paymentEntentID)
            writeString(cardBrand)
            // nullable values are prefixed with a presence flag
            val donate = donateAmount
            // A 0 flag alone means null; a 1 flag is followed by the value, for example 1 then 5.0
            // for a donation of 5.0.
            if (donate == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(donate)
            }
            // Booleans travel as 1 or 0 and are read back as true for any nonzero value.
            writeInt(if (reservation) 1 else 0)
            val topUp = topUpAmount
            if (topUp == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(topUp)
            }
            writeInt(if (isRefundable) 1 else 0)
            writeString(walletBalanceCurrency)
            writeString(currency)
            writeString(photoUrl)
            // Same flag scheme as the amounts, but the value is written with writeInt.
            val digits = last4digits
            if (digits == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(digits)
            }
            writeString(type)
            writeInt(if (isBooked) 1 else 0)
        }
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable lookup
     * expects.
     */
    companion object CREATOR : Parcelable.Creator<PaymentSession> {
        override fun createFromParcel(parcel: Parcel): PaymentSession {
            return parcel.run {
                // Arguments are positional and read left to right, so this list must follow both
                // the constructor order and the write order in writeToParcel; a mismatch shifts
                // every later field.
                PaymentSession(
                    readString(),
                    readString(),
                    readString(),
                    PaymentMode.valueOf(readString()!!),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else readFloat(),
                    readInt() != 0,
                    if (readInt() == 0) null else readFloat(),
                    readInt() != 0,
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() != 0) readInt() else null,
                    readString(),
                    readInt() != 0
                )
            }
        }

        /**
         * Slots start null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<PaymentSession?> {
            return arrayOfNulls(size)
        }
    }
}
