/*
 * Supplies the content for the transaction confirmation destination. It turns the back stack
 * entry's arguments into the five parameters TransactionConfirmationScreen takes: the id, the
 * amount, the amount with fee, and two flags marking e-payment and P2P intro origin.
 */
package com.lantevex.yassirfinancialservices.screen.transactionconfirmation.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.lantevex.yassirfinancialservices.screen.transactionconfirmation.ui.TransactionConfirmationScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination

internal object ComposableSingletonsTransactionConfirmationKt {
    /**
     * All five values are parsed from the same nullable bundle each time this lambda composes.
     * Parameters are passed by name, so their order here need not match the screen's declaration.
     */
    internal val lambda1: @Composable Destination.TransactionConfirmation.(NavBackStackEntry) -> Unit = {
        TransactionConfirmationScreen(
            transactionId = transactionIdArg.parse(
                it.arguments
            ),
            transactionAmount = transactionAmountArg.parse(
                it.arguments
            ),
            transactionAmountWithFee = transactionAmountWithFeeArg.parse(
                it.arguments
            ),
            isEPaymentTransaction = isEPaymentTransactionArg.parse(
                it.arguments
            ),
            isTransactionFromP2PIntro = isTransactionFromP2PIntroArg.parse(
                it.arguments
            )
        )
    }
}
