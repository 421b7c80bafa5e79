/*
 * Shows one transaction's details by switching on the view model's loading state between a
 * progress screen, an error screen with retry, and the details content. Alongside this it logs a
 * screen-view analytics event, reloads the transaction when navigation asks for a refresh, and
 * turns one-off view-model events into navigation to the wallet-locked or login screen. The view
 * model holds the data; the screen only reads its flows and calls fetchTransaction.
 */
package com.lantevex.yassirfinancialservices.screen.transactiondetails.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsEvent
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.MelrivoAnalyticsScreen
import com.lantevex.yassirfinancialservices.screen.transactiondetails.presenter.TransactionDetailsEvent
import com.lantevex.yassirfinancialservices.screen.transactiondetails.presenter.TransactionDetailsViewModel
import com.lantevex.yassirfinancialservices.ui.components.common.DisposableEffectWithLifecycle
import com.lantevex.yassirfinancialservices.ui.components.error.GeneralErrorScreen
import com.lantevex.yassirfinancialservices.ui.components.progress.ProgressScreen
import com.lantevex.yassirfinancialservices.ui.designsystem.model.loading.LoadingState
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigate
import com.lantevex.yassirfinancialservices.ui.navigation.utils.shouldRefreshScreen
import com.lantevex.yassirfinancialservices.ui.navigation.utils.toLoginScreenFromUnauthorizedRequest
import com.lantevex.yassirfinancialservices.ui.navigation.utils.toWalletLocked
import com.lantevex.yassirfinancialservices.ui.viewmodel.utils.collectAsEffectWithLifecycle

/**
 * transactionId is used here only to build the report-issue destination; the transaction that is
 * shown comes from the view model's state.
 */
@Composable
fun TransactionDetailsScreen(viewModel: TransactionDetailsViewModel, transactionId: String) {
    val navController = LocalNavController.current
    val loadingState by viewModel.loadingStateFlow.collectAsStateWithLifecycle()

    DisposableEffectWithLifecycle {
        // Both lambdas build a screen-view event for TRANSACTION_DETAILS, one for the customer
        // flow and one for the agent flow.
        viewModel.logFlowDependentEvent(
            onCustomer = {
                AnalyticsEvent.CustomerScreenView(MelrivoAnalyticsScreen.TRANSACTION_DETAILS)
            },
            onAgent = {
                AnalyticsEvent.AgentScreenView(MelrivoAnalyticsScreen.TRANSACTION_DETAILS)
            }
        )
    }

    // Reload the transaction when returning to this screen with a refresh request
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) runs this check once each time the screen enters composition, not
        // on every recomposition.
        if (navController.shouldRefreshScreen()) {
            viewModel.fetchTransaction()
        }
    }

    // Events are one-off signals rather than state, so a WalletLocked event leads to a single
    // navigation that carries its until value.
    viewModel.eventsFlow.collectAsEffectWithLifecycle {
        when (it) {
            is TransactionDetailsEvent.WalletLocked -> navController.toWalletLocked(it.until)
            TransactionDetailsEvent.Unauthorized -> navController.toLoginScreenFromUnauthorizedRequest()
        }
    }

    // Copying into a local val lets each branch smart-cast, which a delegated property does not
    // allow; any other state draws nothing.
    when (val state = loadingState) {
        is LoadingState.Loading -> ProgressScreen()
        is LoadingState.Failure -> GeneralErrorScreen(
            onRetry = viewModel::fetchTransaction,
            error = state.error
        )

        is LoadingState.Success -> {
            // Back pops the navigation stack, and report-issue opens ReportIssue for this screen's
            // transactionId.
            TransactionDetailsContent(
                transaction = state.value,
                onBackClick = { navController.popBackStack() },
                onReportIssueClick = {
                    navController.navigate(direction = Destination.ReportIssue(transactionId))
                }
            )
        }

        else -> {}
    }
}
