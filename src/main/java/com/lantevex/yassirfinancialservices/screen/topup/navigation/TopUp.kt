/*
 * Registers the top-up destination in a navigation graph and shows the top-up screen with three
 * flags.
 */
package com.lantevex.yassirfinancialservices.screen.topup.navigation

import androidx.navigation.NavGraphBuilder

import com.lantevex.yassirfinancialservices.screen.topup.ui.TopUpScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composable

fun NavGraphBuilder.topUp() {
    composable(Destination.TopUp) {
        // Here it is the back stack entry, and each flag is parsed from its arguments bundle.
        TopUpScreen(
            shouldSelectEPayment = shouldSelectEPaymentArg.parse(it.arguments),
            backToHomeAfterSuccessfulTopUp = backToHomeAfterSuccessfulTopUpArg.parse(it.arguments),
            openedFromP2PIntro = openedFromP2PIntroArg.parse(it.arguments),
        )
    }
}
