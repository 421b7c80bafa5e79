/*
 * Drives the create-PIN and confirm-PIN steps from one view model: its state flow picks the title,
 * hint, error flag, whether entry is enabled and when the field clears, while its one-shot event
 * flow triggers navigation and the confirm-screen analytics. The OTP flag only changes which
 * analytics screens are reported and which confirmation destination is opened after a PIN change.
 * Screen views are logged on every resume, choosing the create or confirm screen from the state at
 * that moment.
 */
package com.lantevex.yassirfinancialservices.screen.createpincode.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.core.content.ContextCompat
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsEvent
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.MelrivoAnalyticsScreen
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.AnalyticsLogger
import com.lantevex.yassirfinancialservices.screen.createpincode.presenter.CreatePinEvent
import com.lantevex.yassirfinancialservices.screen.createpincode.presenter.CreatePinState
import com.lantevex.yassirfinancialservices.screen.createpincode.presenter.CreatePinViewModel
import com.lantevex.yassirfinancialservices.ui.components.common.DisposableEffectWithLifecycle
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.extensions.get
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalExitRequest
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigate
import com.lantevex.yassirfinancialservices.ui.viewmodel.LocalSavedStateViewModelFactory
import com.lantevex.yassirfinancialservices.ui.viewmodel.assisted.SavedStateViewModelFactory

@Composable
fun CreatePinCodeScreen(isOtpFLow: Boolean = false) {
    val context = LocalContext.current
    val onBack = LocalExitRequest.current
    val navController = LocalNavController.current

    // The view model is built by the saved-state factory with a handle taken from the creation extras
    val factory: SavedStateViewModelFactory = LocalSavedStateViewModelFactory.current
    val viewModel: CreatePinViewModel = viewModel(
        factory = viewModelFactory {
            initializer {
                factory.create(CreatePinViewModel::class.java, createSavedStateHandle())
            }
        }
    )
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    // ValidPinCode is the step awaiting confirmation, so while it holds the field is told to
    // clear, and the second entry starts empty.
    val isValidatingPinCode = state is CreatePinState.ValidPinCode
    // Entry is locked only once the PIN is confirmed, so no further code can be submitted while
    // navigation is pending.
    val isEntryEnabled = state !is CreatePinState.PinCodeConfirmed

    // The state is read when the resume happens, so coming back while in ValidPinCode reports the
    // confirm screen rather than the create screen.
    DisposableEffectWithLifecycle(
        onResume = {
            val screen =
                if (state is CreatePinState.ValidPinCode) getConfirmPinAnalyticsScreen(isOtpFLow)
                else getCreatePinAnalyticsScreen(isOtpFLow)
            viewModel.logFlowDependentEvent(
                onCustomer = { AnalyticsEvent.CustomerScreenView(screen) },
                onAgent = { AnalyticsEvent.AgentScreenView(screen) }
            )
        }
    )

    // Keyed on the view model, so collection runs for as long as this screen is composed and
    // restarts only if a different view model instance is supplied.
    LaunchedEffect(viewModel) {
        viewModel.eventFlow.collect { event ->
            when (event) {
                CreatePinEvent.GoToHome -> {
                    // The notification screen is shown only when POST_NOTIFICATIONS has not been
                    // granted; otherwise the user goes straight to Congratulations.
                    val destination = if (shouldShowNotificationScreen(context)) {
                        Destination.Notifications()
                    } else {
                        Destination.Congratulations()
                    }

                    navController.navigate(
                        direction = destination
                    ) { popUpAll() }
                }

                // Login is placed first with the whole stack popped, then the confirmation is
                // navigated to without waiting for Login to settle. Keep this order if either step changes.
                CreatePinEvent.GoToPinChanged -> {
                    navController.navigate(
                        direction = Destination.Login(false)
                    ) { popUpAll() }
                    navController.navigate(
                        direction = Destination.ChangePinConfirmation(isOtpFLow),
                        skipCheckingProcessingEvent = true
                    )
                }

                // The confirm-screen view also arrives as an event, so the view model decides when
                // it is logged, not only the resume callback.
                CreatePinEvent.LogConfirmPinAnalyticsScreen -> {
                    viewModel.logConfirmPinScreenViewEvent(isOtpFLow)
                }
            }
        }
    }

    CreatePinCodeContent(
        title = stringResource(getTitle(state)),
        onExitRequest = onBack,
        isError = state is CreatePinState.Failure,
        isEnabled = isEntryEnabled,
        hint = getHint(state),
        resetErrorState = viewModel::resetState,
        clearPinCode = isValidatingPinCode,
        onPinCodeFilled = { viewModel.validate(state, it) }
    )
}

/**
 * Only ValidPinCode and PinCodeConfirmed get the confirm title; every other state, Failure
 * included, shows the create title.
 */
private fun getTitle(state: CreatePinState): Int = when (state) {
    is CreatePinState.ValidPinCode, is CreatePinState.PinCodeConfirmed ->
        R.string.change_pin_confirm_new

    else -> R.string.onboarding_create_pin_title
}

/**
 * Failure shows the error's message and ValidPinCode a fixed confirm hint; any other state gives
 * an empty hint.
 */
@Composable
private fun getHint(state: CreatePinState): AnnotatedString = AnnotatedString(
    text = when (state) {
        is CreatePinState.ValidPinCode -> stringResource(R.string.onboarding_confirm_pin_hint)
        is CreatePinState.Failure -> state.error.message.get()
        else -> ""
    }
)

/**
 * Called with the view model as receiver, so CreatePinViewModel must be an AnalyticsLogger; it
 * sends the same customer/agent pair as the resume callback.
 */
private fun AnalyticsLogger.logConfirmPinScreenViewEvent(isOtpFLow: Boolean) {
    val screen = getConfirmPinAnalyticsScreen(isOtpFLow)

    logFlowDependentEvent(
        onCustomer = { AnalyticsEvent.CustomerScreenView(screen) },
        onAgent = { AnalyticsEvent.AgentScreenView(screen) }
    )
}

/**
 * The OTP flow reports the forgot-PIN screens, and any other flow reports the onboarding screens.
 */
private fun getCreatePinAnalyticsScreen(isOtpFlow: Boolean) = if (isOtpFlow) {
    MelrivoAnalyticsScreen.FORGOT_PIN_CREATE_NEW_PIN
} else {
    MelrivoAnalyticsScreen.ONBOARDING_CREATE_PIN
}

private fun getConfirmPinAnalyticsScreen(isOtpFlow: Boolean) =
    if (isOtpFlow) MelrivoAnalyticsScreen.FORGOT_PIN_CONFIRM_NEW_PIN else MelrivoAnalyticsScreen.ONBOARDING_CONFIRM_PIN

/**
 * takeIf yields null when the permission is granted, so this is true exactly when the check
 * returns anything other than PERMISSION_GRANTED.
 */
private fun shouldShowNotificationScreen(context: Context) =
    ContextCompat
        .checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS)
        .takeIf { it != PackageManager.PERMISSION_GRANTED } != null
