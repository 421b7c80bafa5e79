package com.lantevex.melrivo_driver.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.google.android.play.core.integrity.IntegrityManager
import com.google.android.play.core.integrity.IntegrityTokenRequest
import com.melrivo.driver.base.BaseDetectionDelegate
import com.melrivo.driver.base.BaseViewModel
import com.melrivo.driver.data.model.UserModel
import com.melrivo.driver.data.model.request.GoogleIntegrityRequest
import com.melrivo.driver.data.model.response.GoogleIntegrityResponse
import com.melrivo.driver.domain.repository.LoginRepository
import com.melrivo.driver.domain.usecases.GetUserProfileUseCase
import com.melrivo.driver.utils.getNonceLocal
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import com.melrivo.driver.utils.responses.ApiState
import com.melrivo.driver.utils.sendDriverAnalyticsEvent
import com.melrivo.driveranalytics.data.AuthenticationEventType
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel for handling authentication flows:
 * - Retrieve and cache authenticated user profile
 * - Verify device integrity via Google Play Integrity API
 */
class LoginViewModel
@Inject
constructor(
    internal val appPreferenceProvider: AppPreferenceProvider,
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val loginRepository: LoginRepository,
    baseDetectionDelegate: BaseDetectionDelegate,
) : BaseViewModel() {

    init {
        // Immediately run root detection
        baseDetectionDelegate.checkRootedDevice()
    }

    // Current authenticated user's profile (data or errors)
    internal val _userProfile: MutableStateFlow<ApiState<UserModel>> =
        MutableStateFlow(ApiState.Loading)
    // Collectors see Loading until the first emission from getUserProfile.
    val userProfile: StateFlow<ApiState<UserModel>> = _userProfile.asStateFlow()

    // Response from Google Play Integrity API verification on backend
    internal val _integrityApiResponse: MutableStateFlow<ApiState<GoogleIntegrityResponse>> =
        MutableStateFlow(ApiState.Loading)
    val integrityApiResponse: StateFlow<ApiState<GoogleIntegrityResponse>> =
        _integrityApiResponse.asStateFlow()

    /**
     * Fetch the current user's profile. Caches user model and id in preferences on success.
     */
    fun getUserProfile() = viewModelScope.launch {
        // Every emitted state, including intermediate ones, is passed to checkResponse and then
        // published.
        getUserProfileUseCase.invoke().collect {
            checkResponse(it)
            _userProfile.value = it

            // Only Success is cached. Loading and error states leave earlier preferences
            // unchanged.
            if (it is ApiState.Success) {
                // Cache basic identity fields for later use across the app
                appPreferenceProvider.user = it.data
                appPreferenceProvider.userId = it.data.driver.toString()
            }
        }
    }

    /**
     * Generate a local nonce, request Play Integrity token, and verify it server-side.
     * On failure the backend is still called, with a placeholder token.
     */
    suspend fun checkIntegrityApi(
        integrityManager: IntegrityManager,
        packageName: String,
        driverId: String
    ) {
        val noce = getNonceLocal(50)
        // Returns as soon as the request is queued. Verification happens later in one of the
        // listeners.
        integrityManager
            .requestIntegrityToken(IntegrityTokenRequest.builder().setNonce(noce).build())
            .addOnSuccessListener { result ->
                val token = result.token()
                // Play Task listeners are not suspend contexts, so a coroutine is needed to call
                // the suspend verifier. Tied to viewModelScope, the call is dropped if the
                // ViewModel is cleared first.
                viewModelScope.launch {
                    verifyGoogleIntegrityToken(token, packageName, driverId)
                }
            }
            .addOnFailureListener { _ ->
                // Inform analytics and tell backend token is missing
                sendDriverAnalyticsEvent(AuthenticationEventType.GOOGLE_PLAY_APP_INTEGRITY_CHECK_ERROR.name)
                viewModelScope.launch {
                    // The backend is called even when no token could be obtained, so
                    // integrityApiResponse always moves past Loading. "no token" is sent as the
                    // token value.
                    verifyGoogleIntegrityToken("no token", packageName, driverId)
                }
            }
    }

    /**
     * Send the integrity token and package/driver info to backend for verification.
     */
    suspend fun verifyGoogleIntegrityToken(
        integrityToken: String,
        packageName: String,
        driverId: String
    ) = viewModelScope.launch {
        // This launches a new coroutine and returns its Job without waiting. Callers get the
        // backend result only through integrityApiResponse.
        loginRepository
            .checkGoogleIntegrityApi(
                GoogleIntegrityRequest(
                    packageName,
                    integrityToken,
                    driverId
                )
            )
            .collect { _integrityApiResponse.value = it }
    }
}
