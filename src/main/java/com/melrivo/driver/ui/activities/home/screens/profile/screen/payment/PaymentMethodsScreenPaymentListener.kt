/*
 * When a payment completes, it reloads the revenue data and then goes back one screen. The payment
 * session passed in is not read.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen.payment

import androidx.navigation.NavController

import com.melrivo.driver.ui.viewmodel.RevenueViewModel
import com.melrivo.payment.PaymentListener
import com.melrivo.payment.models.PaymentSession

class PaymentMethodsScreenPaymentListener(
    private val revenueViewModel: RevenueViewModel,
    private val navController: NavController
) : PaymentListener {
    override fun onPaymentCompleted(paymentSession: PaymentSession?) {
        revenueViewModel.getRevenueData()
        navController.navigateUp()
    }
}
