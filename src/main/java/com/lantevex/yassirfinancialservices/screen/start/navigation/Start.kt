/*
 * Registers the Start destination in a navigation graph. When the destination is shown, it
 * resolves a StartViewModel from the current ViewModelStoreOwner through the app-wide factory and
 * hands it to StartScreen.
 */
package com.lantevex.yassirfinancialservices.screen.start.navigation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder

import com.lantevex.yassirfinancialservices.screen.start.presenter.StartViewModel
import com.lantevex.yassirfinancialservices.screen.start.ui.StartScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composable
import com.lantevex.yassirfinancialservices.ui.viewmodel.LocalViewModelFactory

fun NavGraphBuilder.start() {
    // The lambda's back stack entry argument is not used, and the owner is read from the
    // composition instead.
    composable(destination = Destination.Start) { _ ->
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // Default creation extras are forwarded only when the owner supports them, and empty
        // extras are used otherwise.
        val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            viewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        // An existing StartViewModel held by this owner is returned if present, so recomposition
        // keeps the same instance.
        val viewModel = viewModel<StartViewModel>(
            viewModelStoreOwner = viewModelStoreOwner,
            factory = LocalViewModelFactory.current,
            extras = extras
        )
        StartScreen(viewModel = viewModel)
    }
}
