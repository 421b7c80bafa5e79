/*
 * Holds the state behind a driver settings screen: user profile, app data, account deletion, and
 * wallet and driver-photo options driven by feature flags. Each use case returns a flow that is
 * collected in viewModelScope. Profile and deletion results are kept in state flows, and payment
 * methods are derived from the profile. Flag values are read at construction, kept current by
 * listeners registered in init, and the listeners are removed in onCleared.
 */
package com.melrivo.driver.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.launchdarkly.sdk.android.FeatureFlagChangeListener
import com.melrivo.driver.base.BaseViewModel
import com.melrivo.driver.data.model.DriverUpdateStatusModel
import com.melrivo.driver.data.model.UserModel
import com.melrivo.driver.data.model.response.AppDataModel
import com.melrivo.driver.data.model.response.DeleteProfileResponse
import com.melrivo.driver.domain.usecases.DeleteUserProfileUseCase
import com.melrivo.driver.domain.usecases.GetAppDataUseCase
import com.melrivo.driver.domain.usecases.GetUserProfileUseCase
import com.melrivo.driver.domain.usecases.UpdateDriverStatusUseCase
import com.melrivo.driver.utils.background_location.LocationServiceMessageQueue
import com.melrivo.driver.utils.background_location.model.SocketConnectStates
import com.melrivo.driver.utils.feature_flag.FeatureFlag
import com.melrivo.driver.utils.feature_flag.LaunchDarklyClient
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import com.melrivo.driver.utils.responses.ApiState
import dagger.hilt.android.lifecycle.HiltViewModel
import io.socket.client.Socket
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class MoreViewModel @Inject constructor(
    val appPreferenceProvider: AppPreferenceProvider,
    private val updateDriverStatusUseCase: UpdateDriverStatusUseCase,
    private val getAppDataUseCase: GetAppDataUseCase,
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val deleteUserProfileUseCase: DeleteUserProfileUseCase,
    val locationSerMessageQueue: LocationServiceMessageQueue
) : BaseViewModel() {
    /**
     * Starts as Loading so observers show progress until getUserProfile emits; only getUserProfile
     * writes it.
     */
    private val _userProfile =
        MutableStateFlow<ApiState<UserModel>>(ApiState.Loading)
    val userProfile = _userProfile.asStateFlow()

    val appData: StateFlow<AppDataModel?> = getAppDataUseCase.appData

    private val _deleteData =
        MutableStateFlow<ApiState<DeleteProfileResponse>>(ApiState.Empty)
    /**
     * Holds Empty until deleteUserProfileClickHandle runs; after that, each state emitted by the
     * deletion flow replaces the previous one.
     */
    val deleteData: StateFlow<ApiState<DeleteProfileResponse>> = _deleteData


    private val _isWalletFeatureEnabled = MutableStateFlow(false)
    val isWalletFeatureEnabled = _isWalletFeatureEnabled.asStateFlow()
    private val _isWalletBadgeVisible = MutableStateFlow(false)
    val isWalletBadgeVisible = _isWalletBadgeVisible.asStateFlow()

    /**
     * Field-injected, so it is set only after construction; reading it during construction would
     * throw UninitializedPropertyAccessException.
     */
    @Inject
    @Named("AssignTripSocket")
    lateinit var assignTripSocket: Socket

    fun getAppData() =
        viewModelScope.launch {
            getAppDataUseCase.invoke()
                .collect {
                    checkResponse(it)
                }
        }

    /**
     * Each emission goes to checkResponse first and then becomes the current userProfile value;
     * tryEmit on a StateFlow always succeeds, so no value is dropped.
     */
    fun getUserProfile() =
        viewModelScope.launch {
            getUserProfileUseCase.invoke()
                .collect {
                    checkResponse(it)
                    _userProfile.tryEmit(it)
                }
        }

    /**
     * Gives the payment-method string only for Success; Loading, errors and Empty map to null,
     * which is also the starting value.
     */
    val userPaymentMethods: StateFlow<String?> =
        userProfile
            .map { state ->
                if (state is ApiState.Success) {
                    state.data.userDataForPaymentMethods
                } else {
                    null
                }
            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    fun sendDriverStatus(status: String) =
        viewModelScope.launch {
            updateDriverStatusUseCase.invoke(DriverUpdateStatusModel(status))
                .collect {
                    checkResponse(it)
                }
        }


    /**
     * Returns the Job collecting the deletion flow; calling it again starts a second collection
     * writing to the same deleteData.
     */
    fun deleteUserProfileClickHandle(deleteDriver: Boolean) =
        deleteUserProfileUseCase.invoke(deleteDriver)
            .onEach { _deleteData.value = it }
            .launchIn(viewModelScope)


    /**
     * A connect event is forwarded only while assignTripSocket is not active, so a connect request
     * for an already active socket is dropped. A disconnect event is always forwarded, and
     * EmptyState or any other state is ignored.
     */
    fun setAssignSocketState(state: SocketConnectStates) {
        if (state == SocketConnectStates.EmptyState) {
            // nothing to forward for the empty state
        } else if (state is SocketConnectStates.EventConnectSocket) {
            if (assignTripSocket.isActive.not())
                locationSerMessageQueue.setAssignSocketConnectionState(state)
        } else if (state is SocketConnectStates.EventDisconnectSocket) {
            locationSerMessageQueue.setAssignSocketConnectionState(state)
        }
    }
    /**
     * Seeded with the current flag value so the first value is right before any change
     * notification arrives.
     */
    private val _isDriverPhotoFeatureEnabled = MutableStateFlow(
        LaunchDarklyClient.getBoolean(FeatureFlag.DRIVER_PHOTO_FEATURE)
    )
    val isDriverPhotoFeatureEnabled = _isDriverPhotoFeatureEnabled.asStateFlow()


    private val driverPhotoFlagListener = FeatureFlagChangeListener {
        _isDriverPhotoFeatureEnabled.update {
            LaunchDarklyClient.getBoolean(FeatureFlag.DRIVER_PHOTO_FEATURE)
        }
    }


    private val driverAgentWalletFlagListener = FeatureFlagChangeListener {
        updateWalletAvailability()
    }

    /**
     * Reads both keys from the same JSON variation; when the variation or the entry is null, the
     * value defaults to false. For example, a variation holding only isWalletFeatureEnabled true
     * gives enabled true and badge false.
     */
    private fun updateWalletAvailability() {
        val walletEnabled = LaunchDarklyClient
            .getJsonVariation(FeatureFlag.DRIVER_AGENT_WALLET_FEATURE_FLAG)
            ?.get("isWalletFeatureEnabled")?.booleanValue() ?: false
        val walletBadgeVisible = LaunchDarklyClient
            .getJsonVariation(FeatureFlag.DRIVER_AGENT_WALLET_FEATURE_FLAG)
            ?.get("showWalletNewBadge")?.booleanValue() ?: false
        _isWalletFeatureEnabled.value = walletEnabled
        _isWalletBadgeVisible.value = walletBadgeVisible
    }


    /**
     * Unregisters the same listener instances registered in init, so the flag client keeps no
     * reference to this cleared view model.
     */
    override fun onCleared() {
        super.onCleared()
        unregisterLaunchDarkly()
    }


    private fun registerLaunchDarkly() {
        LaunchDarklyClient.register(FeatureFlag.DRIVER_PHOTO_FEATURE, driverPhotoFlagListener)
        LaunchDarklyClient.register(FeatureFlag.DRIVER_AGENT_WALLET_FEATURE_FLAG, driverAgentWalletFlagListener)
    }

    private fun unregisterLaunchDarkly() {
        LaunchDarklyClient.unRegister(FeatureFlag.DRIVER_PHOTO_FEATURE, driverPhotoFlagListener)
        LaunchDarklyClient.unRegister(FeatureFlag.DRIVER_AGENT_WALLET_FEATURE_FLAG, driverAgentWalletFlagListener)
    }

    /**
     * Must stay after the listener properties, because initializers run in declaration order and
     * moving this block above them would register null listeners. Wallet flows are filled before
     * registration so they hold current values before any change event.
     */
    init {
        updateWalletAvailability()
        registerLaunchDarkly()
    }
}
