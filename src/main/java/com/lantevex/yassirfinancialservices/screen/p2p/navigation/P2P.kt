package com.lantevex.yassirfinancialservices.screen.p2p.navigation

import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder

import com.lantevex.yassirfinancialservices.screen.p2p.presenter.P2PViewModel
import com.lantevex.yassirfinancialservices.screen.p2p.ui.P2PScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composable
import com.lantevex.yassirfinancialservices.ui.viewmodel.LocalSavedStateViewModelFactory

/**
 * Defines the P2P screen destination within a [NavGraphBuilder].
 *
 * This extension function registers the P2P screen to the navigation graph, associating it
 * with the [Destination.P2P] route through the [composable] utility function.
 */
fun NavGraphBuilder.p2p() {
    composable(Destination.P2P) { backStackEntry ->
        val phoneNumber = phoneArg.parse(backStackEntry.arguments)

        // Composition locals can only be read in composable scope, and the viewModel initializer
        // is not composable, so the factory is captured here first.
        val savedStateViewModelFactory = LocalSavedStateViewModelFactory.current

        // The view model is created by the saved-state factory with a handle built from the creation extras.
        val viewModel = viewModel<P2PViewModel> {
            // Runs only when no P2PViewModel exists yet in the current store owner, so
            // recomposition reuses the existing instance.
            savedStateViewModelFactory.create(P2PViewModel::class.java, createSavedStateHandle())
        }

        P2PScreen(
            recipientPhone = phoneNumber,
            viewModel = viewModel
        )
    }
}
