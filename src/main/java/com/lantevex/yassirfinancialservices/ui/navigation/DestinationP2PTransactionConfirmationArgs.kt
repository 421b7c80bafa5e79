/*
 * Packs a P2P transfer's transaction ID, amount and recipient phone into arguments for
 * Destination.P2PTransactionConfirmation when the direction builder invokes it with its scope.
 */
package com.lantevex.yassirfinancialservices.ui.navigation

import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.phone.model.PhoneNumber
import com.lantevex.yassirfinancialservices.ui.navigation.direction.DirectionBuilderScope

internal class DestinationP2PTransactionConfirmationArgs(
    private val transactionId: String,
    private val amount: Currency,
    private val recipientPhone: PhoneNumber
) : (DirectionBuilderScope) -> Unit {
    /**
     * Takes the same three values as DestinationAuthorizeP2PArgs but writes them under
     * Destination.P2PTransactionConfirmation's keys, each unchanged.
     */
    override fun invoke(scope: DirectionBuilderScope) {
        scope.putArgument(
            Destination.P2PTransactionConfirmation.transactionIdArg,
            transactionId
        )
        scope.putArgument(
            Destination.P2PTransactionConfirmation.amountArg,
            amount
        )
        scope.putArgument(
            Destination.P2PTransactionConfirmation.recipientPhoneArg,
            recipientPhone
        )
    }
}
