/*
 * Backs the driver's active-trip screen. It loads the current trip through a use case, derives the
 * multi-stop position, pager cards and cost values from it, and exposes all of these through
 * Compose states and coroutine flows that the UI reads. Construction fetches the trip and
 * registers a chat feature-flag listener, then after a short delay starts location fetching, the
 * socket-state observers and chat setup. Trip updates, cancellations, reviews and address lookups
 * each launch a coroutine in viewModelScope that collects an ApiState flow and writes the result
 * into a backing flow or state. Several of these paths set or clear the shared loading flag, so
 * its value depends on which request finished last, and socket connect or disconnect requests are
 * handed to the location service message queue.
 */
package com.melrivo.driver.ui.viewmodel

import androidx.annotation.StringRes
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.Marker
import com.launchdarkly.sdk.android.FeatureFlagChangeListener
import com.melrivo.android.chat.MelrivoChat
import com.melrivo.android.chat.data.model.ChatRoomData
import com.melrivo.android.chat.data.model.login.LoginListener
import com.melrivo.driver.R
import com.melrivo.driver.base.BaseDetectionDelegate
import com.melrivo.driver.base.BaseViewModel
import com.melrivo.driver.data.enums.ChatStatus
import com.melrivo.driver.data.enums.TripStatusProgress
import com.melrivo.driver.data.model.AssignedTripsModel
import com.melrivo.driver.data.model.CancelTripReasonsModel
import com.melrivo.driver.data.model.CurrentSubTripStopItem
import com.melrivo.driver.data.model.PagerLocationModel
import com.melrivo.driver.data.model.SubmitReviewModel
import com.melrivo.driver.data.model.local.ActiveTripComputedValues
import com.melrivo.driver.data.model.request.UpdateTripRequest
import com.melrivo.driver.data.model.response.DriverLocationModel
import com.melrivo.driver.data.model.response.TripCancelModel
import com.melrivo.driver.data.model.response.UpdateTripStatusModel
import com.melrivo.driver.data.model.trip.ActiveTrip
import com.melrivo.driver.data.model.trip.StopData
import com.melrivo.driver.domain.TipUseCases
import com.melrivo.driver.domain.repository.ActiveTripRepository
import com.melrivo.driver.domain.usecases.GetActiveTripUseCase
import com.melrivo.driver.domain.usecases.GetDriverLocationUseCase
import com.melrivo.driver.domain.usecases.LocationUseCase
import com.melrivo.driver.domain.usecases.SubmitReviewUseCase
import com.melrivo.driver.domain.usecases.UpdateMultiStopSubTripRequestUseCase
import com.melrivo.driver.domain.usecases.UpdateTripStatusUseCase
import com.melrivo.driver.ui.viewmodel.states.StatusContract
import com.melrivo.driver.utils.HALF_SECOND_DELAY
import com.melrivo.driver.utils.ONE_SECOND_DELAY
import com.melrivo.driver.utils.SavableComposeState
import com.melrivo.driver.utils.background_location.LocationServiceMessageQueue
import com.melrivo.driver.utils.background_location.model.LocationServiceModel
import com.melrivo.driver.utils.background_location.model.SocketConnectStates
import com.melrivo.driver.utils.convertSecondsToMilliSeconds
import com.melrivo.driver.utils.fetchMultiStopStatus
import com.melrivo.driver.utils.feature_flag.FeatureFlag
import com.melrivo.driver.utils.feature_flag.LaunchDarklyClient
import com.melrivo.driver.utils.getMultiStopData
import com.melrivo.driver.utils.logd
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import com.melrivo.driver.utils.responses.ApiState
import com.melrivo.driver.utils.strings_provider.GetStringsResourceProviderUseCase
import io.socket.client.Socket
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Dependencies arrive by constructor injection. savedStateHandle is only handed to
 * SavableComposeState for navigateMarker, and no other field reads it.
 */
class ActiveTripViewModel @Inject constructor(
    internal val activeTripRepository: ActiveTripRepository,
    private val locationUseCase: LocationUseCase,
    val locationSerMessageQueue: LocationServiceMessageQueue,
    val appPreferenceProvider: AppPreferenceProvider,
    internal val submitReviewUseCase: SubmitReviewUseCase,
    private val getActiveTripUseCase: GetActiveTripUseCase,
    private val getDriverLocationUseCase: GetDriverLocationUseCase,
    private val updateTripStatusUseCase: UpdateTripStatusUseCase,
    internal val baseDetectionDelegate: BaseDetectionDelegate,
    private val tipUseCases: TipUseCases,
    private val updateSubRideStatusUseCase: UpdateMultiStopSubTripRequestUseCase,
    private val stringsProviderUseCase: GetStringsResourceProviderUseCase,
    val melrivoChat: MelrivoChat,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Field-injected and lateinit, so reading it before injection throws. Only
     * setAssignSocketState reads it, to skip a connect request while the socket already reports
     * active.
     */
    @Inject
    @Named("AssignTripSocket")
    lateinit var assignTripSocket: Socket

    /**
     * Follows the same injection rules as assignTripSocket. Only setTripStatusSocketState reads
     * its isActive flag.
     */
    @Inject
    @Named("TripStatusSocket")
    lateinit var tripStatusSocket: Socket

    /**
     * Starts as ApiState.Empty and then holds each state emitted by the latest
     * sendUpdateTripRequest, failures included, so observers see every step of that request.
     */
    internal val _updateTripStatus: MutableStateFlow<ApiState<UpdateTripStatusModel>> =
        MutableStateFlow(ApiState.Empty)
    val updateTripStatus: StateFlow<ApiState<UpdateTripStatusModel>> =
        _updateTripStatus.asStateFlow()

    /**
     * Starts disabled and is written only through updateChatStatus, which drops any value other
     * than CHAT_DESABLED while the chat flag is off.
     */
    private val _chatStatus = MutableStateFlow(ChatStatus.CHAT_DESABLED)
    val chatStatus: StateFlow<ChatStatus> = _chatStatus.asStateFlow()

    /**
     * Written only by updateOpenChat.
     */
    private val _openChatStatus = MutableStateFlow(false)
    val openChatStatus: StateFlow<Boolean> = _openChatStatus.asStateFlow()

    /**
     * replay = 1 keeps the latest emission, so a collector that subscribes after navigateToMarker
     * was called still receives it.
     */
    private val _navigateToMarker: MutableSharedFlow<Boolean> = MutableSharedFlow(replay = 1)
    val navigateToMarker: SharedFlow<Boolean> = _navigateToMarker.asSharedFlow()

    /**
     * Holds the whole trip response. It is replaced only when getActiveTrip runs with updateState
     * = true, and chat setup, createRoomChat and setupDriverOnlineTripFlow read the trip id from
     * it.
     */
    internal val _activeTrip: MutableState<StatusContract.ActiveTripState> =
        mutableStateOf(StatusContract.ActiveTripState())

    val activeTrip: State<StatusContract.ActiveTripState> = _activeTrip

    /**
     * Shared loading flag written by several request paths and by showLoading. Each path decides
     * separately whether empty or failed results clear it.
     */
    internal val _showLoading = MutableStateFlow(false)
    val showLoading: StateFlow<Boolean> = _showLoading.asStateFlow()

    /**
     * Stays null until prepareRidePagerData first runs with a non-null trip. After that it holds a
     * list that is never empty, because the drop-off card is always added.
     */
    private val _pagerLocationData = MutableStateFlow<List<PagerLocationModel>?>(null)
    val pagerLocationData: StateFlow<List<PagerLocationModel>?> = _pagerLocationData.asStateFlow()

    /**
     * Budget of chat login attempts shared by every connectToChatServer loop. Each loop pass
     * decrements it and nothing resets it, so at most 30 passes run over this view model's
     * lifetime.
     */
    private var chatConnectionIteration = 30

    /**
     * shared flow to provide driver address
     */
    internal val _fetchDriverAddress: MutableSharedFlow<ApiState<DriverLocationModel>> =
        MutableSharedFlow(replay = 1)

    /**
     * Pairs the marker given to getDriverLocationAddress with its formatted address, so the UI can
     * label that marker. It is public and mutable, and replay = 1 keeps only the latest pair.
     */
    val formattedAddress: MutableSharedFlow<Pair<Marker, String>> =
        MutableSharedFlow(replay = 1)

    /**
     * Null means no reasons are loaded. A successful fetch sets it and resetCancelReasonData
     * clears it.
     */
    internal val _getCancelTripReasons: MutableStateFlow<CancelTripReasonsModel?> =
        MutableStateFlow(null)
    val getCancelTripReasons: StateFlow<CancelTripReasonsModel?> =
        _getCancelTripReasons.asStateFlow()

    /**
     * Written on every successful cancel submit, from either submitCancelTripReason or
     * submitFinishTripReasonInStop.
     */
    internal val _submitCancelTripReason: MutableStateFlow<TripCancelModel?> =
        MutableStateFlow(null)

    /**
     * Fallback source of a trip id for chat when the active trip response has not arrived yet.
     * initializeMelrivoChat only checks its id for null.
     */
    internal val _assignSocketData: MutableState<AssignedTripsModel?> = mutableStateOf(null)

    internal val _tripStatus: MutableState<TripStatusProgress> =
        mutableStateOf(TripStatusProgress.RESET)
    val tripStatus: State<TripStatusProgress> = _tripStatus

    internal val _subTripStatus: MutableStateFlow<TripStatusProgress> =
        MutableStateFlow(TripStatusProgress.RESET)
    val subTripStatus = _subTripStatus.asStateFlow()

    var navigateMarker: Boolean by SavableComposeState(savedStateHandle, "navigateMarker", true)

    val finishScreen = mutableStateOf(false)

    /**
     * Driver Chat
     * */
    private val _isChatFeatureEnabled =
        MutableStateFlow(LaunchDarklyClient.getBoolean(FeatureFlag.DRIVER_CHAT_FEATURE_FLAG))
    /**
     * Read-only view of the chat flag. initializeMelrivoChat collects it, and updateChatStatus
     * reads its current value as a gate.
     */
    private val isChatFeatureEnabled: StateFlow<Boolean> =
        _isChatFeatureEnabled.asStateFlow()
    /**
     * Assigned in registerLaunchDarkly, which init calls, so it is set before onCleared passes
     * this same instance to unregister.
     */
    private lateinit var driverChatFlagListener: FeatureFlagChangeListener

    /**
     * Derived cost values, replaced by updateActiveTripComputedValues on each successful fetch
     * that carries a non-null trip.
     */
    private val _activeTripComputedValues = mutableStateOf(ActiveTripComputedValues())
    val activeTripComputedValues: State<ActiveTripComputedValues> = _activeTripComputedValues

    /**
     * Current multi-stop position, null when the trip has no stops. setActiveMultiStopItem reads
     * the old value back to carry the continue-to-destination flag across refetches.
     */
    internal var subStripStopItem: CurrentSubTripStopItem? = null

    /**
     * Cleared by resetFakeGpsBottomSheetState. The flag below separately records that the sheet
     * was shown, and setFakeGpsAlreadyShown only ever sets it to true.
     */
    internal val _isFakeGpsDetected =
        MutableStateFlow(false)
    val isFakeGpsDetected: StateFlow<Boolean> = _isFakeGpsDetected
    internal var isFakeGpsBottomSheetAlreadyShown = false

    /**
     * The trip fetch and the flag listener start first, so that after the delay chat setup can
     * read both the trip id and the current flag state.
     */
    init {
        getActiveTrip()
        registerLaunchDarkly()
        viewModelScope.launch {
            // The rest of the setup starts 500 ms after the active trip request above is launched.
            // If that response has arrived by then, initializeMelrivoChat connects chat with its
            // trip id; otherwise chat falls back to the assign socket data.
            delay(HALF_SECOND_DELAY)
            // Clears the queue before the socket observers below begin collecting from it.
            locationSerMessageQueue.clearMessageQueue(false)
            // Each of these helpers launches its own coroutine and returns at once, so the
            // long-running collectors do not hold up initializeMelrivoChat.
            fetchLocationCoordinates()
            observeAssignSocketEvents()
            observeTripStatusSocketEvents()
            initializeMelrivoChat()
        }

    }

    /**
     * Returns the location use case's current value at call time and fetches nothing.
     */
    fun getUserLocation() = locationUseCase.userLocation.value

    /**
     * Null before the first successful trip fetch, or when the trip has no stops.
     */
    fun getMultiStopCurrentTripItem() = subStripStopItem

    /**
     * Mirrors every state the use case emits into _updateTripStatus. Only Success has an action:
     * it runs onUpdateSuccessApiResponse once per Success emission, while Empty, Failure and other
     * states are only recorded.
     */
    fun sendUpdateTripRequest(
        data: UpdateTripRequest,
        onUpdateSuccessApiResponse: () -> Unit = {}
    ) {
        viewModelScope.launch {
            updateTripStatusUseCase.invoke(data).collect { response ->
                _updateTripStatus.value = response
                when (response) {
                    is ApiState.Empty -> {

                    }

                    is ApiState.Success -> {
                        onUpdateSuccessApiResponse.invoke()
                    }

                    is ApiState.Failure -> {

                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * The emitted value is always true, and the replay slot keeps it for collectors that subscribe
     * later.
     */
    fun navigateToMarker() {
        _navigateToMarker.tryEmit(true)
    }

    /**
     * function submits review to server
     */
    fun submitReview(sendReviewDetails: SubmitReviewModel.SendReviewDetails) {
        // The result is collected and discarded, so callers get no success or failure signal from
        // this method.
        viewModelScope.launch {
            submitReviewUseCase.invoke(sendReviewDetails).collect()
        }
    }

    /**
     * fetches the active trip and updates view model state
     */
    fun getActiveTrip(
        onSuccessGetActiveTripResponse: (CurrentSubTripStopItem?) -> Unit = {},
        updateState: Boolean = true,
        showProgressBar: Boolean = true
    ) {
        // The flags split the work. updateState chooses whether the screen's trip state is
        // replaced, and showProgressBar only chooses whether Empty and Failure clear loading.
        viewModelScope.launch {
            getActiveTripUseCase.invoke().collect { activeTripRes ->
                when (activeTripRes) {
                    is ApiState.Empty -> {
                        Timber.tag("VM").e("Active trip EMPTY.")
                        if (showProgressBar) _showLoading.value = false
                    }

                    is ApiState.Success -> {
                        Timber.tag("VM").i("Active trip SUCCESS with: %s.", activeTripRes.data)
                        if (updateState) _activeTrip.value =
                            StatusContract.ActiveTripState(data = activeTripRes.data)
                        // Loading is cleared on every success, whatever showProgressBar is;
                        // showProgressBar only decides the empty and failure paths.
                        _showLoading.value = false
                        // The computed values and the multi-stop item are refreshed on every
                        // success, even when updateState is false.
                        val trip = activeTripRes.data.trip
                        updateActiveTripComputedValues(trip)
                        // The callback fires only when the trip has an id. It receives null when
                        // that trip has no stops.
                        trip?.id?.let { tripId ->
                            setActiveMultiStopItem(trip.subTripData?.stopsData, tripId)
                            onSuccessGetActiveTripResponse.invoke(subStripStopItem)
                        }
                    }

                    is ApiState.Failure -> {
                        Timber.tag("VM").e("Active trip FAILURE.")
                        if (showProgressBar) _showLoading.value = false
                    }
                    else -> {}
                }
            }
        }
    }

    /**
    * Sets the current CurrentSubTripStopItem to the trip
    * @param multiStops - all stops data to track current stop data
    * @param tripId - trip ID to set to the current sub stop item
    * */
    fun setActiveMultiStopItem(multiStops: List<StopData?>?, tripId: String) {
        // A trip without stops clears the item, so the caller's callback gets null.
        if (multiStops.isNullOrEmpty()) {
            subStripStopItem = null
            return
        }
        // The index found in the status list is later used to index tripStatusList, so the two
        // lists must line up entry for entry.
        val tripStatusList = getMultiStopData(multiStops.filterNotNull())

        val finishedTripsStatuses = fetchMultiStopStatus(tripStatusList)

        // For example, statuses [FINISHED, FINISHED, FINISHED] give 2, which equals lastIndex, so
        // isFinished is true and stop 3 stays current. Statuses [FINISHED, STARTED, PENDING] give
        // 0, which is not the last index, so the search below runs.
        var currentStopIndex = finishedTripsStatuses.lastIndexOf("FINISHED")

        // On an empty status list both lastIndexOf and lastIndex are -1, so isFinished is true
        // with index -1. The item then has no stop data, a null sub-trip index and isMultiStopRide
        // set to false.
        val isFinished = (currentStopIndex == finishedTripsStatuses.lastIndex)
        // For example, [FINISHED, PENDING, PENDING] has no STARTED, so the index falls to the
        // first PENDING at 1. If no status matches at all, the index stays -1.
        if (isFinished.not()) {
            // last started stop, otherwise the first pending one
            currentStopIndex = finishedTripsStatuses.lastIndexOf("STARTED").takeIf { it != -1 }
                ?: finishedTripsStatuses.indexOf("PENDING")
        }
        val currentStopData: StopData? =
            tripStatusList.getOrNull(currentStopIndex)

        // displayStopNumber is one-based, so index 1 shows as 2, while index -1 shows as 0 and
        // currentSubTripIndex becomes null.
        setSubTripStopItem(
            CurrentSubTripStopItem(
                tripId = tripId,
                activeStopData = currentStopData,
                currentSubTripIndex = currentStopIndex.takeIf { it != -1 },
                isLastStopAlreadyFinished = isFinished,
                // Not yet shown until the driver continues to the destination after the last stop,
                // which a refetch of the same finished stops keeps.
                isContinueNextDestinationAlreadyShown = isFinished &&
                    subStripStopItem?.isContinueNextDestinationAlreadyShown == true,
                isMultiStopRide = finishedTripsStatuses.isNotEmpty(),
                displayStopNumber = currentStopIndex + 1
            )
        )
    }

    /**
     * Replaces the item wholesale without checks. A continue-to-destination flag set through here
     * is what the next setActiveMultiStopItem carries over while the last stop stays finished.
     */
    fun setSubTripStopItem(updatedStopItem: CurrentSubTripStopItem) {
        subStripStopItem = updatedStopItem
    }

    /**
     * Passes the sample straight to locationUseCase and changes no state in this class.
     */
    fun setLatLng(location: LocationServiceModel) {
        locationUseCase.setLatLng(location)
    }

    /**
     * fetch and store location coordinate
     */
    private fun fetchLocationCoordinates() = viewModelScope.launch {
        // The mutableStateOf(true) argument is created inline and not stored, so this class cannot
        // change it afterwards.
        locationUseCase.fetchLocation(mutableStateOf(true), FakeGpsLocationHandler(this@ActiveTripViewModel))

    }

    /**
     *  get cancel trip reasons
     */
    fun getCancelTripReasons(cancelTripReasonsModel: CancelTripReasonsModel.CancelTripReasonsDetails) =
        viewModelScope.launch {
            // Only Success changes state. Empty and Failure just log, so the previous reason list
            // stays until resetCancelReasonData clears it.
            activeTripRepository.getCancelTripReasons(cancelTripReasonsModel).collect { state ->
                when (state) {

                    is ApiState.Empty -> Timber.tag("CancelTripReason").e("Trip reason EMPTY")

                    is ApiState.Success -> {
                        Timber.tag("CancelTripReason")
                            .e("Trip reason SUCCESS with: %s", state.data)
                        _getCancelTripReasons.value = state.data
                    }

                    is ApiState.Failure -> {
                        Timber.tag("CancelTripReason")
                            .e("Trip reason FAILURE")
                    }

                    else -> {}
                }

            }

        }

    fun submitCancelTripReason(
        tripId: String,
        submitCancelReason: CancelTripReasonsModel.SubmitCancelReason
    ) =
        viewModelScope.launch {
            // This path never turns loading on. Its success refetch uses the default flags, so it
            // replaces the screen's trip state.
            activeTripRepository.submitCancelTripReason(tripId, submitCancelReason)
                .collect { state ->
                    when (state) {

                        is ApiState.Empty -> Timber.tag("SubmitCancel").e("Trip cancel EMPTY")

                        is ApiState.Success -> {
                            Timber.tag("SubmitCancel")
                                .e("Trip %s cancel SUCCESS with: %s", tripId, state.data)
                            _submitCancelTripReason.value = state.data
                            getActiveTrip()
                        }

                        is ApiState.Failure -> {
                            Timber.tag("SubmitCancel")
                                .e("Trip cancel FAILURE")
                        }

                        else -> {}
                    }

                }

        }

    /**
     * Loading goes on before the request. Empty and Failure clear it at once.
     */
    fun submitFinishTripReasonInStop(
        tripId: String,
        submitCancelReason: CancelTripReasonsModel.SubmitCancelReason,
    ) = viewModelScope.launch {
        // Loading stays on after a successful cancel; it is cleared when the follow-up
        // getActiveTrip finishes.
        _showLoading.value = true
        activeTripRepository.submitCancelTripReason(tripId, submitCancelReason)
            .collect { state ->
                when (state) {

                    is ApiState.Empty -> {
                        Timber.tag("SubmitCancel").e("Trip cancel EMPTY")
                        _showLoading.value = false
                    }

                    is ApiState.Success -> {
                        Timber.tag("SubmitCancel")
                            .e("Trip %s cancel SUCCESS with: %s", tripId, state.data)
                        _submitCancelTripReason.value = state.data
                        // updateState = false keeps the current screen state, while the computed
                        // values and the stop item are still refreshed from the new response.
                        getActiveTrip(showProgressBar = true, updateState = false)
                    }

                    is ApiState.Failure -> {
                        _showLoading.value = false
                        Timber.tag("SubmitCancel")
                            .e("Trip cancel FAILURE")
                    }

                    else -> {}
                }

            }

    }

    /**
     * get driver location address from server
     */

    fun getDriverLocationAddress(marker: Marker, location: String) = viewModelScope.launch {
        // Every state, not only Success, goes to _fetchDriverAddress before the branch. Only
        // Success also emits the marker and address pair.
        getDriverLocationUseCase.invoke(location).collect { state ->
            _fetchDriverAddress.tryEmit(state)
            when (state) {

                is ApiState.Empty -> Timber.tag("getDriverLocationAddress")
                    .e("Driver address EMPTY")

                is ApiState.Success -> {
                    Timber.tag("getDriverLocationAddress")
                        .i("Driver address SUCCESS with %s", state.data)
                    formattedAddress.tryEmit(Pair(marker, state.data.formattedAddress))
                }

                is ApiState.Failure -> Timber.tag("getDriverLocationAddress")
                    .e("Driver address FAILURE")

                else -> {}
            }

        }
    }

    /**
     * observe assign socket events
     */
    private fun observeAssignSocketEvents() = viewModelScope.launch {
        // Each state is only logged and has no other effect in this class.
        locationSerMessageQueue.assignSocketDataFetchingState.collect { state ->
            Timber.tag("AssignSocket").i("Socket data state: %s", state)
        }
    }

    /**
     * observe trip status socket events
     */
    private fun observeTripStatusSocketEvents() = viewModelScope.launch {
        locationSerMessageQueue.tripSocketDataFetchingState.collect(TripStatusSocketEventCollector(this@ActiveTripViewModel))
    }

    /**
     * Forwards the disconnect request without checking tripStatusSocket.isActive, unlike
     * setTripStatusSocketState.
     */
    fun disconnectTripFromSocket(tripId: String) {
        viewModelScope.launch {
            locationSerMessageQueue.setTripStatusSocketConnectionState(
                SocketConnectStates.EventDisconnectSocket(tripId)
            )
        }
    }

    fun sendDriverStatus(status: String) {
        viewModelScope.launch {
            baseDetectionDelegate.updateDriverStatus(status).collect { response ->
                when (response) {
                    is ApiState.Empty -> {

                    }

                    is ApiState.Success -> {

                    }

                    is ApiState.Failure -> {

                    }
                    else -> {}
                }
            }
        }
    }

    private fun initializeMelrivoChat() {
        viewModelScope.launch {
            // This block runs again on each new flag value, since StateFlow skips repeats. Turning
            // the flag back on starts another connection loop that draws on the same attempt
            // budget, and turning it off does nothing here.
            isChatFeatureEnabled.collect { feature ->
                if (feature) {
                    updateChatStatus(chatStatus = ChatStatus.CHAT_CONNECTING)
                    // The trip id is checked first, then the assign socket id. Neither id is
                    // passed on, because connectToChatServer takes the user from preferences, and
                    // with no id at all chat is marked disabled.
                    activeTrip.value.data?.trip?.id?.let { connectToChatServer() } ?: kotlin.run {
                        val id = _assignSocketData.value?.id
                        if (id != null) connectToChatServer()
                        else updateChatStatus(chatStatus = ChatStatus.CHAT_DESABLED)
                    }
                }
            }
        }
    }

    fun updateChatStatus(chatStatus: ChatStatus) {
        // While the flag is off only CHAT_DESABLED gets through, so a later login callback cannot
        // mark chat connected.
        if (isChatFeatureEnabled.value || chatStatus == ChatStatus.CHAT_DESABLED) _chatStatus.update { chatStatus }

        // CHAT_NOT_CONNECTED also ends the room session for the current trip id, even when the
        // status write above was skipped.
        if (chatStatus == ChatStatus.CHAT_NOT_CONNECTED) activeTrip.value.data?.trip?.id?.let {
            melrivoChat.endRoomSession(it)
        }
    }

    internal fun connectToChatServer() {
        viewModelScope.launch {
            // The loop only checks the recorded status, so it keeps calling loginAndConnect once
            // per second until a success is stored or the budget reaches 0.
            while (chatStatus.value != ChatStatus.CHAT_CONNECTION_SUCCESS && chatConnectionIteration > 0) {
                try {
                    // With no stored full name nothing is called, but the pass still uses up one
                    // attempt.
                    appPreferenceProvider.user?.fullName?.let { driverName ->
                        melrivoChat.loginAndConnect(
                            appPreferenceProvider.userId,
                            driverName,
                            setChatListener()
                        )
                    }
                } catch (e: Exception) {
                    logd("chat connection", "Connect onFailure: ${e.message}.")
                    // An exception marks chat disabled but does not stop the loop, so the next
                    // pass tries again.
                    updateChatStatus(ChatStatus.CHAT_DESABLED)
                }
                delay(ONE_SECOND_DELAY)
                chatConnectionIteration--
            }
        }
    }

    fun resetFakeGpsBottomSheetState() {
        _isFakeGpsDetected.value = false
    }

    fun setFakeGpsAlreadyShown() {
        isFakeGpsBottomSheetAlreadyShown = true
    }

    /**
     * Each loop pass creates a new listener object.
     */
    private fun setChatListener() = object : LoginListener {
        override fun onSuccess() {
            logd("chat connection", "Connect onSuccess -> OK.")
            updateChatStatus(ChatStatus.CHAT_CONNECTION_SUCCESS)
            viewModelScope.launch {
                // The success action runs in its own coroutine after the status is set. While the
                // flag is on, that status also ends the retry loop at its next check.
                ChatListenerSuccessAction(this@ActiveTripViewModel)()
            }
        }

        override fun onFailure(ex: Exception) {
            logd("chat connection", "Connect Error: ${ex.message}.")
            // Failure only updates the status, and the retry loop continues while attempts remain.
            updateChatStatus(ChatStatus.CHAT_CONNECTION_FAILED)
        }
    }

    /**
     * Returns null unless the phone, the name and the trip id are all present. Each early return
     * covers one missing value.
     */
    fun createRoomChat(): ChatRoomData? {
        val phone = activeTrip.value.data?.trip?.riderProfile?.phone ?: return null
        val fullName = activeTrip.value.data?.trip?.riderProfile?.fullName ?: return null
        val tripId = activeTrip.value.data?.trip?.id ?: return null
        return ChatRoomData(fullName, phone, tripId)
    }

    internal fun updateActiveTripComputedValues(trip: ActiveTrip?) {
        // A null trip leaves the previous computed values in place.
        trip?.let { activeTrip ->
            val tipOrBoost = tipUseCases.getTipOrBoostOriginalCost(
                tip = activeTrip.tip,
                boost = activeTrip.boost,
                originalCostWithTip = activeTrip.originalCostWithTip,
                originalCostWithBoost = activeTrip.originalCostWithBoost,
                originalCost = activeTrip.originalCost,
            )
            _activeTripComputedValues.value = ActiveTripComputedValues(tripCost = tipOrBoost)
        }
    }

    /**
     * EmptyState is ignored. A connect request is forwarded only while the socket is not active, a
     * disconnect request always, and any other state type has no effect.
     */
    private fun setAssignSocketState(socketConnectionState: SocketConnectStates) {
        if (socketConnectionState == SocketConnectStates.EmptyState) return
        if (socketConnectionState is SocketConnectStates.EventConnectSocket) {
            if (assignTripSocket.isActive.not()) {
                locationSerMessageQueue.setAssignSocketConnectionState(socketConnectionState)
            }
        } else if (socketConnectionState is SocketConnectStates.EventDisconnectSocket) {
            locationSerMessageQueue.setAssignSocketConnectionState(socketConnectionState)
        }
    }

    fun setupDriverOnlineTripFlow() {
        // Falls back to the queue's stored trip id when the screen has none. Only if that is empty
        // too is the trip fetched again, and the sockets connect once a response carries an id.
        val tripId = activeTrip.value.data?.trip?.id ?: locationSerMessageQueue.tripId
        if (tripId.isEmpty()) {
            viewModelScope.launch {
                getActiveTripUseCase.invoke().collect { activeTripState ->
                    when (activeTripState) {
                        is ApiState.Empty -> {
                            Timber.tag("VM").e("Active trip EMPTY.")
                        }

                        is ApiState.Success -> {
                            activeTripState.data.trip?.id
                                ?.let { connectTripSockets(it) }
                        }

                        is ApiState.Failure -> {
                            Timber.tag("VM").e("Active trip FAILURE.")
                        }
                        else -> {}
                    }
                }
            }
        } else {
            connectTripSockets(tripId)
        }
    }

    private fun setTripStatusSocketState(socketConnectionState: SocketConnectStates) {
        if (socketConnectionState == SocketConnectStates.EmptyState) return
        if (socketConnectionState is SocketConnectStates.EventConnectSocket) {
            if (tripStatusSocket.isActive.not()) {
                locationSerMessageQueue.setTripStatusSocketConnectionState(socketConnectionState)
            }
        } else if (socketConnectionState is SocketConnectStates.EventDisconnectSocket) {
            locationSerMessageQueue.setTripStatusSocketConnectionState(socketConnectionState)
        }
    }

    /**
     * The assign socket is handled first, then the trip status socket. Each one is skipped on its
     * own if it is already active.
     */
    internal fun connectTripSockets(tripId: String) {
        setAssignSocketState(SocketConnectStates.EventConnectSocket(tripId))
        setTripStatusSocketState(SocketConnectStates.EventConnectSocket(tripId))
    }

    /**
     * Removes the flag listener, so flag changes no longer reach this cleared view model.
     */
    override fun onCleared() {
        super.onCleared()
        unregisterLaunchDarkly()
    }

    fun updateOpenChat(status: Boolean) {
        _openChatStatus.value = status
    }

    private fun getStringResource(@StringRes resId: Int, vararg formatArgs: Any): String {
        return stringsProviderUseCase.invoke(
            resId,
            *formatArgs
        )
    }

    /**
     * Cards are built in the order pickup, each stop, drop-off. Missing addresses show "-" and
     * missing distances become 0.
     */
    fun prepareRidePagerData(trip: ActiveTrip?) {
        val ridePagerData = mutableListOf<PagerLocationModel>()
        val isInAppEnabled =
            appPreferenceProvider.isInAppPermissionEnabled && appPreferenceProvider.inAppFeatureFlagStatus
        trip?.let {
            // When in-app mode is on (the permission and the flag are both true), the pickup and
            // stop cards are skipped and only the drop-off card is built.
            if (isInAppEnabled.not()) {
                val multiStops = getMultiStopData(trip.subTripData?.stopsData)

                // First item is the pickup
                ridePagerData.add(
                    PagerLocationModel(
                        destinationName = trip.pickup?.formattedAddress ?: "-",
                        pickupType = getStringResource(R.string.pickup),
                        time = convertSecondsToMilliSeconds(trip.driverToRider?.estimatedTime?.toLong()),
                        distance = trip.driverToRider?.estimatedDistance?.toLong() ?: 0L,
                    )
                )

                // Add multi-stops
                if (multiStops.isNotEmpty()) {
                    // Stop titles count from 1, so the third stop gets the multi_stop string
                    // followed by " 3".
                    multiStops.forEachIndexed { index, data ->
                        val multiStopTitle =
                            getStringResource(R.string.multi_stop) + " " + (index + 1)
                        ridePagerData.add(
                            PagerLocationModel(
                                destinationName = data.destination.formattedAddress ?: "-",
                                pickupType = multiStopTitle,
                                time = convertSecondsToMilliSeconds(data.eta.toLong()),
                                distance = data.distance.toLong(),
                            )
                        )
                    }
                }
            }

            // Add destination
            ridePagerData.add(
                PagerLocationModel(
                    destinationName = trip.destination?.formattedAddress
                        ?: "-",
                    pickupType = getStringResource(R.string.drop_off),
                    time = convertSecondsToMilliSeconds(trip.estimatedEta?.toLong()),
                    distance = trip.estimatedDistance?.toLong() ?: 0L,
                )
            )
            // A null trip skips this block entirely, so the previous list stays in place.
            _pagerLocationData.value = ridePagerData
        }
    }

    /**
     * Unlike the other request paths, this one turns loading on after a successful response rather
     * than before the request.
     */
    fun updateSubTripStatusRequest(
        updateMultiStopSubTripRequest: UpdateTripRequest,
        onSuccessSubTripRequestResponse: () -> Unit = {},
        showLoading: Boolean = true
    ) {
        viewModelScope.launch {
            updateSubRideStatusUseCase.invoke(updateMultiStopSubTripRequest).collect { state ->
                when (state) {
                    is ApiState.Empty -> {}

                    is ApiState.Failure -> {
                        // Failure clears loading whatever showLoading is, and Empty leaves it
                        // unchanged.
                        _showLoading.value = false
                    }

                    is ApiState.Success -> {
                        // Loading is never turned off on this path, only on, and the callback runs
                        // after that.
                        if (showLoading) _showLoading.value = true
                        onSuccessSubTripRequestResponse.invoke()
                    }
                    else -> {}
                }
            }
        }
    }

    fun resetCancelReasonData() {
        _getCancelTripReasons.value = null
    }

    fun showLoading(show: Boolean) {
        _showLoading.value = show
    }

    /**
     * The listener ignores its argument and reads the flag again from the client, so the flow
     * holds whatever value the client reports at notification time.
     */
    private fun registerLaunchDarkly() {
        driverChatFlagListener = FeatureFlagChangeListener {
            _isChatFeatureEnabled.update {
                LaunchDarklyClient.getBoolean(FeatureFlag.DRIVER_CHAT_FEATURE_FLAG)
            }
        }
        LaunchDarklyClient.register(
            FeatureFlag.DRIVER_CHAT_FEATURE_FLAG,
            driverChatFlagListener
        )
    }

    private fun unregisterLaunchDarkly() {
        LaunchDarklyClient.unRegister(
            FeatureFlag.DRIVER_CHAT_FEATURE_FLAG,
            driverChatFlagListener
        )
    }

}
