/*
 * Adds the change-PIN screen to the navigation graph. When the ChangePin destination is composed,
 * it builds a ChangePinViewModel through the saved-state factory read from composition. That
 * factory gets a SavedStateHandle made from the current creation extras. The resulting view model
 * is then passed to ChangePinScreen.
 */
package com.lantevex.yassirfinancialservices.screen.changepin.navigation

import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder

import com.lantevex.yassirfinancialservices.screen.changepin.presenter.ChangePinViewModel
import com.lantevex.yassirfinancialservices.screen.changepin.ui.ChangePinScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composable
import com.lantevex.yassirfinancialservices.ui.viewmodel.LocalSavedStateViewModelFactory

fun NavGraphBuilder.changePin() {
    composable(Destination.ChangePin) {
        val factory = LocalSavedStateViewModelFactory.current
        // Build the view model through the assisted factory so it receives its SavedStateHandle
        val viewModel = viewModel<ChangePinViewModel> {
            // The initializer runs only when no ChangePinViewModel exists yet for the current
            // store owner, so recompositions reuse the same instance.
            factory.create(ChangePinViewModel::class.java, createSavedStateHandle())
        }
        ChangePinScreen(viewModel)
    }
}
