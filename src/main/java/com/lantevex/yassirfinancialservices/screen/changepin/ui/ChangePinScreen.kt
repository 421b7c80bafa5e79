/*
 * Drives a two-step PIN change screen from the view model's state. While newPin is empty it shows
 * the step for entering a new PIN; otherwise it shows the confirmation step, switching the title,
 * description and analytics screen to match. State is collected lifecycle-aware and drawn by
 * ChangePinContent, whose filled code goes to onPinCodeFilled. One-off events from eventFlow drive
 * navigation to confirmation, the wallet-locked screen or login.
 */
package com.lantevex.yassirfinancialservices.screen.changepin.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsEvent
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.MelrivoAnalyticsScreen
import com.lantevex.yassirfinancialservices.screen.changepin.presenter.ChangePinEvent
import com.lantevex.yassirfinancialservices.screen.changepin.presenter.ChangePinState
import com.lantevex.yassirfinancialservices.screen.changepin.presenter.ChangePinViewModel
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.extensions.get
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigate
import com.lantevex.yassirfinancialservices.ui.navigation.utils.toLoginScreenFromUnauthorizedRequest
import com.lantevex.yassirfinancialservices.ui.navigation.utils.toWalletLocked
import com.lantevex.yassirfinancialservices.ui.viewmodel.utils.collectAsEffectWithLifecycle

@Composable
fun ChangePinScreen(viewModel: ChangePinViewModel) {

    val navController = LocalNavController.current
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()

    // Keyed on a Boolean, so the effect reruns only when the step flips between entry and
    // confirmation, logging one screen view per step rather than one per state emission.
    LaunchedEffect(state.newPin.isEmpty()) {

        val screen = getAnalyticsScreen(state.newPin.isEmpty())

        // Both lambdas wrap the same screen value and differ only in the event type, customer or
        // agent.
        viewModel.logFlowDependentEvent(
            onCustomer = {
                AnalyticsEvent.CustomerScreenView(screen)
            }, onAgent = {
                AnalyticsEvent.AgentScreenView(screen)
            }
        )
    }

    viewModel.eventFlow.collectAsEffectWithLifecycle { event ->
        when (event) {
            ChangePinEvent.GoToConfirmation -> navController.navigate(
                direction = Destination.ChangePinConfirmation(),
            ) {
                // Inclusive pop removes ChangePin, so going back from confirmation skips this
                // screen.
                popUpTo(Destination.ChangePin, true)
            }
            is ChangePinEvent.WalletLocked -> navController.toWalletLocked(event.until)
            ChangePinEvent.Unauthorized -> navController.toLoginScreenFromUnauthorizedRequest()
        }

    }

    ChangePinContent(
        title = stringResource(getScreenTitleRes(state)),
        description = stringResource(getScreenDescriptionRes(state)),
        isEnabled = !state.isLoading,
        isError = state.error != null,
        clearCode = state.clearCode,
        hint = AnnotatedString(state.error?.message?.let { it.get() } ?: ""),
        onCloseClick = { if (!state.isLoading) navController.popBackStack() },
        onResetError = viewModel::resetError,
        onCodeFilled = viewModel::onPinCodeFilled
    )
}

/**
 * Uses the same newPin emptiness test as the title and description helpers below, so the logged
 * screen and the shown texts always name the same step.
 */
private fun getAnalyticsScreen(isNewPinEmpty: Boolean): MelrivoAnalyticsScreen {
    return if (isNewPinEmpty) {
        MelrivoAnalyticsScreen.SETTINGS_CREATE_NEW_PIN
    } else {
        MelrivoAnalyticsScreen.SETTINGS_CONFIRM_NEW_PIN
    }
}

private fun getScreenTitleRes(state: ChangePinState): Int {
    return if (state.newPin.isEmpty())
        R.string.change_pin_new
    else
        R.string.change_pin_confirm_new
}

private fun getScreenDescriptionRes(state: ChangePinState): Int {
    return if (state.newPin.isEmpty())
        R.string.change_pin_new_desc
    else
        R.string.change_pin_confirm_new_desc
}
