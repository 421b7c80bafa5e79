/*
 * Shows the phone number the user must confirm and sends them on in either the forgot-PIN flow or
 * the onboarding flow. The screen collects the view model's state and draws a progress screen for
 * Loading, the number's country code and national number for Success, and an error screen for
 * Failure, whose retry calls getPhoneNumber again. On each resume it logs a screen-view event,
 * picked by flow and by whether the user is a customer or an agent. Any value emitted on
 * walletLockedFlow navigates to the wallet-locked screen. The isForgotPinFlow flag decides the
 * analytics screen, the back behaviour and the next destination.
 */
package com.lantevex.yassirfinancialservices.screen.confirmphonenumber.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsEvent
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.MelrivoAnalyticsScreen
import com.lantevex.yassirfinancialservices.screen.confirmphonenumber.presenter.ConfirmPhoneNumberState
import com.lantevex.yassirfinancialservices.screen.confirmphonenumber.presenter.ConfirmPhoneNumberViewModel
import com.lantevex.yassirfinancialservices.ui.components.common.DisposableEffectWithLifecycle
import com.lantevex.yassirfinancialservices.ui.components.error.GeneralErrorScreen
import com.lantevex.yassirfinancialservices.ui.components.progress.ProgressScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalExitRequest
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigate
import com.lantevex.yassirfinancialservices.ui.navigation.utils.toWalletLocked
import com.lantevex.yassirfinancialservices.ui.viewmodel.LocalViewModelFactory
import com.lantevex.yassirfinancialservices.ui.viewmodel.utils.collectAsEffectWithLifecycle

@Composable
fun ConfirmPhoneNumberScreen(isForgotPinFlow: Boolean = false) {
    val navController = LocalNavController.current
    val exitRequest = LocalExitRequest.current
    val viewModel: ConfirmPhoneNumberViewModel = viewModel(factory = LocalViewModelFactory.current)
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()

    DisposableEffectWithLifecycle(
        onResume = {
            val screen = getAnalyticsScreen(isForgotPinFlow)
            viewModel.logFlowDependentEvent(
                onCustomer = { AnalyticsEvent.CustomerScreenView(screen) },
                onAgent = { AnalyticsEvent.AgentScreenView(screen) }
            )
        }
    )

    // Keyed on the view model, so the phone number loads once per view model instance rather than
    // on every recomposition.
    LaunchedEffect(viewModel) {
        viewModel.getPhoneNumber()
    }

    viewModel.walletLockedFlow.collectAsEffectWithLifecycle {
        navController.toWalletLocked(it)
    }
    when (state) {
        ConfirmPhoneNumberState.Loading -> ProgressScreen()
        is ConfirmPhoneNumberState.Success -> {
            // The state is a delegated property, so Kotlin cannot smart-cast it inside the when
            // branch, which is why it is cast explicitly.
            val successState = state as ConfirmPhoneNumberState.Success

            ConfirmPhoneNumberContent(
                countryCode = successState.phone.parts.countryCode,
                nationalNumber = successState.phone.parts.nationalNumber,
                forgotPinFlow = isForgotPinFlow,
                onExitRequest = {
                    val isForgotPin = isForgotPinFlow
                    if (isForgotPin) {
                        // In the forgot-PIN flow, back only returns to the previous screen; in
                        // onboarding, the exit request from the composition local ends the whole
                        // flow.
                        navController.popBackStack()
                    } else {
                        exitRequest.invoke()
                    }
                },
                onNextClick = {
                    navigateToNextScreen(navController, isForgotPinFlow)
                },
            )
        }

        is ConfirmPhoneNumberState.Failure -> {
            val errorState = state as ConfirmPhoneNumberState.Failure
            GeneralErrorScreen(
                onRetry = { viewModel.getPhoneNumber() },
                error = errorState.error,
            )
        }
    }
}

private fun getAnalyticsScreen(isForgotPinFlow: Boolean) = when {
    isForgotPinFlow -> MelrivoAnalyticsScreen.FORGOT_PIN_CONFIRM_NUMBER
    else -> MelrivoAnalyticsScreen.ONBOARDING_PHONE_NUMBER
}

/**
 * Forgot-PIN goes to OTP and onboarding goes to name confirmation, each with its own back-stack
 * rule.
 */
private fun navigateToNextScreen(navController: NavController, isForgotPinFlow: Boolean) {
    when {
        isForgotPinFlow -> {
            navController.navigate(direction = Destination.Otp()) {
                // Pops entries above Login, so leaving the OTP screen goes back toward Login
                // instead of to this screen.
                popUpTo(Destination.Login)
            }
        }

        else -> {
            navController.navigate(direction = Destination.ConfirmName()) {
                popUpAll()
            }
        }
    }
}
