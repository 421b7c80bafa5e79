/*
 * Registers the customer top-up destination in a navigation graph, rebuilding the CustomerInfo
 * from the back stack entry's arguments and showing the top-up screen for it.
 */
package com.lantevex.yassirfinancialservices.screen.customertopup.navigation

import androidx.navigation.NavGraphBuilder

import com.lantevex.yassirfinancialservices.domain.topup.model.customer.CustomerInfo
import com.lantevex.yassirfinancialservices.screen.customertopup.ui.CustomerTopUpScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composable

public fun NavGraphBuilder.customerTopUp() {
    composable(Destination.CustomerTopUp) {
        // The parse call inside this block runs on customerInfoNavArg, with the arguments of the
        // back stack entry (it) passed as its input.
        with(customerInfoNavArg) {
            val customerInfo: CustomerInfo = parse(it.arguments)
            CustomerTopUpScreen(customerInfo)
        }
    }
}
