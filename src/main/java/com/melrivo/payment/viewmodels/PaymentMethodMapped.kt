/*
 * Sealed hierarchy of four singleton cases, so a when over it can be exhaustive.
 */
package com.melrivo.payment.viewmodels

sealed class PaymentMethodMapped {
    object Peach : PaymentMethodMapped()
    object Payzone : PaymentMethodMapped()
    object Stripe : PaymentMethodMapped()
    object Nothing : PaymentMethodMapped()
}
