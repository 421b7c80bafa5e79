/*
 * Shows the customer home screen, driven by a view model from the local factory whose content and
 * state flows it collects. A screen-view analytics event is logged on resume. Home data is
 * refreshed on launch and whenever a sheet closes on home. One-shot view model events become
 * navigation, and the state picks either an error screen or the content.
 */
package com.lantevex.yassirfinancialservices.screen.home.ui.customer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsEvent
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.MelrivoAnalyticsScreen
import com.lantevex.yassirfinancialservices.screen.home.presenter.customer.CustomerHomeEvent
import com.lantevex.yassirfinancialservices.screen.home.presenter.customer.CustomerHomeScreenState
import com.lantevex.yassirfinancialservices.screen.home.presenter.customer.CustomerHomeViewModel
import com.lantevex.yassirfinancialservices.screen.home.ui.sheetClosedOnHomeFlow
import com.lantevex.yassirfinancialservices.ui.components.common.DisposableEffectWithLifecycle
import com.lantevex.yassirfinancialservices.ui.components.error.GeneralErrorScreen
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.GeneralError
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigate
import com.lantevex.yassirfinancialservices.ui.navigation.utils.toLoginScreenFromUnauthorizedRequest
import com.lantevex.yassirfinancialservices.ui.navigation.utils.toWalletLocked
import com.lantevex.yassirfinancialservices.ui.viewmodel.LocalViewModelFactory
import com.lantevex.yassirfinancialservices.ui.viewmodel.utils.collectAsEffectWithLifecycle

@Composable
internal fun CustomerHomeScreen() {
    val navController = LocalNavController.current
    // The factory comes from LocalViewModelFactory, so an ancestor must provide it before this
    // screen is composed.
    val viewModel = viewModel<CustomerHomeViewModel>(
        factory = LocalViewModelFactory.current
    )
    // Content and state are separate flows, so the last content can stay on screen while the state
    // changes, for example during Loading.
    val screenContent by viewModel.screenContentFlow.collectAsStateWithLifecycle()
    val screenState by viewModel.screenStateFlow.collectAsStateWithLifecycle()

    // onResume runs on every resume, so the view event is logged again each time the user returns,
    // not only on first display.
    DisposableEffectWithLifecycle(
        onResume = {
            viewModel.logEvent(
                AnalyticsEvent.CustomerScreenView(
                    screen = MelrivoAnalyticsScreen.HOME
                )
            )
        }
    )

    // Keyed on viewModel, so this restarts only for a new view model instance; the collect below
    // suspends until the effect leaves composition.
    LaunchedEffect(viewModel) {
        // Fetch home when screen is displayed, either initially or when coming back to it
        viewModel.refreshHome()

        // Each emission triggers another full refresh, and duplicate emissions refresh again.
        navController.sheetClosedOnHomeFlow.collect {
            viewModel.refreshHome()
        }
    }

    // Events are consumed once and turned into navigation rather than into UI state.
    viewModel.eventsFlow.collectAsEffectWithLifecycle { event ->
        when (event) {
            is CustomerHomeEvent.WalletLocked -> navController.toWalletLocked(event.until)
            CustomerHomeEvent.GoToP2PIntro -> navController.navigate(direction = Destination.P2PIntro())
            CustomerHomeEvent.GoToTransferMoney -> navController.navigate(direction = Destination.TransferMoney())
            CustomerHomeEvent.Unauthorized -> {
                // An Unauthorized event leaves for login, while the Unauthorized state below only
                // shows an error screen.
                navController.toLoginScreenFromUnauthorizedRequest()
            }
        }
    }

    // Only NoInternet and Unauthorized replace the content; every other state, Loading included,
    // keeps it on screen.
    when (screenState) {
        CustomerHomeScreenState.NoInternet ->
            GeneralErrorScreen(
                onRetry = { viewModel.refreshHome() },
                error = GeneralError.NoInternet,
            )

        CustomerHomeScreenState.Unauthorized -> GeneralErrorScreen(
            onRetry = { viewModel.refreshHome() },
            error = GeneralError.Generic,
        )

        else -> {
            // Loading only sets a flag, so a refresh shows the existing name, balance and
            // transactions alongside the loading indicator.
            CustomerHomeContent(
                loading = screenState == CustomerHomeScreenState.Loading,
                name = screenContent.name,
                balance = screenContent.balance,
                balanceRevealed = screenContent.balanceRevealed,
                latestTransactions = screenContent.transactions,
                onBalanceVisibilityClick = viewModel::toggleBalanceVisibility,
                onTransferClick = viewModel::onTransferClick,
            )
        }
    }
}
