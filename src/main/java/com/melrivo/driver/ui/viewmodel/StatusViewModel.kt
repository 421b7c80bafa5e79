/*
 * Holds the driver home screen's state and the actions its UI calls: driver online status,
 * assigned and active trips, trip progress, account blocking, permissions, device checks and
 * feature flags. Network work runs in viewModelScope through the use cases and the repository, and
 * each result is written into a private or internal mutable holder that the UI reads through a
 * read-only State or StateFlow. The internal holders can be reached by the collector objects that
 * are handed this view model. Socket connect and disconnect requests, and incoming socket data,
 * all pass through the shared LocationServiceMessageQueue, whose flows are collected from init.
 * init registers two feature-flag listeners, and onCleared unregisters them and cancels the block
 * countdown timer.
 */
package com.melrivo.driver.ui.viewmodel

import android.os.CountDownTimer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.GoogleMap
import com.launchdarkly.sdk.android.FeatureFlagChangeListener
import com.melrivo.driver.base.BaseDetectionDelegate
import com.melrivo.driver.base.BaseViewModel
import com.melrivo.driver.data.enums.DriverStatusLoadingTransition
import com.melrivo.driver.data.enums.TripStatusProgress
import com.melrivo.driver.data.model.AssignedTripsModel
import com.melrivo.driver.data.model.BlockedModel
import com.melrivo.driver.data.model.UserModel
import com.melrivo.driver.data.model.common.BaseResponse
import com.melrivo.driver.data.model.request.DeviceInfoModel
import com.melrivo.driver.data.model.request.UpdateTripRequest
import com.melrivo.driver.data.model.response.DeleteProfileResponse
import com.melrivo.driver.data.model.response.DriverDailyPerformanceModel
import com.melrivo.driver.data.model.response.DriverLocationModel
import com.melrivo.driver.data.model.response.DriverStatusUpdateResponse
import com.melrivo.driver.data.model.response.UpdateTripStatusModel
import com.melrivo.driver.domain.repository.StatusRepository
import com.melrivo.driver.domain.usecases.DeleteUserProfileUseCase
import com.melrivo.driver.domain.usecases.GetActiveTripUseCase
import com.melrivo.driver.domain.usecases.GetAppDataUseCase
import com.melrivo.driver.domain.usecases.GetDriverLocationUseCase
import com.melrivo.driver.domain.usecases.GetUserProfileUseCase
import com.melrivo.driver.domain.usecases.LocationUseCase
import com.melrivo.driver.domain.usecases.SurgeMapUseCase
import com.melrivo.driver.domain.usecases.UpdateTripStatusUseCase
import com.melrivo.driver.ui.activities.commonui.TripWidgetAnimation
import com.melrivo.driver.ui.viewmodel.states.StatusContract.ActiveTripState
import com.melrivo.driver.utils.SingleEventLivedata
import com.melrivo.driver.utils.ONE_SECOND_DELAY
import com.melrivo.driver.utils.TimeConversion
import com.melrivo.driver.utils.getUserInfoMap
import com.melrivo.driver.utils.sendDriverAnalyticsEvent
import com.melrivo.driver.utils.background_location.LocationServiceMessageQueue
import com.melrivo.driver.utils.background_location.model.AssignSocketDataFetchingState
import com.melrivo.driver.utils.background_location.model.LocationServiceModel
import com.melrivo.driver.utils.background_location.model.ServiceStatusState
import com.melrivo.driver.utils.background_location.model.SocketConnectStates
import com.melrivo.driver.utils.background_location.model.TripSocketDataFetchingState
import com.melrivo.driver.utils.feature_flag.FeatureFlag
import com.melrivo.driver.utils.feature_flag.LaunchDarklyClient
import com.melrivo.driver.utils.permissions.Permissions
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import com.melrivo.driver.utils.responses.ApiState
import com.melrivo.driver.utils.surge_heat_map.model.SurgeMapConfig
import com.melrivo.driveranalytics.MelrivoDriverAnalytics
import com.melrivo.driveranalytics.data.MainScreenEventType
import dagger.hilt.android.lifecycle.HiltViewModel
import io.socket.client.Socket
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.threeten.bp.OffsetDateTime

@HiltViewModel
class StatusViewModel @Inject constructor(
    private val statusRepository: StatusRepository,
    private val surgeMapUseCase: SurgeMapUseCase,
    private val locationUseCase: LocationUseCase,
    internal val locationSerMessageQueue: LocationServiceMessageQueue,
    internal val appPreferenceProvider: AppPreferenceProvider,
    private val getActiveTripUseCase: GetActiveTripUseCase,
    private val getDriverLocationUseCase: GetDriverLocationUseCase,
    internal val updateTripStatusUseCase: UpdateTripStatusUseCase,
    private val getAppDataUseCase: GetAppDataUseCase,
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val deleteUserProfileUseCase: DeleteUserProfileUseCase,
    internal val baseDetectionDelegate: BaseDetectionDelegate,
    private val melrivoDriverAnalytics: MelrivoDriverAnalytics
) : BaseViewModel() {

    /*************************************** Socket Module *****************************************/
    @Inject
    @Named("AssignTripSocket")
    lateinit var assignTripSocket: Socket

    /**
     * Dagger fills these field-injected members only after the constructor, including init, has
     * finished, so code that runs during init must not read the sockets or tripWidgetAnimation
     * synchronously.
     */
    @Inject
    @Named("TripStatusSocket")
    lateinit var tripStatusSocket: Socket

    /*************************************** Animation Module *****************************************/
    @Inject
    lateinit var tripWidgetAnimation: TripWidgetAnimation

    /************************************* States Module *****************************************/
    internal val _assignSocketData: MutableState<AssignedTripsModel?> = mutableStateOf(null)
    /**
     * setAssignTripData sets this, and disconnectTripFromSocket and clearAssignSocketState set it
     * back to null.
     */
    val assignSocketData: State<AssignedTripsModel?> = _assignSocketData

    /**
     * Starts OFFLINE and is changed only through setDriverStatusLoadingTransition.
     * commonDriverStatusOperations moves it to START_SERVICE or STOP_SERVICE before the status
     * request goes out.
     */
    private val _driverStatusLoadingTransitionState =
        MutableStateFlow(DriverStatusLoadingTransition.DRIVER_STATUS_OFFLINE)
    val driverStatusLoadingTransitionState = _driverStatusLoadingTransitionState.asStateFlow()

    /**
     * Starts at RESET, and resetTripStatusState returns it there.
     */
    internal val _tripStatus: MutableState<TripStatusProgress?> = mutableStateOf(TripStatusProgress.RESET)
    val tripStatus: State<TripStatusProgress?> = _tripStatus

    /**
     * At most one block countdown exists at a time: startCountDownTimer cancels the previous timer
     * before creating a new one, and onCleared cancels the last one.
     */
    private var countDownTimer: CountDownTimer?= null

    /**
     * Starts Empty, and every state emitted by deleteUserProfileUseCase is copied into it by
     * deleteUserProfileClickHandle.
     */
    private val _deleteData = MutableStateFlow<ApiState<DeleteProfileResponse>>(ApiState.Empty)
    val deleteData: StateFlow<ApiState<DeleteProfileResponse>> = _deleteData

    internal val _sendDeviceInfo = MutableStateFlow<ApiState<BaseResponse>>(ApiState.Empty)
    val sendDeviceInfo: StateFlow<ApiState<BaseResponse>> = _sendDeviceInfo

    /**
     * A replay of 1 lets a collector that subscribes later still get the last emission. tryEmit
     * never suspends: it returns false instead of waiting when a subscriber has not yet taken the
     * buffered value.
     */
    internal val _navigateToMarker = MutableSharedFlow<Boolean>(1)
    val navigateToMarker = _navigateToMarker.asSharedFlow()

    /**
     * setServiceHandlerState wraps each state in a new SingleEventLivedata. Assigning value on a
     * LiveData is allowed only on the main thread.
     */
    private val _serviceStateHandler = MutableLiveData<SingleEventLivedata<ServiceStatusState>>()
    val serviceStateHandler = _serviceStateHandler

    /**
     * This is the input of updateTripStatus. Because of the replay of 1, a request set before
     * anything collects is still processed once collection starts.
     */
    private val _updateTripRequest = MutableSharedFlow<UpdateTripRequest>(1)
    /**
     * sendDriverStatus emits only Success results here, after it has written the matching
     * preference changes.
     */
    internal val _updateDriverStatus = MutableSharedFlow<ApiState<DriverStatusUpdateResponse>>(1)
    internal val _fetchDriverAddress = MutableSharedFlow<ApiState<DriverLocationModel>>(1)

    /**
     * Holds the permission currently asked for; requestPermission(null) clears it.
     */
    private val _requestPermission: MutableState<Permissions?> = mutableStateOf(null)
    val requestPermission: State<Permissions?> = _requestPermission

    /**
     * Replay of 1, so a result set before the UI collects is still delivered.
     */
    private val _requestPermissionResult = MutableSharedFlow<Boolean>(1)
    val requestPermissionResult = _requestPermissionResult.asSharedFlow()

    /**
     * resetFakeGpsBottomSheetStates clears this together with _isFakeGpsDetected.
     */
    internal var isFakeGpsBottomSheetAlreadyShown = false
    /**
     * Written by setGooglePlayIntegrityBottomSheetAlreadyDisplay and read by
     * handleGooglePlayIntegrityBottomSheet.
     */
    private var isGooglePlayDialogAlreadyShown = false

    /**
     * The flag is read once when the view model is built; inAppNavigationFlagListener keeps it
     * current afterwards.
     */
    private val _isInAppNavigationFeatureEnabled = MutableStateFlow(
        LaunchDarklyClient.getBoolean(
            FeatureFlag.DRIVER_IN_APP_NAVIGATION_FEATURE_FLAG
        )
    )
    val isInAppNavigationFeatureEnabled = _isInAppNavigationFeatureEnabled.asStateFlow()

    /**
     * Read once at construction, then updated by driverCarouselFlagListener.
     */
    private val _isDriverCarouselFeatureEnabled = MutableStateFlow(
        LaunchDarklyClient.getBoolean(
            FeatureFlag.DRIVER_CAROUSEL_FEATURE
        )
    )
    val isDriverCarouselFeatureEnabled = _isDriverCarouselFeatureEnabled.asStateFlow()

    /**
     * Starts as Loading, so the UI shows loading until getDriverDailyPerformance produces its
     * first result.
     */
    internal val _dailyPerformanceFlow =
        MutableStateFlow<ApiState<DriverDailyPerformanceModel>>(ApiState.Loading)
    val dailyPerformanceFlow = _dailyPerformanceFlow.asStateFlow()

    /**
     * Recomputed on each handleRootedDeviceBottomSheet call.
     */
    private val _showRootedDeviceBottomSheet = mutableStateOf(false)
    val showRootedDeviceBottomSheet: State<Boolean> = _showRootedDeviceBottomSheet

    private val _showInAppNavigationBottomSheet = mutableStateOf(false)
    val showInAppNavigationBottomSheet: State<Boolean> = _showInAppNavigationBottomSheet

    /**
     * Backed by Compose state and written only through setRootedBottomSheetAlreadyDisplay.
     */
    private var isRootedDialogAlreadyShown by mutableStateOf(false)
    /**
     * Starts true, and handleGooglePlayIntegrityBottomSheet overwrites it on every call.
     */
    private val _isDistributedByGoogle = mutableStateOf(true)
    val isDistributedByGoogle: State<Boolean> = _isDistributedByGoogle

    /**
     * Every emission from getUserProfile replaces this, and blockReason, requestDeletion and
     * isBlocked are derived from it. With WhileSubscribed(0) the mapping stops as soon as the last
     * subscriber leaves, and the last mapped value is kept.
     */
    internal val _userProfile = MutableStateFlow<ApiState<UserModel>>(ApiState.Loading)
    /**
     * Only Success carries a lockScreen. Loading and Failure map to null, the same value used as
     * the initial one.
     */
    val blockReason: StateFlow<BlockedModel?> =
        _userProfile.map { if (it is ApiState.Success) it.data.lockScreen else null }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(0),
            null
        )

    /**
     * True only for a Success whose requestedDeletion is exactly true. A null field maps to false.
     */
    var requestDeletion: StateFlow<Boolean> =
        _userProfile.map { it is ApiState.Success && it.data.requestedDeletion == true }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(0),
            false
        )

    /**
     * The value is used as the millisecond length of the CountDownTimer. It stays 0 unless a
     * blocked profile has a positive duration, and a value of 0 makes startCountDownTimer start no
     * timer.
     */
    internal val _blockedTimeLeft = MutableStateFlow(0L)
    var blockedTimeLeft: StateFlow<Long> = _blockedTimeLeft.asStateFlow()

    /**
     * Example: a Success with isBlocked = true gives true, while a Success with isBlocked = null,
     * Loading or Failure gives false.
     */
    var isBlocked: StateFlow<Boolean> =
        _userProfile.map { it is ApiState.Success && it.data.isBlocked == true }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(0),
            false
        )
    val appData = getAppDataUseCase.appData
    /**
     * startCountDownTimer sets this to true, and the timer's onFinish sets it back to false.
     */
    val counterIsPlaying = mutableStateOf(false)

    /**
     * Tick period in milliseconds, so onTick writes the remaining time about once a second.
     */
    val countDownInterval = 1000L


    /**
     * toNextCarouselAction flips this value instead of setting it to true. A StateFlow drops
     * writes equal to its current value, so flipping is what lets collectors see every call.
     */
    private val _triggerToNextAction = MutableStateFlow(false)
    val triggerToNextAction = _triggerToNextAction.asStateFlow()


    /**
     * Used as a one-second pulse: notifyForRequiredActions sets it to true and later back to
     * false.
     */
    private val _notifyForRequiredActions = MutableStateFlow(false)
    val notifyForRequiredActions = _notifyForRequiredActions.asStateFlow()

    val formattedAddress = MutableSharedFlow<String>(1)
    /**
     * Written from two sources: the message queue's driverStatus flow and successful
     * sendDriverStatus responses. The last write wins, and resetDriverStatus sets it to null.
     */
    internal val _driverStatus: MutableState<String?> = mutableStateOf(null)
    val driverStatus: State<String?> = _driverStatus
    /**
     * clearActiveTripState replaces this with explicit empty values: a null first field, an empty
     * string and false.
     */
    internal val _activeTrip: MutableStateFlow<ActiveTripState> =
        MutableStateFlow(ActiveTripState())
    val activeTrip: StateFlow<ActiveTripState> = _activeTrip

    internal val _isFakeGpsDetected = MutableStateFlow(false)
    val isFakeGpsDetected: StateFlow<Boolean> = _isFakeGpsDetected

    /**
     * The listener is nullable so that unObserveInAppNavigationFeatureFlag can drop it after
     * unregistering; registering or unregistering again after that does nothing.
     */
    private var inAppNavigationFlagListener: FeatureFlagChangeListener? =
        FeatureFlagChangeListener {
            // Reads the current flag value from the client rather than using anything passed to
            // the callback.
            val isEnabled =
                LaunchDarklyClient.getBoolean(FeatureFlag.DRIVER_IN_APP_NAVIGATION_FEATURE_FLAG)
            _isInAppNavigationFeatureEnabled.value = isEnabled
            // Drop the in-app map choice once the feature is switched off
            if (!isEnabled && appPreferenceProvider.mapType == "MELRIVO_DIRECTION") {
                // Example: with the flag off and mapType "MELRIVO_DIRECTION", mapType becomes "";
                // any other mapType is left as it is.
                appPreferenceProvider.mapType = ""
            }
        }

    /**
     * The flag parameter is ignored, and the current value is read again from the client.
     */
    private val driverCarouselFlagListener =
        FeatureFlagChangeListener { flag ->
            _isDriverCarouselFeatureEnabled.value =
                LaunchDarklyClient.getBoolean(FeatureFlag.DRIVER_CAROUSEL_FEATURE)
        }

    /*************************************** Init Module *****************************************/
    init {
        // Each call here either launches a coroutine in viewModelScope, which lives at most until
        // the scope is cancelled, or registers a flag listener, which onCleared removes. As a
        // result the state holders follow the queue and the flags even before any UI subscribes.
        fetchLocationAndStatusObservers()
        observeAssignSocketEvents()
        observeTripStatusSocketEvents()
        observeInAppNavigationFeatureFlag()
        registerCarouselFeatureFlag()
    }

    /*************************************** Socket Module *****************************************/
    @ExperimentalCoroutinesApi
    val updateTripStatus: Flow<ApiState<UpdateTripStatusModel>> = _updateTripRequest.flatMapLatest {
        // updateTripStatus is a cold flow, so each collector runs its own use-case call for every
        // request. flatMapLatest cancels the call for the previous request when a newer one
        // arrives. Property initializers and init run in source order, so this is still unset
        // while init runs, and nothing in init reads it.
        updateTripStatusUseCase.invoke(it)
    }

    fun getLocationSerMessageQueue(): LocationServiceMessageQueue {
        return locationSerMessageQueue
    }

    fun isSurgeMapFeatureEnabled(): StateFlow<Boolean> = surgeMapUseCase.isSurgeMapFeatureEnabled

    fun getSurgeMapConfig(): StateFlow<SurgeMapConfig?> = surgeMapUseCase.surgeMapConfig

    fun setUpdateTripRequest(data: UpdateTripRequest) {
        // Replay of 1 on _updateTripRequest means only the newest request waits for a collector,
        // and tryEmit returns false instead of suspending when the buffer is full.
        _updateTripRequest.tryEmit(data)
    }

    fun navigateToMarker() {
        _navigateToMarker.tryEmit(true)
    }

    /**
     * viewModelScope uses Dispatchers.Main.immediate, so a call made on the main thread writes at
     * once. A call made on another thread has the write carried out later on the main thread.
     */
    fun requestPermission(permissions: Permissions?) {
        viewModelScope.launch {
            _requestPermission.value = permissions
        }
    }

    fun setRequestPermissionResult(result: Boolean) {
        _requestPermissionResult.tryEmit(result)
    }

    /**
     * The map is passed to the use case first, and viewModelScope is handed over afterwards.
     */
    fun configureSurgeMapUpdates(map: GoogleMap) {
        surgeMapUseCase.configure(map)
        surgeMapUseCase.coroutineScope = viewModelScope
    }

    fun enableSurgeMapUpdates(enable: Boolean) {
        surgeMapUseCase.enabled = enable
    }

    /**
     * Each call starts a new collection. Every state, including Loading and Failure, replaces
     * _userProfile, but only Success data is persisted through handleUserProfileData.
     */
    fun getUserProfile() = viewModelScope.launch {
        getUserProfileUseCase.invoke().collect {
            _userProfile.value = it
            if (it is ApiState.Success) {
                handleUserProfileData(it.data)
            }
        }
    }

    /**
     * The user is stored before getUserInfoMap reads appPreferenceProvider to refresh the
     * analytics user info.
     */
    internal fun handleUserProfileData(userModel: UserModel) {
        appPreferenceProvider.user = userModel
        melrivoDriverAnalytics.updateCleverTapUserInfo(
            getUserInfoMap(
                appPreferenceProvider
            )
        )
        // userId is filled only when it is empty, so later profiles never replace an existing id.
        if (appPreferenceProvider.userId.isEmpty()) {
            userModel.driver?.let { appPreferenceProvider.userId = it }
        }
        // Example: with duration 30 and a valid blockedAt, the remaining time comes from
        // TimeConversion.timeCounter for 30 minutes. With a null or zero duration,
        // _blockedTimeLeft keeps its previous value. OffsetDateTime.parse throws on text it cannot
        // read, and nothing here catches that.
        if (userModel.isBlocked == true) {
            userModel.lockScreen?.let { blockedModel ->
                val time = blockedModel.duration?.toLong() ?: 0L
                if (time > 0) {
                    _blockedTimeLeft.value = TimeConversion.timeCounter(
                        time = OffsetDateTime.parse(blockedModel.blockedAt),
                        durationInMinutes = time
                    )
                }
            }
            // This event is sent for every blocked profile that arrives, whether or not a
            // countdown was set.
            sendDriverAnalyticsEvent(
                MainScreenEventType.DRIVER_BLOCKED_SCREEN.name,
                mapOf(
                    "driverid" to appPreferenceProvider.userId,
                )
            )
        }
    }

    fun getAppData() = viewModelScope.launch {
        // Each emission goes to an AppDataCollector created around this view model.
        getAppDataUseCase.invoke().collect(AppDataCollector(this@StatusViewModel))
    }

    /**
     * Only Success is handled. Example: with tripFinishCount 4 and the rating not yet shown,
     * driverInfo is saved and return@collect skips the end sound for that emission only. With a
     * count of 3, or once the rating has been shown, the sound plays.
     */
    fun getTripSummary(tripId: String) {
        viewModelScope.launch {
            statusRepository.getTripSummary(tripId).collect {
                when (it) {
                    is ApiState.Success -> {
                        val count = appPreferenceProvider.tripFinishCount
                        if (!appPreferenceProvider.isInAppRatingDisplayed && count > 3) {
                            appPreferenceProvider.completedTripData = it.data.driverInfo
                            return@collect
                        }
                        tripWidgetAnimation.playTripEndSound()
                    }

                    else -> {}
                }
            }
        }
    }

    fun getActiveTrips(){
        viewModelScope.launch {
            // Each emission goes to an ActiveTripsCollector created around this view model.
            getActiveTripUseCase.invoke().collect(ActiveTripsCollector(this@StatusViewModel))
        }
    }

    /**
     * apiResponse receives the status that was requested, not the one the server returned, with
     * isFailed true on failure; it is not called for other states such as Loading.
     */
    private fun sendDriverStatus(status: String, apiResponse: (apiStatus: String, isFailed: Boolean) -> Unit = { _, _ -> }) {
        // On Success, _driverStatus takes the status the server sent. Only the exact text "ONLINE"
        // takes the first branch; any other value clears tracking, the last location and pending
        // requirements. Preferences are written before _updateDriverStatus is emitted and before
        // the callback runs.
        viewModelScope.launch {
             baseDetectionDelegate.updateDriverStatus(status).collect {
                when (it) {
                    is ApiState.Success -> {
                        _driverStatus.value = it.data.status
                        if (it.data.status.equals("ONLINE")) {
                            appPreferenceProvider.isOffFlineBySystem = true
                            baseDetectionDelegate.clearCache()
                        } else {
                            appPreferenceProvider.isTracking = false
                            appPreferenceProvider.lastLocation = ""
                            appPreferenceProvider.previousLocationPendingRequirements = ""
                            appPreferenceProvider.isOffFlineBySystem = false
                        }
                        _updateDriverStatus.tryEmit(it)
                        apiResponse(status, false)
                    }
                    is ApiState.Failure -> apiResponse(status, true)

                    else -> {}
                }
            }
        }
    }


    fun getDriverLocationAddress(location: String) = viewModelScope.launch {
        // Each emission goes to a DriverAddressCollector created around this view model.
        getDriverLocationUseCase.invoke(location).collect(DriverAddressCollector(this@StatusViewModel))
    }

    fun sendDeviceInformation(addInfo: DeviceInfoModel) = viewModelScope.launch {
        // Each emission goes to a DeviceInformationCollector created around this view model.
        statusRepository.sendDeviceInformation(addInfo).collect(DeviceInformationCollector(this@StatusViewModel))
    }

    fun setServiceHandlerState(serviceState: ServiceStatusState) {
        _serviceStateHandler.value = SingleEventLivedata(serviceState)
    }

    /**
     * Returns the use case's current value as a snapshot, which may be null.
     */
    fun getUserLocation(): LocationServiceModel? {
        return locationUseCase.userLocation.value
    }

    fun setLatLng(location: LocationServiceModel) {
        locationUseCase.setLatLng(location)
    }

    /**
     * The two collections run in separate coroutines, so neither waits on the other if it suspends
     * for a long time.
     */
    private fun fetchLocationAndStatusObservers() {
        viewModelScope.launch {
            // Raise the fake GPS sheet and report it once until the state is reset
            locationUseCase.fetchLocation(
                locationSerMessageQueue.isHomeActivityOnTop, FakeGpsDetectionAction(this@StatusViewModel)
            )
        }

        viewModelScope.launch {
            locationSerMessageQueue.driverStatus.collect {
                _driverStatus.value = it
            }
        }
    }

    /**
     * Clears both the visible flag and the already-shown marker, so the next fake GPS detection
     * can raise the sheet again.
     */
    fun resetFakeGpsBottomSheetStates() {
        _isFakeGpsDetected.value = false
        isFakeGpsBottomSheetAlreadyShown = false
    }

    fun resetDriverStatus() {
        _driverStatus.value = null
    }


    /**
     * EmptyState is ignored. A connect is forwarded only when the socket is not already active,
     * which avoids a second connect. A disconnect is always forwarded.
     */
    fun setAssignSocketState(state: SocketConnectStates) {
        when (state) {
            SocketConnectStates.EmptyState -> {

            }

            is SocketConnectStates.EventConnectSocket -> {
                if (!assignTripSocket.isActive)
                    locationSerMessageQueue.setAssignSocketConnectionState(state)
            }

            is SocketConnectStates.EventDisconnectSocket -> {
                locationSerMessageQueue.setAssignSocketConnectionState(state)
            }
        }
    }

    /**
     * Applies the same rules as setAssignSocketState, but to the trip status socket.
     */
    fun setTripStatusSocketState(state: SocketConnectStates) {
        when (state) {
            SocketConnectStates.EmptyState -> {

            }

            is SocketConnectStates.EventConnectSocket -> {
                if (!tripStatusSocket.isActive)
                    locationSerMessageQueue.setTripStatusSocketConnectionState(
                        state
                    )
            }

            is SocketConnectStates.EventDisconnectSocket -> {
                locationSerMessageQueue.setTripStatusSocketConnectionState(
                    state
                )
            }
        }
    }

    /**
     * Clears the assigned trip and always asks the queue to disconnect the trip status socket for
     * this tripId, whether or not the socket is active.
     */
    fun disconnectTripFromSocket(tripId: String) {
        _assignSocketData.value = null
        locationSerMessageQueue.setTripStatusSocketConnectionState(
            SocketConnectStates.EventDisconnectSocket(
                tripId
            )
        )
    }

    fun clearAssignSocketState() {
        if (_assignSocketData.value != null) {
            _assignSocketData.value = null
        }
    }

    fun setAssignTripData(data: AssignedTripsModel) {
        _assignSocketData.value = data
    }

    private fun observeAssignSocketEvents() = viewModelScope.launch {
        // Each state from the queue goes to an AssignSocketEventsCollector created around this
        // view model.
        locationSerMessageQueue.assignSocketDataFetchingState.collect(AssignSocketEventsCollector(this@StatusViewModel))
    }

    private fun observeInAppNavigationFeatureFlag() {
        inAppNavigationFlagListener?.let {
            LaunchDarklyClient.register(
                FeatureFlag.DRIVER_IN_APP_NAVIGATION_FEATURE_FLAG,
                it
            )
        }
    }

    /**
     * After the listener is removed the reference is set to null, so a second call does nothing.
     */
    private fun unObserveInAppNavigationFeatureFlag() {
        inAppNavigationFlagListener?.let {
            LaunchDarklyClient.unRegister(
                FeatureFlag.DRIVER_IN_APP_NAVIGATION_FEATURE_FLAG,
                it
            )
        }

        inAppNavigationFlagListener = null
    }

    private fun registerCarouselFeatureFlag() {
        LaunchDarklyClient.register(
            FeatureFlag.DRIVER_CAROUSEL_FEATURE,
            driverCarouselFlagListener
        )
    }

    private fun unregisterCarouselFeatureFlag() {
        LaunchDarklyClient.unRegister(
            FeatureFlag.DRIVER_CAROUSEL_FEATURE,
            driverCarouselFlagListener
        )
    }

    private fun observeTripStatusSocketEvents() = viewModelScope.launch {
        // Each state from the queue goes to a TripSocketEventCollector created around this view
        // model.
        locationSerMessageQueue.tripSocketDataFetchingState.collect(TripSocketEventCollector(this@StatusViewModel))
    }

    fun resetTripStatusState() {
        _tripStatus.value = TripStatusProgress.RESET
    }

    fun submitTripReceiveAcknowledgement(tripId: String) = viewModelScope.launch {
        // The collector also receives tripId along with this view model.
        statusRepository.submitTripReceiveAcknowledgement(tripId).collect(TripReceiveAcknowledgementCollector(this@StatusViewModel, tripId))
    }

    fun submitTripDisplayAcknowledgement(tripId: String) = viewModelScope.launch {
        statusRepository.submitTripDisplayAcknowledgement(tripId).collect(tripDisplayAcknowledgementCollector)
    }

    fun clearActiveTripState() {
        _activeTrip.value = ActiveTripState(
            null,
            "",
            false
        )
    }

    fun setRootedBottomSheetAlreadyDisplay(setRooted: Boolean) {
        isRootedDialogAlreadyShown = setRooted
    }

    fun setGooglePlayIntegrityBottomSheetAlreadyDisplay(setGooglePlayIntegrity: Boolean) {
        isGooglePlayDialogAlreadyShown = setGooglePlayIntegrity
    }

    /**
     * Example: on a rooted device the first call gives true. After
     * setRootedBottomSheetAlreadyDisplay(true), the next call gives false, and on an unrooted
     * device it is always false.
     */
    fun handleRootedDeviceBottomSheet() {
        if (appPreferenceProvider.isDeviceRooted && !isRootedDialogAlreadyShown) {
            _showRootedDeviceBottomSheet.value = true
        } else {
            _showRootedDeviceBottomSheet.value = false
        }
    }

    /**
     * The value is true only when preferences say the app is not distributed by Google and the
     * dialog has not been marked as shown; every other case gives false.
     */
    fun handleGooglePlayIntegrityBottomSheet() {
        if (!appPreferenceProvider.isDistributedByGoogle && !isGooglePlayDialogAlreadyShown) {
            _isDistributedByGoogle.value = true
        } else {
            _isDistributedByGoogle.value = false
        }
    }

    fun getDriverDailyPerformance() = viewModelScope.launch {
        // Each emission goes to a DailyPerformanceCollector created around this view model.
        statusRepository.getDailyPerformance().collect(DailyPerformanceCollector(this@StatusViewModel))
    }

    /**
     * The timer is created inside viewModelScope, which runs on the main thread. Example: with
     * 90000 ms left, onTick writes the remaining milliseconds about every 1000 ms. After about 90
     * s, onFinish clears counterIsPlaying and calls getUserProfile to reload the block state.
     */
    fun startCountDownTimer() = viewModelScope.launch {
        countDownTimer?.cancel()
        counterIsPlaying.value = true
        if (blockedTimeLeft.value > 0L) {
            countDownTimer = object : CountDownTimer(
                blockedTimeLeft.value,
                countDownInterval
            ) {
                override fun onTick(millisUntilFinished: Long) {
                    _blockedTimeLeft.value = millisUntilFinished
                }

                override fun onFinish() {
                    counterIsPlaying.value = false
                    getUserProfile()
                }
            }.start()
        }
    }

    /**
     * Returns the collecting Job so that the caller can cancel the deletion flow.
     */
    fun deleteUserProfileClickHandle(deleteDriver: Boolean): Job {
        return deleteUserProfileUseCase.invoke(deleteDriver).onEach {
            _deleteData.value = it
        }.launchIn(viewModelScope)
    }

    /**
     * Only a value different from the current one is written.
     */
    fun setDriverStatusLoadingTransition(value:DriverStatusLoadingTransition){
        if(_driverStatusLoadingTransitionState.value != value){
            _driverStatusLoadingTransitionState.value = value
        }

    }

    /**
     * true sends "ONLINE" and false sends "OFFLINE", and the loading transition is set before the
     * request starts. The callback gets the requested status, so exactly one branch runs.
     * statusUpdated runs on both success and failure, and the analytics event is sent only on
     * failure.
     */
    fun commonDriverStatusOperations(
        switchState:Boolean, statusUpdated:()->Unit = {}
    ){
        val driverStatus = when (switchState) {
            true -> {
                setDriverStatusLoadingTransition(DriverStatusLoadingTransition.DRIVER_START_SERVICE)
                "ONLINE"
            }
            else -> {
                setDriverStatusLoadingTransition(DriverStatusLoadingTransition.DRIVER_STOP_SERVICE)
                "OFFLINE"
            }
        }

        sendDriverStatus(driverStatus) { apiStatus, isFailed ->
            when (apiStatus) {
                "ONLINE" -> {
                    statusUpdated()
                    if (isFailed) {
                        sendDriverAnalyticsEvent(
                            MainScreenEventType.DRIVER_ACTIVATION_FAILED.name,
                            mapOf(
                                "driverid" to appPreferenceProvider.userId
                            )
                        )
                    }
                }

                "OFFLINE" -> {
                    statusUpdated()
                    if (isFailed){
                        sendDriverAnalyticsEvent(
                            MainScreenEventType.DRIVER_DEACTIVATION_FAILED.name,
                            mapOf(
                                "driverid" to appPreferenceProvider.userId
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * The flag client would otherwise keep holding the listeners. The CountDownTimer is not tied
     * to viewModelScope, so it has to be cancelled here by hand.
     */
    override fun onCleared() {
        super.onCleared()
        surgeMapUseCase.unregisterSurgeMapListener()
        unObserveInAppNavigationFeatureFlag()
        unregisterCarouselFeatureFlag()
        countDownTimer?.cancel()
    }

    private fun observeSurgeMapNavigateMarker() {
        viewModelScope.launch {
            surgeMapUseCase.navigateToMarker.collectLatest{
                it?.let {
                    navigateToMarker()
                }
            }
        }
    }

    fun toNextCarouselAction() {
        // Example: false becomes true and true becomes false, so two quick calls still count as
        // two changes.
        _triggerToNextAction.value = !_triggerToNextAction.value
    }

    fun updateShowInAppNavigationBottomSheet(canShow: Boolean) {
        _showInAppNavigationBottomSheet.value = canShow
    }

    /**
     * Example: true is shown now and reset to false after ONE_SECOND_DELAY, while false is simply
     * written. Every call launches its own coroutine, so a reset still pending from an earlier
     * call can clear a later true early.
     */
    fun notifyForRequiredActions(isThereRequiredActions: Boolean) {
        viewModelScope.launch {
            _notifyForRequiredActions.value = isThereRequiredActions

            if (isThereRequiredActions) {
                delay(ONE_SECOND_DELAY)
                _notifyForRequiredActions.value = false
            }
        }
    }


}
