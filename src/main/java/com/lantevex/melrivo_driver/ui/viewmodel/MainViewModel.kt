/*
 * Serves the main and splash screens by loading app-update info and driver onboarding status
 * through MainUseCase and republishing each ApiState in read-only StateFlows for the UI to
 * observe. Holding the splash screen depends on three flags: splash-animation done, API calls
 * done, and a pending update dialog. The driver status comes from the user stored in preferences,
 * with notification extras attached only for approved drivers.
 */
package com.lantevex.melrivo_driver.ui.viewmodel

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.melrivo.driver.base.BaseViewModel
import com.melrivo.driver.data.model.AppUpdateModel
import com.melrivo.driver.data.model.UserModel
import com.melrivo.driver.data.model.response.DriverOnBoardingStatusResponse
import com.melrivo.driver.utils.checkChatNotification
import com.melrivo.driver.utils.checkReceivedTipExtras
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import com.melrivo.driver.utils.responses.ApiState
import com.lantevex.melrivo_driver.domain.usecases.MainUseCase
import com.lantevex.melrivo_driver.ui.viewmodel.states.OnBoardingStatusState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class MainViewModel @Inject constructor(
    private val useCase: MainUseCase,
    private val appPreferenceProvider: AppPreferenceProvider,
) : BaseViewModel() {

    //region Variables
    private val _getAppUpdate: MutableStateFlow<ApiState<AppUpdateModel.Response>> =
        MutableStateFlow(ApiState.Empty)
    /**
     * Stays Empty until fetchAppUpdates collects its first state.
     */
    val getAppUpdate: StateFlow<ApiState<AppUpdateModel.Response>> = _getAppUpdate

    private val _fetchOnBoardingStatus =
        MutableStateFlow<ApiState<DriverOnBoardingStatusResponse>>(ApiState.Empty)
    val fetchOnBoardingStatus: StateFlow<ApiState<DriverOnBoardingStatusResponse>> = _fetchOnBoardingStatus

    private val _showAppUpdateDialog =
        MutableStateFlow<AppUpdateModel.Response?>(null)
    val showAppUpdateDialog: StateFlow<AppUpdateModel.Response?> = _showAppUpdateDialog

    /**
     * Starts true so the splash stays up; only canNavigateToNextScreen sets it, and only to false.
     */
    private val _keepSplash = MutableStateFlow(true)
    val keepSplash = _keepSplash.asStateFlow()

    /**
     * Keeps its default state until checkDriverStatus finds a stored user.
     */
    private val _driverStatus = MutableStateFlow(OnBoardingStatusState())
    val driverStatus = _driverStatus.asStateFlow()

//endregion

    // region Check for App Updates
    fun fetchAppUpdates() {
        viewModelScope.launch {
            // The catch only traps exceptions from the upstream flow and turns them into Failure;
            // a null message becomes the text "null". Any state other than Loading, Failure or
            // Success, such as Empty, falls to the else branch and is dropped.
            useCase.fetAppUpdates()
                .catch { e ->
                    _getAppUpdate.emit(ApiState.Failure(e.message.toString()))
                }.collect {
                    when (it) {
                        ApiState.Loading -> _getAppUpdate.emit(ApiState.Loading)
                        is ApiState.Failure -> _getAppUpdate.emit(ApiState.Failure(it.msg))
                        is ApiState.Success -> {
                            _getAppUpdate.emit(ApiState.Success(it.data))
                        }
                        else -> {}
                    }
                }
        }
    }

    // endregion

    //region Splash APIs Operations

    private var isSplashAnimationFinished = false
    /**
     * These flags are read only by canNavigateToNextScreen, so the two finished calls may arrive
     * in either order.
     */
    private var isApiCallsFinished = false
    private var hasForcedUpdate = false

    fun splashAnimationFinished() {
        isSplashAnimationFinished = true
        canNavigateToNextScreen()
    }

    /**
     * Whichever finished call comes second releases the splash. For example, if the animation ends
     * first nothing changes, and this call then sets keepSplash to false.
     */
    fun splashApisFinished() {
        isApiCallsFinished = true
        canNavigateToNextScreen()
    }

    // Releases the splash screen once both the animation and the API calls are done, unless a forced update is pending
    private fun canNavigateToNextScreen() {
        if (isApiCallsFinished && isSplashAnimationFinished && !hasForcedUpdate) {
            _keepSplash.value = false
        }
    }
    //endregion

    //region FetchDriverOnBoardingState
    fun fetchDriverOnBoardingStatus() {
        viewModelScope.launch {
            useCase.fetchOnBoardingStatus()
                .catch { e ->
                    _fetchOnBoardingStatus.emit(ApiState.Failure(e.message.toString()))
                }.collect {
                    // checkResponse sees every emitted state, including Loading, before it is
                    // mapped into the exposed flow.
                    checkResponse(it)
                    when (it) {
                        ApiState.Loading -> _fetchOnBoardingStatus.emit(ApiState.Loading)
                        is ApiState.Failure -> _fetchOnBoardingStatus.emit(ApiState.Failure(it.msg))
                        is ApiState.Success -> {
                            _fetchOnBoardingStatus.emit(ApiState.Success(it.data))
                        }
                        else -> {}
                    }
                }
        }
    }
    //endregion

    //region AppUpdate
    fun showAppUpdateDialog(
        appUpdateResponse: AppUpdateModel.Response,
    ) {
        viewModelScope.launch {
            // The flag is set before the dialog is emitted, so any later canNavigateToNextScreen
            // keeps the splash up. No code here clears it again.
            hasForcedUpdate = true
            _showAppUpdateDialog.emit(appUpdateResponse)
        }
    }

    fun checkDriverStatus(bundle: Bundle?) {
        viewModelScope.launch {
            // With no stored user, driverStatus keeps its previous value.
            val user = appPreferenceProvider.user
            if (user != null) {
                val status = UserModel.OnBoardingStatus.fromValue(user.onboardingStatus)
                when (status) {
                    UserModel.OnBoardingStatus.APPROVED -> {
                        _driverStatus.value =
                            OnBoardingStatusState(status).apply {
                                // Both checks run against the same bundle. If both return a value,
                                // the tip extras replace the chat extras because they are assigned
                                // last.
                                checkChatNotification(bundle)?.let { this.destinationExtras = it }
                                checkReceivedTipExtras(bundle)?.let { this.destinationExtras = it }
                            }
                    }

                    else -> {
                        // Every status other than APPROVED gets a state with no destination
                        // extras.
                        _driverStatus.value = OnBoardingStatusState(status)
                    }
                }
            }

        }
    }

    //endregion
}
