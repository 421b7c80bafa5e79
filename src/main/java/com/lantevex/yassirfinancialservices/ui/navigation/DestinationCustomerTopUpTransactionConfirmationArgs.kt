/*
 * Packs a customer top-up's transaction ID, amount and personal-QR flag into arguments for
 * Destination.CustomerTopUpTransactionConfirmation when the direction builder invokes it with its
 * scope.
 */
package com.lantevex.yassirfinancialservices.ui.navigation

import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.ui.navigation.direction.DirectionBuilderScope

internal class DestinationCustomerTopUpTransactionConfirmationArgs(
    private val transactionId: String,
    private val transactionAmount: Currency,
    private val isPersonalQrTransaction: Boolean
) : (DirectionBuilderScope) -> Unit {
    override fun invoke(scope: DirectionBuilderScope) {
        scope.putArgument(Destination.CustomerTopUpTransactionConfirmation.transactionIdArg, transactionId)
        // The amount goes in as the Currency object itself, not converted to a number or string
        // here.
        scope.putArgument(
            Destination.CustomerTopUpTransactionConfirmation.transactionAmountArg,
            transactionAmount
        )
        scope.putArgument(
            Destination.CustomerTopUpTransactionConfirmation.isPersonalQrTransactionArg,
            isPersonalQrTransaction
        )
    }
}
