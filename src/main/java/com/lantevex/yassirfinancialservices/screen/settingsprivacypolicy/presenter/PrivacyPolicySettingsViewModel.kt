package com.lantevex.yassirfinancialservices.screen.settingsprivacypolicy.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lantevex.yassirfinancialservices.domain.network.model.ApiException
import com.lantevex.yassirfinancialservices.domain.user.model.PrivacyPolicy
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetPrivacyPolicyUseCase
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.GeneralError
import com.lantevex.yassirfinancialservices.ui.designsystem.model.loading.LoadingState

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel for managing the state and business logic related to the Privacy Policy screen.
 *
 * This ViewModel is responsible for fetching the Privacy Policy link and exposing
 * its loading state to the UI. It delegates the actual data retrieval to the
 * [GetPrivacyPolicyUseCase] and handles possible errors such as network issues.
 */
@HiltViewModel
class PrivacyPolicySettingsViewModel @Inject constructor(
    private val getPrivacyPolicy: GetPrivacyPolicyUseCase,
) : ViewModel() {

    /**
     * Starts as Loading, so the UI shows progress until the first fetch after initialize
     * completes.
     */
    private val _privacyPolicyState = MutableStateFlow<LoadingState<String>>(LoadingState.Loading)
    val privacyPolicyStateFlow = _privacyPolicyState.asStateFlow()

    /**
     * Reading this before initialize throws, so fetchPrivacyPolicy and onRetry depend on
     * initialize running first.
     */
    private lateinit var language: String

    private var fetchJob: Job? = null

    fun initialize(language: String) {
        this.language = language
        fetchPrivacyPolicy()
    }

    /**
     * Fetches the Privacy Policy link through the use case.
     *
     * Failures such as network unavailability are mapped to
     * user-friendly error states for the UI.
     */
    fun fetchPrivacyPolicy(): Job {
        fetchJob?.cancel()
        return viewModelScope.launch {
            // This never sets Loading itself; only the starting value and onRetry do.
            getPrivacyPolicy(language = language)
                .onSuccess { response: PrivacyPolicy ->
                    _privacyPolicyState.value = LoadingState.Success(response.link)
                }.onFailure(::showFailure)
        }.also { fetchJob = it }
    }

    /**
     * Only ApiException.NoInternet gets its own error; every other throwable becomes
     * GeneralError.Generic.
     */
    private fun showFailure(throwable: Throwable) {
        _privacyPolicyState.value = LoadingState.Failure(
            if (throwable is ApiException.NoInternet) {
                GeneralError.NoInternet
            } else {
                GeneralError.Generic
            },
        )
    }

    /**
     * Retries fetching the Privacy Policy after a failure.
     */
    internal fun onRetry() {
        // Reset first so the UI leaves the failure state while the new request is in flight.
        _privacyPolicyState.value = LoadingState.Loading
        fetchPrivacyPolicy()
    }
}
