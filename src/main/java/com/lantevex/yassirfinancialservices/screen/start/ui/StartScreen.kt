/*
 * Shows the start screen for a StartViewModel and routes the user onward. It reads the flow type
 * and nav controller from composition locals, starts the view model once with that flow type, and
 * renders its state. One-shot events are mapped to the login or carousel destination, and the
 * navigation call runs popUpAll in its options block. A wallet or market config load failure shows
 * a general error screen whose retry calls the view model method for that failure.
 */
package com.lantevex.yassirfinancialservices.screen.start.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lantevex.yassirfinancialservices.screen.start.presenter.StartEvent
import com.lantevex.yassirfinancialservices.screen.start.presenter.StartState
import com.lantevex.yassirfinancialservices.screen.start.presenter.StartViewModel
import com.lantevex.yassirfinancialservices.ui.components.error.GeneralErrorScreen
import com.lantevex.yassirfinancialservices.ui.components.progress.ProgressScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.flowtype.LocalFlowType
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigate
import com.lantevex.yassirfinancialservices.ui.viewmodel.utils.collectAsEffectWithLifecycle

@Composable
internal fun StartScreen(viewModel: StartViewModel) {
    val flowType = LocalFlowType.current
    val navController = LocalNavController.current
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()

    // Keyed on the view model, so init runs once per view model instance rather than on every
    // recomposition. A later change of flowType does not re-run it.
    LaunchedEffect(viewModel) { viewModel.init(flowType) }

    viewModel.eventFlow.collectAsEffectWithLifecycle {
        val destination =
            when (it) {
                StartEvent.GoToLogin -> Destination.Login()
                StartEvent.GoToOnboarding -> Destination.Carousel()
            }
        navController.navigate(direction = destination) {
            popUpAll()
        }
    }

    // The casts below are needed because state is a delegated property, which Kotlin cannot smart
    // cast. States with no branch of their own draw nothing here.
    when (state) {
        StartState.Loading -> ProgressScreen()

        is StartState.MarketConfigUpdateFailure ->
            GeneralErrorScreen(
                onRetry = viewModel::updateMarketConfigAndCheckWallet,
                error = (state as StartState.MarketConfigUpdateFailure).error
            )

        is StartState.WalletFetchingFailure ->
            GeneralErrorScreen(
                onRetry = viewModel::checkIfWalletExists,
                error = (state as StartState.WalletFetchingFailure).error
            )

        else -> {
            /* no-op */
        }
    }
}
