/*
 * Adds the transaction confirmation destination to the navigation graph as a bottom sheet, drawn
 * by the lambda that parses its five arguments.
 */
package com.lantevex.yassirfinancialservices.screen.transactionconfirmation.navigation

import androidx.navigation.NavGraphBuilder

import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.bottomSheet

fun NavGraphBuilder.transactionConfirmation() {
    bottomSheet(
        destination = Destination.TransactionConfirmation,
        content = ComposableSingletonsTransactionConfirmationKt.lambda1
    )
}
