/*
 * Registers the settings destination on the navigation graph, building a SettingsViewModel from
 * the factory supplied through LocalViewModelFactory and passing it to SettingsScreen.
 */
package com.lantevex.yassirfinancialservices.screen.settings.navigation

import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder

import com.lantevex.yassirfinancialservices.screen.settings.presenter.SettingsViewModel
import com.lantevex.yassirfinancialservices.screen.settings.ui.SettingsScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composable
import com.lantevex.yassirfinancialservices.ui.viewmodel.LocalViewModelFactory

fun NavGraphBuilder.settings() {
    // The lambda's argument is ignored, so nothing from the destination is read when the screen is
    // built.
    composable(
        destination = Destination.Settings
    ) { _ ->
        val viewModel: SettingsViewModel = viewModel(factory = LocalViewModelFactory.current)
        SettingsScreen(viewModel = viewModel)
    }
}
