/*
 * Supplies the content for the transaction failed destination. It reads the title and button text
 * ids, the decline and cancel flags, and the transaction id from the back stack entry's arguments
 * for TransactionFailedScreen.
 */
package com.lantevex.yassirfinancialservices.screen.transactionconfirmation.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.lantevex.yassirfinancialservices.screen.transactionconfirmation.ui.TransactionFailedScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination

internal object ComposableSingletonsTransactionFailedKt {
    /**
     * Every parse reads it.arguments, the entry's nullable bundle, as given.
     */
    internal val lambda1: @Composable Destination.TransactionFailed.(NavBackStackEntry) -> Unit = {
        TransactionFailedScreen(
            titleId = titleIdArg.parse(it.arguments),
            isDeclinedByCustomer = isDeclinedByCustomerArg.parse(it.arguments),
            ctaButtonTitleId = ctaButtonTitleIdArg.parse(it.arguments),
            isCancelled = isCancelledArg.parse(it.arguments),
            transactionId = transactionIdArg.parse(it.arguments)
        )
    }
}
