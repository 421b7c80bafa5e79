/*
 * Composable entry for the language destination that passes its stored preferences and nav
 * controller straight to LanguageScreen.
 */
package com.melrivo.driver.ui.activities.home.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.melrivo.driver.ui.activities.home.screens.profile.screen.language.LanguageScreen
import com.melrivo.driver.utils.preferences.AppPreferenceProvider

/**
 * Takes preferences before the nav controller, the reverse of DriverPerksContent, so positional
 * callers must follow this order.
 */
internal class LanguageContent(
    private val appPreferenceProvider: AppPreferenceProvider,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        LanguageScreen(
            appPreferenceProvider = appPreferenceProvider,
            navController = navController
        )
    }
}
