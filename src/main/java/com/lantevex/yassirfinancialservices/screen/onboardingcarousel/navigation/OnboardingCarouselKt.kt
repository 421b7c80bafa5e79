/*
 * Registers the carousel destination in the navigation graph and shows the carousel screen there.
 * Inside the destination, a ViewModel is resolved from the current store owner with the shared
 * factory, and the steps are picked by flow type. The screen's callbacks are wired so that exit
 * goes to the ambient exit request, next navigates to the privacy policy destination with popUpAll
 * applied, and screen analytics go to the ViewModel.
 */
@file:JvmName("OnboardingCarouselKt")

package com.lantevex.yassirfinancialservices.screen.onboardingcarousel.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder

import com.lantevex.yassirfinancialservices.domain.config.model.FlowType
import com.lantevex.yassirfinancialservices.screen.onboardingcarousel.model.CarouselStep
import com.lantevex.yassirfinancialservices.screen.onboardingcarousel.model.agentCarouselSteps
import com.lantevex.yassirfinancialservices.screen.onboardingcarousel.model.userCarouselSteps
import com.lantevex.yassirfinancialservices.screen.onboardingcarousel.presenter.OnboardingCarouselViewModel
import com.lantevex.yassirfinancialservices.screen.onboardingcarousel.ui.CarouselScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.flowtype.LocalFlowType
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalExitRequest
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composable
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigate
import com.lantevex.yassirfinancialservices.ui.viewmodel.LocalViewModelFactory

fun NavGraphBuilder.onboardingCarousel() =
    composable(Destination.Carousel) { _ ->
        val navController = LocalNavController.current
        // Fails at once instead of building a ViewModel with nowhere to store it.
        val owner =
            LocalViewModelStoreOwner.current
                ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // Owners that have a default factory pass their own creation extras to the shared factory,
        // and any other owner gets empty extras.
        val extras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        val factory = LocalViewModelFactory.current
        // Because the owner is fixed, recompositions get back the instance already held in that
        // owner's store instead of creating a new one.
        val viewModel: OnboardingCarouselViewModel = viewModel(
            viewModelStoreOwner = owner,
            factory = factory,
            extras = extras,
        )
        val steps = rememberCarouselSteps()
        val exitRequest = LocalExitRequest.current

        CarouselScreen(
            steps = steps,
            onExitClick = exitRequest,
            onNextClick = {
                navController.navigate(
                    direction = Destination.PrivacyPolicy(),
                ) { popUpAll() }
            },
            onLogAnalyticsScreen = viewModel::logAnalyticsScreenEvent,
        )
    }

/** Picks the carousel steps that match the current flow type. */
@Composable
private fun rememberCarouselSteps(): List<CarouselStep> {
    val flowType = LocalFlowType.current
    // Keyed on flowType, so the list is built again only when the flow type changes. For example,
    // switching from Customer to Agent replaces three steps with two.
    return remember(flowType) {
        when (flowType) {
            FlowType.Customer -> userCarouselSteps()
            // Driver and Agent share the agent carousel.
            FlowType.Driver, FlowType.Agent -> agentCarouselSteps()
        }
    }
}
