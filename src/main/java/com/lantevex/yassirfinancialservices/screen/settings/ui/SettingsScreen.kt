/*
 * Renders the settings screen from the view model's loading state: an error screen with retry on
 * failure, a progress screen while loading, or the settings content on success. A screen-view
 * analytics event for SETTINGS is logged on create, with the view model choosing between the
 * customer and agent variant. One-off view-model events are collected to navigate to the
 * wallet-locked destination. A saveable flag drives the logout confirmation dialog, whose confirm
 * calls logoutAgent; once the success state reports loggedOut, the composition-local logout
 * request runs instead of the content.
 */
package com.lantevex.yassirfinancialservices.screen.settings.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsEvent
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.MelrivoAnalyticsScreen
import com.lantevex.yassirfinancialservices.domain.config.model.FlowType
import com.lantevex.yassirfinancialservices.screen.settings.presenter.SettingsEvent
import com.lantevex.yassirfinancialservices.screen.settings.presenter.SettingsState
import com.lantevex.yassirfinancialservices.screen.settings.presenter.SettingsViewModel
import com.lantevex.yassirfinancialservices.ui.components.common.DisposableEffectWithLifecycle
import com.lantevex.yassirfinancialservices.ui.components.dialogs.ConfirmationDialog
import com.lantevex.yassirfinancialservices.ui.components.error.GeneralErrorScreen
import com.lantevex.yassirfinancialservices.ui.components.progress.ProgressScreen
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.model.loading.LoadingState
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalLogoutRequest
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigate
import com.lantevex.yassirfinancialservices.ui.navigation.utils.toWalletLocked
import com.lantevex.yassirfinancialservices.ui.viewmodel.utils.collectAsEffectWithLifecycle

@Composable
internal fun SettingsScreen(
    viewModel: SettingsViewModel,
) {
    val navController = LocalNavController.current
    val onLogout = LocalLogoutRequest.current
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    // rememberSaveable keeps the dialog's visibility across configuration changes, so an open
    // confirmation survives a rotation.
    var showLogoutConfirmationDialog by rememberSaveable { mutableStateOf(false) }

    // Both builders pass the same SETTINGS screen; which one is used is left to
    // logFlowDependentEvent in the view model.
    DisposableEffectWithLifecycle(
        onCreate = {
            viewModel.logFlowDependentEvent(
                onCustomer = {
                    AnalyticsEvent.CustomerScreenView(
                        MelrivoAnalyticsScreen.SETTINGS
                    )
                },
                onAgent = { AnalyticsEvent.AgentScreenView(MelrivoAnalyticsScreen.SETTINGS) }
            )
        },
    )

    // Only WalletLocked is acted on; its until value is passed to the wallet-locked route, and
    // every other event is ignored here.
    viewModel.eventsFlow.collectAsEffectWithLifecycle { event ->
        when (event) {
            is SettingsEvent.WalletLocked -> {
                navController.toWalletLocked(event.until)
            }

            else -> {}
        }
    }

    // The dialog is composed before and apart from the state branch below, so it can appear
    // whatever the loading state is; dismissing it clears the flag.
    if (showLogoutConfirmationDialog) {
        ConfirmationDialog(
            titleId = R.string.settings_logout_confirmation_alert_description,
            confirmButtonTitleId = R.string.settings_logout_confirmation_alert_confirm_title,
            dismissButtonTitleId = R.string.settings_logout_confirmation_alert_decline_title,
            onDismissRequest = { showLogoutConfirmationDialog = false },
            onConfirm = viewModel::logoutAgent
        )
    }

    // state is a delegated property, so Kotlin cannot smart-cast it; that is why the Failure and
    // Success branches cast it explicitly.
    when (state) {
        is LoadingState.Failure -> {
            GeneralErrorScreen(
                onRetry = viewModel::onRetry,
                error = (state as LoadingState.Failure).error
            )
        }

        LoadingState.Loading -> ProgressScreen()
        is LoadingState.Success -> {
            val settingsModel = (state as LoadingState.Success<SettingsState>).value
            // The content needs a non-null userName; when userDetails or userName is null and
            // loggedOut is false, the success branch renders nothing.
            val userName = settingsModel.userDetails?.userName
            when {
                // onLogout runs once when loggedOut turns true, and it takes precedence over
                // rendering the content.
                settingsModel.loggedOut -> LaunchedEffect(Unit) { onLogout() }
                userName != null -> {
                    // A null flowType also leaves the screen empty, since the content is only
                    // built inside this let.
                    settingsModel.userDetails?.flowType?.let { flowType ->
                        // Only agents are offered the logout action
                        val logout = if (flowType == FlowType.Agent) {
                            { showLogoutConfirmationDialog = true }
                        } else {
                            // Customers get a null onLogoutClick, so no logout action is wired for
                            // them.
                            null
                        }
                        // Back pops the current entry, while security and terms push new
                        // destinations built on each click.
                        SettingsContent(
                            name = userName,
                            onBackClick = { navController.popBackStack() },
                            onSecurityClick = { navController.navigate(direction = Destination.SecuritySettings()) },
                            onTermsAndConditionsClick = { navController.navigate(direction = Destination.PrivacyPolicySettings()) },
                            onLogoutClick = logout
                        )
                    }
                }
            }
        }
    }
}
