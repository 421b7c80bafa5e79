/*
 * Shows the onboarding privacy-policy step. It reads the exit request, flow type and navigation
 * controller from composition locals, asks the view model to load the policy for the device
 * language, and logs a screen-view analytics event chosen by flow. The view model's loading state
 * then decides what is drawn: a progress screen, an error screen with retry, the policy layout,
 * or, once the policy is accepted, a one-time navigation to the next onboarding step.
 */
package com.lantevex.yassirfinancialservices.screen.privacypolicy.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController

import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsEvent
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.MelrivoAnalyticsScreen
import com.lantevex.yassirfinancialservices.domain.config.model.FlowType
import com.lantevex.yassirfinancialservices.screen.privacypolicy.presenter.PrivacyPolicyState
import com.lantevex.yassirfinancialservices.screen.privacypolicy.presenter.PrivacyPolicyViewModel
import com.lantevex.yassirfinancialservices.ui.components.common.DisposableEffectWithLifecycle
import com.lantevex.yassirfinancialservices.ui.components.error.GeneralErrorScreen
import com.lantevex.yassirfinancialservices.ui.components.progress.ProgressScreen
import com.lantevex.yassirfinancialservices.ui.config.locale.currentConfigurationLocale
import com.lantevex.yassirfinancialservices.ui.designsystem.model.loading.LoadingState
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.flowtype.LocalFlowType
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalExitRequest
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigate
import com.lantevex.yassirfinancialservices.ui.viewmodel.LocalViewModelFactory

@Composable
fun PrivacyPolicyScreen() {
	val exitRequest = LocalExitRequest.current
	val flowType = LocalFlowType.current
	val navController = LocalNavController.current

	val viewModel: PrivacyPolicyViewModel = viewModel(factory = LocalViewModelFactory.current)

	val privacyPolicyLoadingStateFlow by viewModel
		.privacyPolicyLoadingStateFlow
		.collectAsStateWithLifecycle()

	val currentLocale = currentConfigurationLocale()

	// Keyed on the language alone, so initialize runs on the first composition and again whenever
	// the language changes (for example "en" to "fr"), not on every recomposition.
	LaunchedEffect(key1 = currentLocale.language) {
		viewModel.initialize(currentLocale.language)
	}

	DisposableEffectWithLifecycle(
		onCreate = {
			viewModel.logFlowDependentEvent(
				onCustomer = {
					AnalyticsEvent.CustomerScreenView(MelrivoAnalyticsScreen.ONBOARDING_PRIVACY_POLICY)
				},
				onAgent = {
					AnalyticsEvent.AgentScreenView(MelrivoAnalyticsScreen.ONBOARDING_PRIVACY_POLICY)
				},
			)
		}
	)

	// States not matched below, both here and inside Success, draw nothing.
	when (val loadingState = privacyPolicyLoadingStateFlow) {
		LoadingState.Loading -> ProgressScreen()

		is LoadingState.Failure ->
			GeneralErrorScreen(
				error = loadingState.error,
				onRetry = viewModel::onRetry
			)

		is LoadingState.Success ->
			when (val state = loadingState.value) {
				PrivacyPolicyState.PolicyAccepted -> {
					// Navigation is a side effect, so it runs inside an effect keyed on the
					// accepted state instead of directly in composition, where each recomposition
					// would repeat it.
					LaunchedEffect(key1 = state) {
						navigateToNextOnboardingStep(navController, flowType)
					}
				}

				is PrivacyPolicyState.PolicyReceived ->
					PrivacyPolicyLayout(
						privacyPolicy = state.content,
						onExitRequest = exitRequest,
						onSetUpClick = viewModel::acceptPrivacyPolicy,
						onRetry = viewModel::fetchPrivacyPolicy
					)

				else -> Unit
			}

		else -> Unit
	}
}

private fun navigateToNextOnboardingStep(
	navController: NavController,
	flowType: FlowType
) {
	// Agent and Driver both go to PIN creation, while Customer goes to phone confirmation. The
	// when has no else branch, so any new FlowType value must be mapped here before the code
	// compiles.
	val destination =
		when (flowType) {
			FlowType.Agent,
			FlowType.Driver -> Destination.CreatePinCode()

			FlowType.Customer -> Destination.ConfirmPhoneNumber()
		}
	// popUpAll is called inside this call's options lambda, so it applies only to this navigation.
	navController.navigate(direction = destination) { popUpAll() }
}
