/*
 * Renders the report-issue screen from a ReportIssueViewModel, built through the saved-state
 * factory, showing a progress, error or content screen depending on its loading state. On each
 * resume it logs a screen-view analytics event, choosing the customer or agent variant. When first
 * composed it fetches transaction and user details, but only if the nav controller asks for a
 * refresh. One-shot view-model events drive navigation to login, the wallet-locked screen or the
 * confirmation screen.
 */
package com.lantevex.yassirfinancialservices.screen.reportissue.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsEvent
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.MelrivoAnalyticsScreen
import com.lantevex.yassirfinancialservices.screen.reportissue.presenter.ReportIssueEvent
import com.lantevex.yassirfinancialservices.screen.reportissue.presenter.ReportIssueViewModel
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
import com.lantevex.yassirfinancialservices.ui.viewmodel.LocalSavedStateViewModelFactory
import com.lantevex.yassirfinancialservices.ui.viewmodel.utils.collectAsEffectWithLifecycle

@Composable
fun ReportIssueScreen() {
    val navController = LocalNavController.current

    // View model created through the saved-state factory so it receives a SavedStateHandle
    val factory = LocalSavedStateViewModelFactory.current
    // The initializer runs only when the store has no ReportIssueViewModel yet, so the factory is
    // called once and recompositions reuse the same instance.
    val viewModel = viewModel<ReportIssueViewModel> {
        factory.create(ReportIssueViewModel::class.java, createSavedStateHandle())
    }
    val state = viewModel.reportIssueStateFlow.collectAsStateWithLifecycle()

    // Runs on every resume, so coming back to this screen logs the view again.
    DisposableEffectWithLifecycle(
        onResume = {
            viewModel.logFlowDependentEvent(
                onCustomer = { AnalyticsEvent.CustomerScreenView(MelrivoAnalyticsScreen.SUPPORT_REPORT_ISSUE) },
                onAgent = { AnalyticsEvent.AgentScreenView(MelrivoAnalyticsScreen.SUPPORT_REPORT_ISSUE) }
            )
        }
    )

    // The Unit key makes this run once when the screen enters composition, not on recompositions;
    // if no refresh is requested, the view model keeps its current state.
    LaunchedEffect(Unit) {
        if (navController.shouldRefreshScreen()) {
            viewModel.fetchTransactionDetails()
            viewModel.fetchUserDetails()
        }
    }

    // Events not listed here are ignored by this screen.
    viewModel.eventsFlow.collectAsEffectWithLifecycle { event ->
        when (event) {
            ReportIssueEvent.Unauthorized -> navController.toLoginScreenFromUnauthorizedRequest()
            is ReportIssueEvent.WalletLocked -> navController.toWalletLocked(event.until)
            is ReportIssueEvent.GoToReportIssueConfirmationScreen -> navController.navigate(
                direction = Destination.ReportIssueConfirmation()
            ) { popUpTo(Destination.ReportIssue, inclusive = true) }

            else -> Unit
        }
    }

    // Any other LoadingState renders nothing.
    when (val loadingState = state.value) {
        LoadingState.Loading -> {
            ProgressScreen()
        }

        is LoadingState.Failure -> {
            GeneralErrorScreen(
                error = loadingState.error,
                onRetry = viewModel::onRetry,
            )
        }

        is LoadingState.Success -> {
            // Every content callback goes straight to the view model, except back, which pops the
            // back stack.
            ReportIssueContent(
                reportIssue = loadingState.value,
                onBackClick = { navController.popBackStack() },
                onResetError = viewModel::onResetError,
                onEmailValueChange = viewModel::onEmailValueChange,
                onDescriptionValueChange = viewModel::onDescriptionValueChange,
                onSubmitReportClick = viewModel::onSubmitReportClick,
            )
        }

        else -> Unit
    }
}
