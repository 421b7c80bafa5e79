/*
 * Adds the confirm-amount top-up destination to the navigation graph. When the screen opens, three
 * values are parsed from that entry's arguments and passed to the screen: the flow flag, the
 * transaction id and the amount with fee.
 */
package com.lantevex.yassirfinancialservices.screen.customertopupconfirmamount.navigation

import androidx.navigation.NavGraphBuilder

import com.lantevex.yassirfinancialservices.screen.customertopupconfirmamount.ui.CustomerTopUpConfirmAmountScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composable

fun NavGraphBuilder.customerTopUpConfirmAmount() {
    // All three parse calls read the same arguments from this back stack entry.
    composable(Destination.CustomerTopUpConfirmAmount) { entry ->
        CustomerTopUpConfirmAmountScreen(
            personalTopUpFlow = personalTopUpFlowArg.parse(entry.arguments),
            transactionId = transactionIdArg.parse(entry.arguments),
            amountWithFee = amountWithFeeArg.parse(entry.arguments)
        )
    }
}
