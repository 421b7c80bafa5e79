/*
 * Adds the P2P intro destination to a navigation graph as a composable that shows P2PIntroScreen,
 * reading no arguments from its back-stack entry.
 */
package com.lantevex.yassirfinancialservices.screen.p2pintro.navigation

import androidx.navigation.NavGraphBuilder

import com.lantevex.yassirfinancialservices.screen.p2pintro.ui.P2PIntroScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composable

fun NavGraphBuilder.p2pIntro() = composable(
    destination = Destination.P2PIntro
) {
    P2PIntroScreen()
}
