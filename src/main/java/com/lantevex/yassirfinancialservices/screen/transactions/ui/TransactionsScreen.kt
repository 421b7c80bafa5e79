/*
 * Shows the transaction history screen built from a TransactionsViewModel. On create it logs a
 * customer or agent screen-view event, and on entry it may ask the view model to refresh. One-off
 * view-model events send the user to login or to the wallet-locked screen. Under a back button and
 * a heading, the view model's transactionsState picks an error screen with retry, a loading
 * placeholder, an empty-state screen or a paged list, whose taps open transaction details and
 * whose page requests go back to the view model.
 */
package com.lantevex.yassirfinancialservices.screen.transactions.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsEvent
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.MelrivoAnalyticsScreen
import com.lantevex.yassirfinancialservices.screen.transactions.presenter.TransactionsEvent
import com.lantevex.yassirfinancialservices.screen.transactions.presenter.TransactionsViewModel
import com.lantevex.yassirfinancialservices.ui.components.common.DisposableEffectWithLifecycle
import com.lantevex.yassirfinancialservices.ui.components.common.GenericBackButton
import com.lantevex.yassirfinancialservices.ui.components.error.GeneralErrorScreen
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.model.loading.LoadingState
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigate
import com.lantevex.yassirfinancialservices.ui.navigation.utils.shouldRefreshScreen
import com.lantevex.yassirfinancialservices.ui.navigation.utils.toLoginScreenFromUnauthorizedRequest
import com.lantevex.yassirfinancialservices.ui.navigation.utils.toWalletLocked
import com.lantevex.yassirfinancialservices.ui.viewmodel.LocalViewModelFactory
import com.lantevex.yassirfinancialservices.ui.viewmodel.utils.collectAsEffectWithLifecycle
import com.lantevex.yassirfinancialservices.screen.home.ui.latesttransactions.NoTransactionsScreen

@Composable
fun TransactionsScreen() {
    val navController = LocalNavController.current
    // The view model comes from the factory in LocalViewModelFactory, so a matching provider must
    // sit above this composable.
    val viewModel: TransactionsViewModel = viewModel(factory = LocalViewModelFactory.current)
    // The view model chooses which of the two lambdas to log, so the screen never decides between
    // customer and agent itself.
    DisposableEffectWithLifecycle(onCreate = {
        viewModel.logFlowDependentEvent(
            onCustomer = { AnalyticsEvent.CustomerScreenView(MelrivoAnalyticsScreen.TRANSACTION_HISTORY) },
            onAgent = { AnalyticsEvent.AgentScreenView(MelrivoAnalyticsScreen.TRANSACTION_HISTORY) }
        )
    })
    // A Unit key runs this block once each time the screen enters composition, not on every
    // recomposition, so a refresh happens only on arrival and only when shouldRefreshScreen()
    // returns true.
    LaunchedEffect(Unit) {
        if (navController.shouldRefreshScreen()) viewModel.refreshTransactions()
    }
    // The when has no else branch, so a new TransactionsEvent subtype will not compile until it is
    // handled here.
    viewModel.eventsFlow.collectAsEffectWithLifecycle { event ->
        when (event) {
            TransactionsEvent.Unauthorized -> navController.toLoginScreenFromUnauthorizedRequest()
            is TransactionsEvent.WalletLocked -> navController.toWalletLocked(event.until)
        }
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .statusBarsPadding()
            .padding(horizontal = MelrivoTheme.spacing.l)
    ) {
        Spacer(modifier = Modifier.height(MelrivoTheme.spacing.m))
        GenericBackButton(onClick = { navController.navigateUp() })
        Spacer(modifier = Modifier.height(MelrivoTheme.spacing.m))
        Text(
            text = stringResource(id = R.string.home_transactions_title),
            style = MelrivoTheme.typography.heading3,
            color = MelrivoTheme.colors.labelNeutralDefault,
            modifier = Modifier.semantics { heading() }
        )
        // Reading .value here subscribes this composable to the flow, so each new loading state
        // recomposes the branch below. Collection happens only while the lifecycle is at least
        // STARTED.
        val transactionsState = viewModel.transactionsState.collectAsStateWithLifecycle().value
        when (transactionsState) {
            is LoadingState.Failure -> {
                // Retry reuses refreshTransactions, the same call that runs on entry.
                GeneralErrorScreen(
                    error = transactionsState.error,
                    onRetry = viewModel::refreshTransactions,
                )
            }

            LoadingState.Loading -> TransactionsContentLoading()

            is LoadingState.Success -> {
                // An empty first page shows the empty-state screen instead of an empty list.
                if (transactionsState.value.data.isEmpty()) {
                    NoTransactionsScreen()
                } else {
                    // The whole paged state is passed down. requestNextPage is wired as the
                    // callback that asks for more items.
                    TransactionsContent(
                        pagedState = transactionsState.value,
                        onTransactionClick = {
                            navController.navigate(
                                direction = Destination.TransactionDetails(
                                    transactionId = it.id.removeWhiteSpaces()
                                )
                            )
                        },
                        onNextPageRequest = viewModel::requestNextPage,
                    )
                }
            }
        }
    }
}

/**
 * Drops every whitespace character, including spaces, tabs and newlines. For example, "TX 12\t34"
 * becomes "TX1234" before it goes into the details destination.
 */
private fun String.removeWhiteSpaces(): String = this.filterNot { it.isWhitespace() }
