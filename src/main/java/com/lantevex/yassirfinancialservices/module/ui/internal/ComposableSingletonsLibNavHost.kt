/*
 * Builds the wallet's root composable. It gets the wallet view model from the current
 * ViewModelStoreOwner using the factory from LocalViewModelFactory, then collects the model's
 * state and one-off events in step with the lifecycle, and renders NavHost. Once the state carries
 * a market config, that config is provided through LocalMarketConfig to the whole navigation
 * graph. Events drive navigation through the shared nav controller. The inactivity timer is
 * restarted or cancelled from lifecycle changes and from NavHost callbacks.
 */
package com.lantevex.yassirfinancialservices.module.ui.internal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

import com.lantevex.yassirfinancialservices.domain.user.model.ActionOnSuccessfulLogin
import com.lantevex.yassirfinancialservices.domain.user.model.InactivityTimeout
import com.lantevex.yassirfinancialservices.module.presenter.MelrivoWalletEvent
import com.lantevex.yassirfinancialservices.module.presenter.MelrivoWalletViewModel
import com.lantevex.yassirfinancialservices.ui.config.locale.LocalLocale
import com.lantevex.yassirfinancialservices.ui.config.market.LocalMarketConfig
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.NewIntentDeeplinkHandler
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigate
import com.lantevex.yassirfinancialservices.ui.payment.LocalMelrivoPay
import com.lantevex.yassirfinancialservices.ui.viewmodel.LocalViewModelFactory
import com.lantevex.yassirfinancialservices.ui.viewmodel.utils.collectAsEffectWithLifecycle

object `ComposableSingletons$LibNavHostKt` {

    /**
     * setLocale runs in the composition body, so it is called again on each recomposition with the
     * current locale.
     */
    internal val lambda_1: @Composable () -> Unit = {
        val navController = LocalNavController.current
        val melrivoPay = LocalMelrivoPay.current

        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            // Owners with a default factory pass their default creation extras to the view model
            // factory; any other owner gets empty extras.
            viewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        val viewModel: MelrivoWalletViewModel = viewModel(
            MelrivoWalletViewModel::class.java,
            viewModelStoreOwner,
            null,
            LocalViewModelFactory.current,
            extras,
        )

        val state by viewModel.stateFlow.collectAsStateWithLifecycle()
        val marketConfig = state.marketConfig

        NewIntentDeeplinkHandler()
        LifecycleInactivityHandler(viewModel::restartInactivityTimer)
        viewModel.setLocale(LocalLocale.current)

        viewModel.eventFlow.collectAsEffectWithLifecycle { event ->
            when (event) {
                MelrivoWalletEvent.GoToLoginScreen -> {
                    // Closing the bottom sheets is best effort; a failure must not block the login navigation
                    runCatching { melrivoPay.closeBottomSheets() }
                    // POP_BACK_STACK is handed to the login destination as the action to take
                    // after a successful login.
                    navController.navigate(
                        direction = Destination.Login(actionOnSuccessfulLogin = ActionOnSuccessfulLogin.POP_BACK_STACK)
                    ) {
                        // Single-top launch stops a repeated login event from pushing a second
                        // login screen while one is already on top.
                        launchSingleTop()
                    }
                }
                is MelrivoWalletEvent.HandleAppStatus -> navController.handleAppStatus(event.state)
                else -> Unit
            }
        }

        if (marketConfig == null) {
            // Without a market config, NavHost runs with no LocalMarketConfig provided; the first
            // callback restarts the inactivity timer with the FOREGROUND timeout and the second
            // cancels it.
            NavHost(
                { viewModel.restartInactivityTimer(InactivityTimeout.FOREGROUND) },
                { viewModel.cancelInactivityTimer() },
                navController,
            )
        } else {
            // Expose the loaded market configuration to the whole navigation graph
            CompositionLocalProvider(LocalMarketConfig provides marketConfig) {
                // Same NavHost and callbacks as the other branch; only the provided market config
                // differs.
                NavHost(
                    { viewModel.restartInactivityTimer(InactivityTimeout.FOREGROUND) },
                    { viewModel.cancelInactivityTimer() },
                    navController,
                )
            }
        }
    }
}
