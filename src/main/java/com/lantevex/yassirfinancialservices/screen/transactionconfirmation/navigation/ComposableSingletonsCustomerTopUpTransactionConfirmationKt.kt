/*
 * Holds the content lambda for the customer top-up confirmation destination. It reads three values
 * from the back stack entry and passes them to CustomerTopUpTransactionConfirmationScreen.
 */
package com.lantevex.yassirfinancialservices.screen.transactionconfirmation.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.lantevex.yassirfinancialservices.screen.transactionconfirmation.ui.CustomerTopUpTransactionConfirmationScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination

internal object ComposableSingletonsCustomerTopUpTransactionConfirmationKt {

    /**
     * The destination is the receiver, so the Arg names resolve from its scope. Each parse gets
     * it.arguments, the entry's nullable bundle, unchanged.
     */
    internal val lambda1: @Composable Destination.CustomerTopUpTransactionConfirmation.(NavBackStackEntry) -> Unit = {
        CustomerTopUpTransactionConfirmationScreen(
            transactionAmount = transactionAmountArg.parse(
                it.arguments
            ),
            transactionId = transactionIdArg.parse(
                it.arguments
            ),
            isPersonalQrTransaction = isPersonalQrTransactionArg.parse(
                it.arguments
            )
        )
    }
}
