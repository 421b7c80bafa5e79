/*
 * Shows the confirmation sheet after a peer-to-peer transfer. The amount, phone number and
 * transaction id come from the caller, while the recipient's name is fetched by the view model
 * using the phone number. The sheet renders a progress screen, an error screen with retry, or the
 * confirmation content, depending on the view model's state. A wallet-locked event from the view
 * model redirects to the locked screen.
 */
package com.lantevex.yassirfinancialservices.screen.p2ptransactionconfirmation.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController

import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsEvent
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.MelrivoAnalyticsScreen
import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.phone.model.PhoneNumber
import com.lantevex.yassirfinancialservices.domain.user.usecase.fullNameMasked
import com.lantevex.yassirfinancialservices.screen.p2ptransactionconfirmation.presenter.P2PConfirmationEvent
import com.lantevex.yassirfinancialservices.screen.p2ptransactionconfirmation.presenter.P2PTransactionConfirmationState
import com.lantevex.yassirfinancialservices.screen.p2ptransactionconfirmation.presenter.P2PTransactionConfirmationViewModel
import com.lantevex.yassirfinancialservices.ui.components.common.DisposableEffectWithLifecycle
import com.lantevex.yassirfinancialservices.ui.components.error.GeneralErrorScreen
import com.lantevex.yassirfinancialservices.ui.components.progress.ProgressScreen
import com.lantevex.yassirfinancialservices.ui.config.locale.format
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigate
import com.lantevex.yassirfinancialservices.ui.navigation.utils.toWalletLocked
import com.lantevex.yassirfinancialservices.ui.viewmodel.LocalViewModelFactory
import com.lantevex.yassirfinancialservices.ui.viewmodel.utils.collectAsEffectWithLifecycle

@Composable
fun P2PTransactionConfirmationSheet(
    transactionId: String,
    amount: Currency,
    recipientPhone: PhoneNumber
) {
    val navController = LocalNavController.current
    // The factory comes from a composition local, and the instance is tied to the current view
    // model store owner, so recompositions reuse it.
    val viewModel =
        viewModel<P2PTransactionConfirmationViewModel>(factory = LocalViewModelFactory.current)
    // Collection pauses while the lifecycle is below STARTED, so state changes are not drawn in
    // the background.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()

    DisposableEffectWithLifecycle(
        onCreate = { viewModel.logEvent(AnalyticsEvent.CustomerScreenView(MelrivoAnalyticsScreen.PEER_TO_PEER_SUCCESS)) },
    )

    // Keyed on the view model only, so a new recipientPhone given to the same instance does not
    // trigger a second fetch.
    LaunchedEffect(viewModel) { viewModel.fetchRecipientDetails(recipientPhone) }

    viewModel.eventsFlow.collectAsEffectWithLifecycle { event ->
        if (event is P2PConfirmationEvent.WalletLocked) {
            navController.toWalletLocked(event.until)
        }
    }

    // Copying the delegated state into a local value lets each branch smart-cast it and read its
    // fields.
    when (val uiState = state) {
        is P2PTransactionConfirmationState.Idle -> {
            // The name is shown masked, and the phone number is shown in international format.
            P2PTransactionConfirmationContent(
                amount = amount.format(),
                name = uiState.name.fullNameMasked,
                phoneNumber = recipientPhone.international,
                onGoHomeClick = { navController.popBackStack() },
                onTransactionDetailsClick = { navController.navigateToTransactionDetails(transactionId) }
            )
        }

        is P2PTransactionConfirmationState.Failure -> GeneralErrorScreen(
            onRetry = { viewModel.fetchRecipientDetails(recipientPhone) },
            error = uiState.error,
        )

        // Loading has no data, so it is matched by value rather than by type.
        P2PTransactionConfirmationState.Loading -> ProgressScreen()
    }
}

// Navigation logic
private fun NavController.navigateToTransactionDetails(transactionId: String) {
    // Builds the route from the transaction id, keeping destination details out of the composable.
    navigate(direction = Destination.TransactionDetails(transactionId))
}
