/*
 * Adds the customer top-up scanner destination to a navigation graph, which shows
 * CustomerTopUpCodeScreen with no arguments when reached.
 */
package com.lantevex.yassirfinancialservices.screen.customertopupscanner.navigation

import androidx.navigation.NavGraphBuilder
import com.lantevex.yassirfinancialservices.screen.customertopupscanner.ui.CustomerTopUpCodeScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composable

internal fun NavGraphBuilder.customerTopUpScanner() = composable(
    destination = Destination.CustomerTopUpScanner
) {
    CustomerTopUpCodeScreen()
}
