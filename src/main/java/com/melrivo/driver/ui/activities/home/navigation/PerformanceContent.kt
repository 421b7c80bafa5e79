/*
 * Composable entry for the performance destination that renders DriverPerformanceScreen with the
 * nav controller given at construction, so the screen receives that same controller.
 */
package com.melrivo.driver.ui.activities.home.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.melrivo.driver.ui.activities.home.screens.profile.screen.driver_performance.DriverPerformanceScreen

internal class PerformanceContent(private val navController: NavHostController) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        DriverPerformanceScreen(navController = navController)
    }
}
