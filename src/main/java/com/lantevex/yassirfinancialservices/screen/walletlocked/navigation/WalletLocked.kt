/*
 * Registers the wallet-locked destination in the navigation graph, so navigating to
 * Destination.WalletLocked shows WalletLockedScreen.
 */
package com.lantevex.yassirfinancialservices.screen.walletlocked.navigation

import androidx.navigation.NavGraphBuilder

import com.lantevex.yassirfinancialservices.screen.walletlocked.ui.WalletLockedScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composable

fun NavGraphBuilder.walletLocked() {
    composable(Destination.WalletLocked) {
        WalletLockedScreen()
    }
}
