/*
 * Holds shared string keys and codes for payment modes, providers and SATIM order states, plus a
 * cash label chosen from the device's default locale language.
 */
package com.melrivo.payment.utils

import java.util.Locale

class Constants {
    companion object{
        /**
         * Recomputed on every read, so it follows locale changes; any language other than French
         * or Arabic gets the English label.
         */
        val CASH_LOCALISED: String
            get() = when(Locale.getDefault().language) {
                "fr" -> "En espèces"
                "ar" -> "السيولة النقدية"
                "en" -> "Cash"
                else -> "Cash"
            }

        const val WALLET = "WALLET"
        const val CASH = "CASH"
        const val RESERVATION = "RESERVATION"
        const val PAYMENT_METHOD_OBJECT = "paymentMethodObject"

        const val SATIM = "SATIM"
        const val PEACH = "PEACH"

        //Providers
        const val DAHABIYA = "DAHABIYA"
        const val STRIPE = "STRIPE"
        const val PAYZONE = "PAYZONE"
        const val PAYPAL = "PAYPAL"
        const val GOOGLE_PAY = "GOOGLE_PAY"


        // SATIM
        const val SATIM_ORDER_REGISTERED_NOT_PAID_OFF = 1
        const val SATIM_REQUEST_PENDING = 9
    }
}
