/*
 * Shows the onboarding step where the user confirms their name, with all data coming from
 * ConfirmNameViewModel's state flow. When the screen is created it logs a screen-view analytics
 * event, and it asks the view model to load the name once. It then shows a progress screen, the
 * name with a Next action, or an error screen whose retry calls getName again. Each value on
 * walletLockedFlow sends the user to the wallet-locked destination. Next goes to PIN creation with
 * popUpAll() applied to the navigation.
 */
package com.lantevex.yassirfinancialservices.screen.confirmname.ui

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.runtime.LaunchedEffect
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsEvent
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.MelrivoAnalyticsScreen
import com.lantevex.yassirfinancialservices.screen.confirmname.presenter.ConfirmNameState
import com.lantevex.yassirfinancialservices.screen.confirmname.presenter.ConfirmNameViewModel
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
fun ConfirmNameScreen() {
    val closeScreen = LocalExitRequest.current
    val navController = LocalNavController.current
    // The factory is read from LocalViewModelFactory, so a value for that local must be provided
    // higher in the composition.
    val vm = viewModel<ConfirmNameViewModel>(factory = LocalViewModelFactory.current)
    // The state flow is collected only while the lifecycle is at least started, so updates are not
    // consumed while the screen is in the background.
    val state = vm.stateFlow.collectAsStateWithLifecycle()

    DisposableEffectWithLifecycle(
        onCreate = {
            vm.logEvent(AnalyticsEvent.CustomerScreenView(MelrivoAnalyticsScreen.ONBOARDING_PERSONAL_INFO))
        }
    )

    // The effect is keyed on vm, so getName runs once per view model instance and not on each
    // recomposition. After that, only the error screen's retry calls it again.
    LaunchedEffect(vm) { vm.getName() }

    vm.walletLockedFlow.collectAsEffectWithLifecycle { navController.toWalletLocked(it) }

    // Binding st smart-casts the state, which lets the Success and Failure branches read name and
    // error.
    when (val st = state.value) {
        ConfirmNameState.Loading -> ProgressScreen()

        is ConfirmNameState.Success ->
            ConfirmNameContent(
                name = st.name,
                onExitRequest = closeScreen,
                onNextClick = { navController.navigate(direction = Destination.CreatePinCode()) { popUpAll() } },
            )

        is ConfirmNameState.Failure -> GeneralErrorScreen(vm::getName, st.error)
    }
}
