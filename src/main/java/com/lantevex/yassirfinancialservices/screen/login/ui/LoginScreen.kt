/*
 * Runs the PIN login screen. It gets a LoginViewModel from the shared factory and collects its
 * loading state and PIN state, showing a progress screen, an error screen with retry, or the PIN
 * entry content. A screen-view analytics event is logged on creation, split by customer or agent
 * flow. One-shot events from the view model drive navigation: a successful login follows the
 * ActionOnSuccessfulLogin passed in and then consumes any pending deeplink, and a locked wallet
 * opens the locked screen.
 */
package com.lantevex.yassirfinancialservices.screen.login.ui

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController

import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsEvent
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.MelrivoAnalyticsScreen
import com.lantevex.yassirfinancialservices.domain.user.model.ActionOnSuccessfulLogin
import com.lantevex.yassirfinancialservices.domain.user.model.ActionOnSuccessfulLogin.OPEN_HOME
import com.lantevex.yassirfinancialservices.domain.user.model.ActionOnSuccessfulLogin.POP_BACK_STACK
import com.lantevex.yassirfinancialservices.domain.user.model.ActionOnSuccessfulLogin.POP_BACK_STACK_WITH_REFRESHING_PREVIOUS_SCREEN
import com.lantevex.yassirfinancialservices.screen.login.presenter.LoginEvent
import com.lantevex.yassirfinancialservices.screen.login.presenter.LoginViewModel
import com.lantevex.yassirfinancialservices.ui.components.common.DisposableEffectWithLifecycle
import com.lantevex.yassirfinancialservices.ui.components.error.GeneralErrorScreen
import com.lantevex.yassirfinancialservices.ui.components.progress.ProgressScreen
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.extensions.get
import com.lantevex.yassirfinancialservices.ui.designsystem.model.loading.LoadingState
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.activity.LocalActivity
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalExitRequest
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigate
import com.lantevex.yassirfinancialservices.ui.navigation.utils.popBackStackWithRefreshingPreviousScreen
import com.lantevex.yassirfinancialservices.ui.navigation.utils.consumeDeeplinkIfExist
import com.lantevex.yassirfinancialservices.ui.navigation.utils.toWalletLocked
import com.lantevex.yassirfinancialservices.ui.viewmodel.LocalViewModelFactory

@Composable
fun LoginScreen(
    focusField: Boolean,
    actionOnSuccessfulLogin: ActionOnSuccessfulLogin
) {
        /** [navigation]. **/
    val onBackPress = LocalExitRequest.current
    val activity = LocalActivity.current
    val navController = LocalNavController.current

        /** [viewModel]. **/
    val viewModel: LoginViewModel =
        viewModel(
            factory = LocalViewModelFactory.current
        )

        /** [uiState]. **/
    val loadingState by viewModel.loginLoadingStateFlow.collectAsStateWithLifecycle()
    // PIN state is separate from the loading state, so input can be disabled and errors shown
    // without leaving the content screen.
    val pinState by viewModel.pinStateFlow.collectAsStateWithLifecycle()

        /** [analytics]. **/
    DisposableEffectWithLifecycle(
        onCreate = {
            viewModel.logFlowDependentEvent(
                onCustomer = {
                    AnalyticsEvent.CustomerScreenView(
                        screen = MelrivoAnalyticsScreen.LOGIN
                    )
                },
                onAgent = {
                    AnalyticsEvent.AgentScreenView(MelrivoAnalyticsScreen.LOGIN)
                }
            )
        }
    )

    // Only the two pop-back-stack actions give true here; OPEN_HOME gives false.
    val shouldExitAppOnBackPress = actionOnSuccessfulLogin.shouldExitAppOnBackPress()

    // The handler is active only when the action pops the back stack and the content is shown.
    // During Loading or Failure, or with OPEN_HOME, it is disabled and back presses go to any
    // outer handler instead.
    BackHandler(shouldExitAppOnBackPress && loadingState is LoadingState.Success) {
        onBackPress()
    }

    // Keying on the view model starts the collector once per view model instance, so recomposition
    // does not restart it or add a second collector.
    LaunchedEffect(key1 = viewModel) {
        viewModel.eventFlow.collect {
            when (it) {
                // Navigation runs first and the deeplink is consumed after it, so the deeplink is
                // handled against the back stack that the chosen action leaves behind.
                LoginEvent.LoginSuccess -> {
                    navController.navigate(action = actionOnSuccessfulLogin)
                    navController.consumeDeeplinkIfExist(activity)
                }

                is LoginEvent.WalletLocked -> {
                    navController.toWalletLocked(it.lockedUntil)
                }

                else -> {}
            }
        }
    }

    // The explicit casts below are needed because loadingState is a delegated property, and Kotlin
    // cannot smart-cast delegated properties.
    when (loadingState) {
        LoadingState.Loading -> ProgressScreen()
        is LoadingState.Failure ->
            GeneralErrorScreen(
                onRetry = viewModel::onRetry,
                error = (loadingState as LoadingState.Failure).error
            )

        is LoadingState.Success -> {
            // Both hint and inputError come from pinState.error. For example, a null error gives
            // an empty hint and inputError false, while any non-null error sets inputError true
            // and shows its resolved message, or an empty hint if that message is null.
            LoginScreenContent(
                autoFocus = focusField,
                userFirstName = (loadingState as LoadingState.Success<String>).value,
                inputEnabled = pinState.inputEnabled,
                inputError = pinState.error != null,
                hint = AnnotatedString(text = pinState.error?.message?.get().orEmpty()),
                onForgotPinClicked = {
                    viewModel.logFlowDependentEvent(
                        onCustomer = { AnalyticsEvent.CustomerForgotPinClick },
                        onAgent = { AnalyticsEvent.AgentForgotPinClick }
                    )
                    navController.navigate(direction = Destination.ConfirmPhoneNumber(isForgotPinFlow = true))
                },
                onBackRequest = onBackPress,
                pinCodeFilled = viewModel::onPinFilled,
                onResetError = viewModel::onResetError
            )
        }

        else -> {}
    }
}

/**
 * Maps each login outcome to a back stack change. For example, OPEN_HOME pushes Home and pops
 * everything beneath it, POP_BACK_STACK just pops, and any value not listed leaves navigation
 * unchanged.
 */
private fun NavHostController.navigate(action: ActionOnSuccessfulLogin) {
    when (action) {
        OPEN_HOME -> {
            navigate(direction = Destination.Home.invoke()) {
                popUpAll()
            }
        }

        // Returns to the previous screen and asks it to refresh, unlike plain POP_BACK_STACK
        // below.
        POP_BACK_STACK_WITH_REFRESHING_PREVIOUS_SCREEN -> popBackStackWithRefreshingPreviousScreen()
        POP_BACK_STACK -> popBackStack()
        else -> {}
    }
}

/**
 * Enables the back handler above only for actions that return to a previous screen after login.
 */
private fun ActionOnSuccessfulLogin.shouldExitAppOnBackPress(): Boolean =
    this == POP_BACK_STACK_WITH_REFRESHING_PREVIOUS_SCREEN ||
            this == POP_BACK_STACK
