/*
 * Registers the AuthorizeP2P destination on the navigation graph and shows AuthorizeP2PScreen
 * there. The screen's view model comes from the factory in LocalSavedStateViewModelFactory. The
 * amount and recipient phone are parsed from the back-stack entry's arguments on each composition.
 */
package com.lantevex.yassirfinancialservices.screen.authorizep2p.navigation

import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder

import com.lantevex.yassirfinancialservices.screen.authorizep2p.presenter.AuthorizeP2PViewModel
import com.lantevex.yassirfinancialservices.screen.authorizep2p.ui.AuthorizeP2PScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composable
import com.lantevex.yassirfinancialservices.ui.viewmodel.LocalSavedStateViewModelFactory

fun NavGraphBuilder.authorizeP2P() {
    composable(
        destination = Destination.AuthorizeP2P,
    ) {
        // The view model is built by the assisted factory with a SavedStateHandle from the creation extras.
        val factory = LocalSavedStateViewModelFactory.current
        AuthorizeP2PScreen(
            viewModel = viewModel<AuthorizeP2PViewModel> {
                // This lambda runs only when no view model is stored for this back-stack entry, so
                // recompositions reuse the existing instance.
                factory.create(AuthorizeP2PViewModel::class.java, createSavedStateHandle())
            },
            amount = amountArg.parse(it.arguments),
            recipientPhone = recipientPhoneArg.parse(it.arguments),
        )
    }
}
