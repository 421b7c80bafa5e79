/*
 * Hands a CustomerInfo object to Destination.CustomerTopUp as its single navigation argument,
 * written when the direction builder invokes this function object.
 */
package com.lantevex.yassirfinancialservices.ui.navigation

import com.lantevex.yassirfinancialservices.domain.topup.model.customer.CustomerInfo
import com.lantevex.yassirfinancialservices.ui.navigation.direction.DirectionBuilderScope

internal class DestinationCustomerTopUpArgs(
    private val customerInfo: CustomerInfo
) : (DirectionBuilderScope) -> Unit {
    override fun invoke(scope: DirectionBuilderScope) {
        scope.putArgument(Destination.CustomerTopUp.customerInfoNavArg, customerInfo)
    }
}
