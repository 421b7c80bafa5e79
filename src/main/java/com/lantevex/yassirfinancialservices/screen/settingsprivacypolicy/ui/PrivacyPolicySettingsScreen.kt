/*
 * Shows the privacy policy screen by rendering whatever loading state the ViewModel publishes. The
 * ViewModel comes from the current store owner through the app-wide factory, and its state flow is
 * collected only while the lifecycle is active. Whenever the app language changes, the ViewModel
 * is re-initialized with it, so the policy is fetched in that language. Retry actions on the error
 * and content views both go back to the same ViewModel, and the back action pops the navigation
 * stack.
 */
package com.lantevex.yassirfinancialservices.screen.settingsprivacypolicy.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

import com.lantevex.yassirfinancialservices.screen.settingsprivacypolicy.presenter.PrivacyPolicySettingsViewModel
import com.lantevex.yassirfinancialservices.ui.components.error.GeneralErrorScreen
import com.lantevex.yassirfinancialservices.ui.components.progress.ProgressScreen
import com.lantevex.yassirfinancialservices.ui.config.locale.currentConfigurationLocale
import com.lantevex.yassirfinancialservices.ui.designsystem.model.loading.LoadingState
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.viewmodel.LocalViewModelFactory

/**
 * Privacy Policy settings screen.
 *
 * Fetches and displays the privacy policy.
 */
@Composable
fun PrivacyPolicySettingsScreen() {
    val navController = LocalNavController.current

    // checkNotNull throws an IllegalStateException with this message if no owner is present in the
    // composition, rather than failing later inside viewModel().
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    // Owners that provide default creation extras pass them on to the factory, and any other owner
    // gets empty extras.
    val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
        viewModelStoreOwner.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }
    // viewModel() returns the instance already held by this owner if one exists, so recomposition
    // reuses it instead of creating a new one.
    val viewModel: PrivacyPolicySettingsViewModel = viewModel(
        viewModelStoreOwner = viewModelStoreOwner,
        factory = LocalViewModelFactory.current,
        extras = extras
    )
    val privacyPolicyState by viewModel.privacyPolicyStateFlow.collectAsStateWithLifecycle()

    // Get current app language from locale configuration
    val currentLanguage = currentConfigurationLocale()
    val appLanguage = currentLanguage.language

    // Re-initialize when the language changes
    LaunchedEffect(appLanguage) {
        // The effect runs on first composition and again each time appLanguage changes, and a new
        // run cancels the previous coroutine.
        viewModel.initialize(appLanguage)
    }

    // Binding the state to a local val allows the smart casts that give access to error and value
    // in the branches below.
    when (val state = privacyPolicyState) {
        LoadingState.Loading -> {
            ProgressScreen()
        }
        is LoadingState.Failure -> {
            GeneralErrorScreen(
                onRetry = { viewModel.onRetry() },
                error = state.error
            )
        }
        is LoadingState.Success -> {
            PrivacyPolicySettingsContent(
                onBackClick = { navController.popBackStack() },
                privacyPolicy = state.value,
                onRetry = { viewModel.onRetry() }
            )
        }
        else -> Unit
    }
}
