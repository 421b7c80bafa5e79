/*
 * Drives the privacy-policy screen through one StateFlow of LoadingState: it loads the policy for
 * a language, exposes its link, confirms acceptance and reports failures. initialize must run
 * first, since it stores the language every fetch reads and starts the first fetch. A successful
 * fetch caches the policy and emits PolicyReceived, and a successful confirmation emits
 * PolicyAccepted. A failure in either step emits the same Failure, so onRetry uses the cached
 * policy to pick the step to repeat. Analytics calls pass straight to the injected logging use
 * case.
 */
package com.lantevex.yassirfinancialservices.screen.privacypolicy.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melrivo.analytics.MelrivoAnalyticsEventApi
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.AnalyticsLogger
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.LogAnalyticsEventUseCase
import com.lantevex.yassirfinancialservices.domain.network.model.ApiException
import com.lantevex.yassirfinancialservices.domain.user.model.PrivacyPolicy
import com.lantevex.yassirfinancialservices.domain.user.usecase.ConfirmPrivacyPolicyUseCase
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetPrivacyPolicyUseCase
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.GeneralError
import com.lantevex.yassirfinancialservices.ui.designsystem.model.loading.LoadingState

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PrivacyPolicyViewModel @Inject constructor(
    private val getPrivacyPolicyUseCase: GetPrivacyPolicyUseCase,
    private val confirmPrivacyPolicy: ConfirmPrivacyPolicyUseCase,
    private val logAnalyticsEvent: LogAnalyticsEventUseCase
) : ViewModel(), AnalyticsLogger {

    /**
     * Starts as Loading; a typical run goes Loading, then Success(PolicyReceived(link)), then
     * Success(PolicyAccepted).
     */
    private val _privacyPolicyLoadingStateFlow =
        MutableStateFlow<LoadingState<PrivacyPolicyState>>(LoadingState.Loading)
    val privacyPolicyLoadingStateFlow: StateFlow<LoadingState<PrivacyPolicyState>> =
        _privacyPolicyLoadingStateFlow.asStateFlow()

    /**
     * Null until a fetch succeeds; onRetry reads it to choose between refetching and confirming.
     */
    private var privacyPolicy: PrivacyPolicy? = null
    /**
     * Every fetch reads this, so calling fetchPrivacyPolicy or onRetry before initialize throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var language: String
    private var fetchJob: Job? = null

    fun initialize(language: String) {
        this.language = language
        fetchPrivacyPolicy()
    }

    /**
     * This does not reset the state to Loading, so a retry keeps showing the previous Failure
     * until its result arrives. fetchPrivacyPolicy does, so a refetched, equal link still reloads
     * the reader.
     */
    fun acceptPrivacyPolicy(): Job = viewModelScope.launch {
        confirmPrivacyPolicy()
            .onSuccess { onPrivacyPolicyAccepted() }
            .onFailure(::showFailure)
    }

    // Retries whichever step failed: loading the policy, or confirming it once loaded.
    fun onRetry(): Job = if (privacyPolicy == null) fetchPrivacyPolicy() else acceptPrivacyPolicy()

    /**
     * Each call cancels the fetch held in fetchJob and takes its place, so a slower earlier
     * request cannot overwrite a newer result.
     */
    fun fetchPrivacyPolicy(): Job = viewModelScope.launch {
        _privacyPolicyLoadingStateFlow.value = LoadingState.Loading
        getPrivacyPolicyUseCase(language)
            .onSuccess { onPrivacyPolicyReceived(privacyPolicy = it) }
            .onFailure(::showFailure)
    }.also { fetchJob?.cancel(); fetchJob = it }

    /**
     * Keeps the whole policy for onRetry but gives the screen only its link, as the PolicyReceived
     * content.
     */
    private fun onPrivacyPolicyReceived(privacyPolicy: PrivacyPolicy) {
        this.privacyPolicy = privacyPolicy
        _privacyPolicyLoadingStateFlow.value = LoadingState.Success(
            PrivacyPolicyState.PolicyReceived(content = privacyPolicy.link)
        )
    }

    private fun onPrivacyPolicyAccepted() {
        _privacyPolicyLoadingStateFlow.value =
            LoadingState.Success(PrivacyPolicyState.PolicyAccepted)
    }

    /**
     * Failures from fetching and from confirming both end here; only ApiException.NoInternet keeps
     * its own error, and every other throwable becomes Generic.
     */
    private fun showFailure(throwable: Throwable) {
        _privacyPolicyLoadingStateFlow.value = LoadingState.Failure(
            error = when (throwable) {
                is ApiException.NoInternet -> GeneralError.NoInternet
                else -> GeneralError.Generic
            }
        )
    }

    /**
     * Both analytics overrides forward unchanged to the injected use case, so the screen can log
     * through this view model.
     */
    override fun logEvent(event: MelrivoAnalyticsEventApi) = logAnalyticsEvent.logEvent(event)

    override fun logFlowDependentEvent(
        onCustomer: () -> MelrivoAnalyticsEventApi,
        onAgent: () -> MelrivoAnalyticsEventApi
    ) = logAnalyticsEvent.logFlowDependentEvent(onCustomer, onAgent)
}
