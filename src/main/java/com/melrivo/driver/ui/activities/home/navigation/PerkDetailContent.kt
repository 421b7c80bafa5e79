/*
 * Composable entry for the perk detail destination that renders PerkDetailScreen with only the nav
 * controller given at construction; no perk is passed here, while the click handler that opens
 * this route sets PerksDataHandler.selectedPerk.
 */
package com.melrivo.driver.ui.activities.home.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.melrivo.driver.ui.activities.home.screens.profile.screen.perks.detail.PerkDetailScreen

internal class PerkDetailContent(private val navController: NavHostController) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        PerkDetailScreen(navController = navController)
    }
}
