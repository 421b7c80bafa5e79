/*
 * Adds the ConfirmName destination to a navigation graph, so that navigating to it shows
 * ConfirmNameScreen. The screen is called with no arguments, so nothing from the route reaches it.
 */
package com.lantevex.yassirfinancialservices.screen.confirmname.navigation

import androidx.navigation.NavGraphBuilder

import com.lantevex.yassirfinancialservices.screen.confirmname.ui.ConfirmNameScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composable

fun NavGraphBuilder.confirmName() {
    composable(
        destination = Destination.ConfirmName,
    ) {
        ConfirmNameScreen()
    }
}
