/*
 * Shows the current-PIN step of a PIN change by wiring ConfirmPinScreen to ValidatePinViewModel.
 * The view model's state flow drives what is rendered. A separate event flow drives one-off
 * navigation: on to the change-PIN destination, to the wallet-locked screen, or back to login. A
 * screen-view analytics event, chosen by whether the customer or agent flow is active, is logged
 * through the onCreate callback of DisposableEffectWithLifecycle.
 */
package com.lantevex.yassirfinancialservices.screen.validatepin.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsEvent
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.MelrivoAnalyticsScreen
import com.lantevex.yassirfinancialservices.screen.validatepin.presenter.ValidatePinEvent
import com.lantevex.yassirfinancialservices.screen.validatepin.presenter.ValidatePinViewModel
import com.lantevex.yassirfinancialservices.ui.components.common.DisposableEffectWithLifecycle
import com.lantevex.yassirfinancialservices.ui.components.pin.ConfirmPinScreen
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.extensions.get
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigate
import com.lantevex.yassirfinancialservices.ui.navigation.utils.toLoginScreenFromUnauthorizedRequest
import com.lantevex.yassirfinancialservices.ui.navigation.utils.toWalletLocked
import com.lantevex.yassirfinancialservices.ui.viewmodel.LocalViewModelFactory

@Composable
fun ValidatePinScreen() {
    val navController = LocalNavController.current
    // The factory comes from the composition local, so the view model and its flows outlive
    // recompositions of this function.
    val viewModel = viewModel<ValidatePinViewModel>(factory = LocalViewModelFactory.current)

    // Collection pauses while the lifecycle is below STARTED, so the state keeps its last value in
    // the background.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()

    DisposableEffectWithLifecycle(
        onCreate = {
            viewModel.logFlowDependentEvent(
                onCustomer = { AnalyticsEvent.CustomerScreenView(MelrivoAnalyticsScreen.SETTINGS_CURRENT_PIN) },
                onAgent = { AnalyticsEvent.AgentScreenView(MelrivoAnalyticsScreen.SETTINGS_CURRENT_PIN) },
            )
        }
    )

    // Keyed on the view model, collection starts once per instance and is cancelled when the
    // screen leaves composition.
    LaunchedEffect(viewModel) {
        viewModel.eventFlow.collect { event ->
            when (event) {
                is ValidatePinEvent.GoToChangePin -> {
                    navController.navigate(
                        direction = Destination.ChangePin(event.pin),
                    ) {
                        // Removing ValidatePin from the back stack means going back from ChangePin
                        // skips the current-PIN step.
                        popUpTo(Destination.ValidatePin, inclusive = true)
                    }
                }
                is ValidatePinEvent.GoToWalletLocked -> {
                    navController.toWalletLocked(until = event.lockedUntil)
                }
                ValidatePinEvent.Unauthorized -> navController.toLoginScreenFromUnauthorizedRequest()
            }
        }
    }


    // The error flag is set whenever state.error is non-null, and its message becomes the hint;
    // otherwise the hint is empty.
    ConfirmPinScreen(
        title = stringResource(R.string.change_pin_current),
        description = stringResource(R.string.change_pin_current_desc),
        inputEnabled = state.isEnabled,
        error = state.error != null,
        onBackClick = { navController.popBackStack() },
        onResetErrorRequest = viewModel::onResetError,
        hint = AnnotatedString(state.error?.message?.get() ?: ""),
        onCodeFilled = viewModel::onPinFilled
    )
}
