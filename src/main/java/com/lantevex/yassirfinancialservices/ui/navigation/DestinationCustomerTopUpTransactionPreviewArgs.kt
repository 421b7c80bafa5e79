/*
 * Passes one transaction ID to Destination.CustomerTopUpTransactionPreview as a navigation
 * argument, written when the direction builder invokes this function object.
 */
package com.lantevex.yassirfinancialservices.ui.navigation

import com.lantevex.yassirfinancialservices.ui.navigation.direction.DirectionBuilderScope

internal class DestinationCustomerTopUpTransactionPreviewArgs(
    private val transactionId: String
) : (DirectionBuilderScope) -> Unit {
    override fun invoke(scope: DirectionBuilderScope) {
        scope.putArgument(Destination.CustomerTopUpTransactionPreview.transactionIdArg, transactionId)
    }
}
