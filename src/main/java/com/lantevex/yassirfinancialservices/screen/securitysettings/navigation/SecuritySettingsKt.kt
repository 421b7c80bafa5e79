package com.lantevex.yassirfinancialservices.screen.securitysettings.navigation

import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import com.lantevex.yassirfinancialservices.screen.securitysettings.presenter.SecuritySettingsViewModel
import com.lantevex.yassirfinancialservices.screen.securitysettings.ui.SecuritySettingsScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composable
import com.lantevex.yassirfinancialservices.ui.viewmodel.LocalViewModelFactory

fun NavGraphBuilder.securitySettings() {
    composable(Destination.SecuritySettings) {
        // LocalViewModelFactory.current is read during composition, so a factory must be provided
        // above this graph or the view model cannot be created.
        val securitySettingsViewModel: SecuritySettingsViewModel =
            viewModel(factory = LocalViewModelFactory.current)
        SecuritySettingsScreen(viewModel = securitySettingsViewModel)
    }
}
