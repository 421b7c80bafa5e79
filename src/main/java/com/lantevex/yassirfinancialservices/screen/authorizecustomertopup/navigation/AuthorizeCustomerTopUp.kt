/*
 * Adds the top-up authorization destination to a navigation graph. The destination builds its view
 * model from a factory taken from the composition. It hands that view model to the screen,
 * together with the personalTopUpFlowArg value read from the entry's arguments.
 */
package com.lantevex.yassirfinancialservices.screen.authorizecustomertopup.navigation

import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder

import com.lantevex.yassirfinancialservices.screen.authorizecustomertopup.presenter.AuthorizeCustomerTopUpViewModel
import com.lantevex.yassirfinancialservices.screen.authorizecustomertopup.ui.AuthorizeCustomerTopUpScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composable
import com.lantevex.yassirfinancialservices.ui.viewmodel.LocalSavedStateViewModelFactory

/**
 * This is an extension with no parameters, so all screen input arrives through the destination's
 * arguments.
 */
fun NavGraphBuilder.authorizeCustomerTopUp() {
    composable(destination = Destination.AuthorizeCustomerTopUp) {
        // The factory comes from whichever LocalSavedStateViewModelFactory provider encloses this
        // destination in the composition.
        val factory = LocalSavedStateViewModelFactory.current
        // The view model is built through the injected factory with a handle from the entry's saved state
        val viewModel = viewModel<AuthorizeCustomerTopUpViewModel> {
            factory.create(AuthorizeCustomerTopUpViewModel::class.java, createSavedStateHandle())
        }

        // The flow argument is parsed again on each composition of this entry rather than being
        // stored in the view model.
        AuthorizeCustomerTopUpScreen(
            viewModel = viewModel,
            personalTopUpFlow = personalTopUpFlowArg.parse(it.arguments)
        )
    }

}
