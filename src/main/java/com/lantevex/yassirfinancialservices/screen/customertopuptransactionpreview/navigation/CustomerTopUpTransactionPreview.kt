/*
 * Registers the customer top-up transaction preview destination in a navigation graph. It parses
 * the transaction id from the entry's arguments on composition and passes it as the preview
 * screen's only input.
 */
package com.lantevex.yassirfinancialservices.screen.customertopuptransactionpreview.navigation

import androidx.navigation.NavGraphBuilder

import com.lantevex.yassirfinancialservices.screen.customertopuptransactionpreview.ui.CustomerTopUpTransactionPreviewScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composable

fun NavGraphBuilder.customerTopUpTransactionPreview() {
    composable(Destination.CustomerTopUpTransactionPreview) {
        val transactionId = transactionIdArg.parse(it.arguments)

        CustomerTopUpTransactionPreviewScreen(
            transactionId = transactionId
        )
    }
}
