/*
 * A shared callback object that does nothing when it is invoked.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen.payment

object PaymentMethodsScreenLayoutNoOp2 : () -> Unit {
    override fun invoke() = Unit
}
