/*
 * Registers the update screen in a navigation graph, so reaching Destination.Update shows
 * UpdateScreen with no arguments.
 */
package com.lantevex.yassirfinancialservices.screen.update.navigation

import androidx.navigation.NavGraphBuilder

import com.lantevex.yassirfinancialservices.screen.update.ui.UpdateScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composable

fun NavGraphBuilder.update() {
    composable(Destination.Update) { UpdateScreen() }
}
