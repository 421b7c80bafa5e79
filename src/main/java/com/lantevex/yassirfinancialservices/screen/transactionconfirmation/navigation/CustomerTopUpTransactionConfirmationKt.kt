/*
 * Registers the customer top-up confirmation destination as a bottom sheet, drawn by the lambda
 * that parses its three arguments.
 */
package com.lantevex.yassirfinancialservices.screen.transactionconfirmation.navigation

import androidx.navigation.NavGraphBuilder

import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.bottomSheet

fun NavGraphBuilder.customerTopUpTransactionConfirmation() {
    bottomSheet(
        destination = Destination.CustomerTopUpTransactionConfirmation,
        content = ComposableSingletonsCustomerTopUpTransactionConfirmationKt.lambda1
    )
}
