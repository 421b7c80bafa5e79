package com.lantevex.yassirfinancialservices.ui.navigation

import com.lantevex.yassirfinancialservices.ui.navigation.direction.DirectionBuilderScope

/**
 * Navigation arguments for [Destination.AuthorizeCustomerTopUp].
 *
 * @param transactionId The ID of the transaction to authorize.
 * @param personalTopUpFlow `true` if this is a personal Top-Up.
 */
internal class DestinationAuthorizeCustomerTopUpArgs(
    private val transactionId: String,
    private val personalTopUpFlow: Boolean
) : (DirectionBuilderScope) -> Unit {
    
    /** Puts the arguments into the direction builder scope. */
    override fun invoke(scope: DirectionBuilderScope) {
        // Both keys come from Destination.AuthorizeCustomerTopUp, the same destination these
        // arguments are built for.
        scope.putArgument(Destination.AuthorizeCustomerTopUp.transactionIdArg, transactionId)
        // The flag is always put, including when false, so both cases are passed explicitly.
        scope.putArgument(Destination.AuthorizeCustomerTopUp.personalTopUpFlowArg, personalTopUpFlow)
    }
}
