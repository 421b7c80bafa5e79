/*
 * Composable entry for the perks destination that forwards every click event from
 * DriverPerksScreen to a DriverPerksClickHandler built from this class's nav controller and
 * preferences.
 */
package com.melrivo.driver.ui.activities.home.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.melrivo.driver.ui.activities.home.screens.profile.screen.perks.DriverPerksScreen
import com.melrivo.driver.utils.preferences.AppPreferenceProvider

internal class DriverPerksContent(
    private val navController: NavHostController,
    private val appPreferenceProvider: AppPreferenceProvider
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // A new handler is built on each recomposition; it keeps only these two references, so a
        // fresh instance behaves the same as an earlier one.
        val onClickEvent = DriverPerksClickHandler(navController, appPreferenceProvider)
        // The first parameter keeps its default value.
        DriverPerksScreen { event -> onClickEvent(event) }
    }
}
