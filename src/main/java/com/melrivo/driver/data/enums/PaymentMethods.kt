/*
 * Payment method entries, each pairing a drawable resource id with a string resource id for the
 * method's icon and label.
 */
package com.melrivo.driver.data.enums

import com.melrivo.driver.R

enum class PaymentMethods(val drawableId: Int, val stringId: Int) {
    CASH(R.drawable.ic_money_cash, R.string.cash),
    CCP(R.drawable.ic_ccp, R.string.ccp),
    CIB(R.drawable.ic_cib, R.string.cib),
    DAHABIYA(R.drawable.ic_dahabia, R.string.dahabiya),
    MASTERCARD(R.drawable.ic_mastercard, R.string.master_card),
    NAPS(R.drawable.ic_naps, R.string.naps),
    PAYPAL(R.drawable.ic_paypal, R.string.paypal),
    VISA(R.drawable.ic_visa, R.string.visa),
    WALLET(R.drawable.ic_wallet, R.string.wallet),
    CARD(R.drawable.ic_money_payment_card, com.melrivo.driver.R.string.e_payment),
    /**
     * The semicolon ends the entry list, which Kotlin requires because a companion object follows.
     */
    ;


    companion object {
        /**
         * Returns the given entry's drawableId, the same value that reading the property directly
         * gives.
         */
        fun getDrawable(paymentMethods: PaymentMethods): Int {
            return paymentMethods.drawableId
        }
    }
}
