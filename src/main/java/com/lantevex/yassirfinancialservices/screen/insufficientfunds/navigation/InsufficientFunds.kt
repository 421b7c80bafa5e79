/*
 * Registers the insufficient-funds screen in a navigation graph as a bottom sheet reached through
 * Destination.InsufficientFunds.
 */
package com.lantevex.yassirfinancialservices.screen.insufficientfunds.navigation

import androidx.navigation.NavGraphBuilder
import com.lantevex.yassirfinancialservices.screen.insufficientfunds.ui.InsufficientFundsScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.bottomSheet

fun NavGraphBuilder.insufficientFunds() {
    bottomSheet(
        destination = Destination.InsufficientFunds,
    ) {
        // The screen gets no arguments, so nothing is passed to it from the navigation entry.
        InsufficientFundsScreen()
    }
}
