/*
 * Packs a top-up's flow flag, transaction ID, amount and fee-inclusive amount into arguments for
 * Destination.CustomerTopUpConfirmAmount when the direction builder invokes it.
 */
package com.lantevex.yassirfinancialservices.ui.navigation

import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.ui.navigation.direction.DirectionBuilderScope

internal class DestinationCustomerTopUpConfirmAmountArgs(
    private val personalTopUpFlow: Boolean,
    private val transactionId: String,
    private val amount: Currency,
    private val amountWithFee: Currency
) : (DirectionBuilderScope) -> Unit {
    override fun invoke(scope: DirectionBuilderScope) {
        scope.putArgument(Destination.CustomerTopUpConfirmAmount.personalTopUpFlowArg, personalTopUpFlow)
        scope.putArgument(Destination.CustomerTopUpConfirmAmount.transactionIdArg, transactionId)
        // amount and amountWithFee are stored as separate arguments; nothing here derives one from
        // the other, so the caller supplies both.
        scope.putArgument(Destination.CustomerTopUpConfirmAmount.amountArg, amount)
        scope.putArgument(Destination.CustomerTopUpConfirmAmount.amountWithFeeArg, amountWithFee)
    }
}
