/*
 * Packs a P2P transfer's transaction ID, amount and recipient phone into arguments for
 * Destination.AuthorizeP2P when the direction builder invokes it with its scope.
 */
package com.lantevex.yassirfinancialservices.ui.navigation

import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.phone.model.PhoneNumber
import com.lantevex.yassirfinancialservices.ui.navigation.direction.DirectionBuilderScope

internal class DestinationAuthorizeP2PArgs(
    private val transactionId: String,
    private val amount: Currency,
    private val recipientPhone: PhoneNumber
) : (DirectionBuilderScope) -> Unit {
    /**
     * Writes each captured value unchanged under its key from Destination.AuthorizeP2P, so the
     * argument names are defined only there.
     */
    override fun invoke(scope: DirectionBuilderScope) {
        scope.putArgument(Destination.AuthorizeP2P.transactionIdArg, transactionId)
        scope.putArgument(Destination.AuthorizeP2P.amountArg, amount)
        scope.putArgument(Destination.AuthorizeP2P.recipientPhoneArg, recipientPhone)
    }
}
