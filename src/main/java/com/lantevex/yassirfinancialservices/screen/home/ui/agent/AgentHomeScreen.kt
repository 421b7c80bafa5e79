/*
 * Renders the agent home screen from two view model flows: one holds the displayed content and one
 * holds the loading or error state. On creation it logs an analytics screen-view event. It
 * refreshes the home data once on entry and again whenever the navigation controller's
 * sheet-closed flow emits. One-off events from the view model trigger navigation, and the loading
 * state decides between an error screen with retry and the main content.
 */
package com.lantevex.yassirfinancialservices.screen.home.ui.agent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsEvent
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.MelrivoAnalyticsScreen
import com.lantevex.yassirfinancialservices.screen.home.presenter.agent.AgentHomeEvent
import com.lantevex.yassirfinancialservices.screen.home.presenter.agent.AgentHomeScreenState
import com.lantevex.yassirfinancialservices.screen.home.presenter.agent.AgentHomeViewModel
import com.lantevex.yassirfinancialservices.screen.home.ui.sheetClosedOnHomeFlow
import com.lantevex.yassirfinancialservices.ui.components.common.DisposableEffectWithLifecycle
import com.lantevex.yassirfinancialservices.ui.components.error.GeneralErrorScreen
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.GeneralError
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.toLoginScreenFromUnauthorizedRequest
import com.lantevex.yassirfinancialservices.ui.navigation.utils.toWalletLocked
import com.lantevex.yassirfinancialservices.ui.viewmodel.LocalViewModelFactory
import com.lantevex.yassirfinancialservices.ui.viewmodel.utils.collectAsEffectWithLifecycle

@Composable
fun AgentHomeScreen()
{
    val navController = LocalNavController.current
    // The view model is built by the factory supplied through the composition local, so the screen
    // never constructs its dependencies itself.
    val viewModel: AgentHomeViewModel = viewModel(factory = LocalViewModelFactory.current)
    val screenState by viewModel.screenContentFlow.collectAsStateWithLifecycle()
    val loadingState by viewModel.screenStateFlow.collectAsStateWithLifecycle()

    // The analytics event is sent from the lifecycle create callback rather than on every
    // recomposition.
    DisposableEffectWithLifecycle(
        onCreate = {
            viewModel.logEvent(
                AnalyticsEvent.AgentScreenView(
                    screen = MelrivoAnalyticsScreen.HOME
                )
            )
        }
    )

    // Refresh once, then again every time a sheet on top of home is closed
    LaunchedEffect(viewModel) {
        viewModel.refreshHome()
        // Collecting suspends indefinitely, so this effect keeps listening until it leaves
        // composition or the view model key changes.
        navController.sheetClosedOnHomeFlow.collect {
            viewModel.refreshHome()
        }
    }

    // Events are consumed as side effects, so each navigation happens once rather than on
    // recomposition.
    viewModel.eventsFlow.collectAsEffectWithLifecycle { event ->
        when (event) {
            is AgentHomeEvent.WalletLocked -> navController.toWalletLocked(event.until)
            AgentHomeEvent.Unauthorized -> navController.toLoginScreenFromUnauthorizedRequest()
        }
    }

    when (loadingState) {
        AgentHomeScreenState.NoInternet -> {
            GeneralErrorScreen(
                onRetry = viewModel::refreshHome,
                error = GeneralError.NoInternet
            )
        }
        // This state only shows a generic error with retry; the separate Unauthorized event is
        // what navigates to login.
        AgentHomeScreenState.Unauthorized -> {
            GeneralErrorScreen(
                onRetry = viewModel::refreshHome,
                error = GeneralError.Generic
            )
        }
        else -> {
            // Every other state lands here, so during a refresh the last content stays visible
            // with a loading flag set.
            AgentHomeContent(
                loading = loadingState == AgentHomeScreenState.Loading,
                name = screenState.name,
                balance = screenState.balance,
                balanceRevealed = screenState.balanceRevealed,
                latestTransactions = screenState.transactions,
                onBalanceVisibilityClick = viewModel::toggleBalanceVisibility
            )
        }
    }
}
