/*
 * A sealed set of three singleton signals: addCardVisible, peachClick and stripeClick.
 */
package com.melrivo.payment.viewmodels

sealed class OneShot {
    object addCardVisible : OneShot()
    object peachClick : OneShot()
    object stripeClick : OneShot()
}
