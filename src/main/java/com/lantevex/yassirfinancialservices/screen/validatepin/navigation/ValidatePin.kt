/*
 * Registers the PIN validation screen in a navigation graph by adding a composable for
 * Destination.ValidatePin that shows ValidatePinScreen.
 */
package com.lantevex.yassirfinancialservices.screen.validatepin.navigation

import androidx.navigation.NavGraphBuilder

import com.lantevex.yassirfinancialservices.screen.validatepin.ui.ValidatePinScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composable

fun NavGraphBuilder.validatePin() {
    composable(Destination.ValidatePin) {
        ValidatePinScreen()
    }
}
