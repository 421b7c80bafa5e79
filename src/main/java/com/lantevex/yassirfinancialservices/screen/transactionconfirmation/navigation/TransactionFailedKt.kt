/*
 * Adds the transaction failed destination to a navigation graph as a bottom sheet, drawn by the
 * lambda that parses its five arguments.
 */
package com.lantevex.yassirfinancialservices.screen.transactionconfirmation.navigation

import androidx.navigation.NavGraphBuilder

import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.bottomSheet

fun NavGraphBuilder.transactionFailed() {
    bottomSheet(
        destination = Destination.TransactionFailed,
        content = ComposableSingletonsTransactionFailedKt.lambda1
    )
}
