/*
 * Adds the transfer-money screen to a navigation graph, so that navigating to
 * Destination.TransferMoney shows TransferMoneyScreen.
 */
package com.lantevex.yassirfinancialservices.screen.transfermoney.navigation

import androidx.navigation.NavGraphBuilder

import com.lantevex.yassirfinancialservices.screen.transfermoney.ui.TransferMoneyScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composable

/**
 * Registers the "Transfer Money" screen in the current [androidx.navigation.NavGraphBuilder].
 */
@OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)
fun NavGraphBuilder.transferMoney() {
    // TransferMoneyScreen is built with no arguments, so this route hands nothing to the screen.
    composable(Destination.TransferMoney) { TransferMoneyScreen() }
}
