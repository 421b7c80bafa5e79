/*
 * Loads a driver's trip reservations, trip history, fraud-flagged trips, the sub-trips of one trip
 * and service icons from the trips repository. Each load launches in viewModelScope, collects an
 * ApiState stream and maps its Loading, Failure and Success cases onto a contract state held in a
 * StateFlow or a Compose State. The trip id and review details are kept in replaying shared flows,
 * so setId must run before sub-trip loading can proceed. Refresh flags are raised by the refresh
 * methods and lowered when a load ends in success or failure, and a finished review submission
 * triggers a history reload.
 */
package com.melrivo.driver.ui.viewmodel

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.lifecycle.viewModelScope
import com.melrivo.driver.base.BaseViewModel
import com.melrivo.driver.data.model.SubmitReviewModel
import com.melrivo.driver.data.model.common.BaseResponse
import com.melrivo.driver.data.model.response.SubTripListModel
import com.melrivo.driver.data.model.response.SubmitReviewResponse
import com.melrivo.driver.data.model.response.Trip
import com.melrivo.driver.domain.repository.TripsRepository
import com.melrivo.driver.domain.usecases.SubmitReviewUseCase
import com.melrivo.driver.ui.viewmodel.states.TripsContract
import com.melrivo.driver.utils.responses.ApiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onCompletion

@HiltViewModel
class TripsViewModel @Inject constructor(private val tripRepository: TripsRepository,private val submitReviewUseCase: SubmitReviewUseCase) :
	BaseViewModel() {

	/**
	 * Changed only through navigated(), so the screen can record whether it has already navigated.
	 */
	var navigation = false
		private set


	fun navigated(navigated:Boolean){
		this.navigation = navigated
	}

	/**
	 * Replay of one hands the latest id to each new collector; until setId is called,
	 * loadSubTripList and getSubTripList wait without emitting.
	 */
	private val tripId = MutableSharedFlow<String>(1)

	fun setId(id: String) {
		tripId.tryEmit(id)
	}

	/**
	 * Awaiting right after async only obtains the flow; the work happens while it is collected.
	 */
	fun loadReservations() {
		viewModelScope.launch {
			val reservation = async { tripRepository.getTripReservationList() }
			reservation.await().collect {
				when (it) {
					is ApiState.Success -> {
						_isReservationsRefreshing.value=false
						// A success with null trips leaves the previous reservation state in
						// place, and only the refresh flag is cleared.
						it.data.trips?.let { trips ->
							_reservationResponse.value = TripsContract.ReservationTripState(trips)
						}
					}
					is ApiState.Failure -> {
						_isReservationsRefreshing.value=false
						_reservationResponse.value = TripsContract.ReservationTripState(error = it.msg)
					}
					ApiState.Loading -> _reservationResponse.value = TripsContract.ReservationTripState(isLoading = true)
				    else -> {}
				}
			}
		}
	}

	fun loadHistory() {
		viewModelScope.launch {
			val history = async { tripRepository.getTripList() }
			history.await().collect {
				checkResponse(it)
				when (it) {
					is ApiState.Success -> {
						_isHistoryRefreshing.value=false
						// Unlike reservations, null trips become an empty list, so a success
						// always replaces the history state.
						_historyResponse.value = TripsContract.HistoryTripState(data = it.data.trips ?: emptyList())
					}
					is ApiState.Failure -> {
						_isHistoryRefreshing.value=false
						_historyResponse.value = TripsContract.HistoryTripState(error = it.msg)
					}
					ApiState.Loading -> _historyResponse.value = TripsContract.HistoryTripState(isLoading = true)
				    else -> {}
				}
			}
		}
	}

	fun loadFraudTripHistory() {
		viewModelScope.launch {
			val history = async { tripRepository.getFraudTripList() }
			history.await().collect {
				checkResponse(it)
				// Loading and Failure are ignored, so the list keeps its last successful value.
				if (it is ApiState.Success) {
					_fraudTripList.value = it.data.trips ?: emptyList()
				}
			}
		}
	}

	fun ackFraudTrip(tripId: String) {
		// mark the trip locally before the server answers
		_fraudTripList.value.firstOrNull { it.id == tripId }?.let { it.isFraudAck = true }
		// Reassigning the same list only notifies observers because _fraudTripList uses
		// neverEqualPolicy; with the default policy the in-place change would go unseen.
		_fraudTripList.value = _fraudTripList.value
		viewModelScope.launch {
			tripRepository.ackFraudTrip(tripId).collect {
				checkResponse(it)
				// Every emission, Loading included, is stored, so observers see the ack request's
				// whole progress.
				_fraudAckTrip.value = it
			}
		}
	}

	fun loadSubTripList() {
		viewModelScope.launch {

			// first() suspends until setId has supplied an id, then uses only that one id.
			tripRepository.getSubTripList(tripId.first()).collect {
				checkResponse(it)
				when (it) {
					is ApiState.Success -> _multiPassengerResponse.value = TripsContract.MultiPassengerTripState(data = it.data.carpooling?.trips ?: emptyList())
					is ApiState.Failure -> _multiPassengerResponse.value = TripsContract.MultiPassengerTripState(error = it.msg)
					ApiState.Loading -> _multiPassengerResponse.value = TripsContract.MultiPassengerTripState(isLoading = true)
				    else -> {}
				}
			}
		}
	}

	fun loadServiceIcon() {
		viewModelScope.launch {
			tripRepository.fetchServiceIcon().collect {
				when (it) {
					ApiState.Loading -> _getServiceIcon.value = TripsContract.ServiceIconState(isLoading = true)
					is ApiState.Failure -> _getServiceIcon.value = TripsContract.ServiceIconState(error = it.msg)
					is ApiState.Success -> _getServiceIcon.value = TripsContract.ServiceIconState(it.data)
				    else -> {}
				}
			}
		}
	}


	private val _isHistoryRefreshing = MutableStateFlow(false)
	val isHistoryRefreshing: StateFlow<Boolean> = _isHistoryRefreshing

	private val _isReservationsRefreshing = MutableStateFlow(false)
	val isReservationsRefreshing: StateFlow<Boolean> = _isReservationsRefreshing

	private val _reservationResponse = MutableStateFlow(TripsContract.ReservationTripState())
	val reservationResponse: StateFlow<TripsContract.ReservationTripState> = _reservationResponse


	/**
	 * neverEqualPolicy treats every assignment as a change, even of an equal list.
	 */
	private val _fraudTripList = mutableStateOf(emptyList<Trip.Trips>(), neverEqualPolicy())
	val fraudTripList: State<List<Trip.Trips>> = _fraudTripList

	/**
	 * Starts as Loading before any acknowledgement has been sent.
	 */
	private val _fraudAckTrip = mutableStateOf<ApiState<BaseResponse>>(ApiState.Loading)
	val fraudAckTrip: State<ApiState<BaseResponse>> = _fraudAckTrip

	private val _historyResponse = MutableStateFlow(TripsContract.HistoryTripState())
	val historyResponse: StateFlow<TripsContract.HistoryTripState> = _historyResponse

	private val _multiPassengerResponse = mutableStateOf(TripsContract.MultiPassengerTripState())
	val multiPassengerResponse: State<TripsContract.MultiPassengerTripState> =
		_multiPassengerResponse

	private var _getServiceIcon = mutableStateOf(TripsContract.ServiceIconState())
	val getServiceIcon: State<TripsContract.ServiceIconState> = _getServiceIcon


	/**
	 * A new id cancels the request for the previous id and starts one for the new id.
	 */
	val getSubTripList: Flow<ApiState<SubTripListModel>> = tripId.flatMapLatest { tripRepository.getSubTripList(it) }


	private val _sendReviewDetails = MutableSharedFlow<SubmitReviewModel.SendReviewDetails>(1)

	fun setReviewDetails(sendReviewDetails: SubmitReviewModel.SendReviewDetails) {
		_sendReviewDetails.tryEmit(sendReviewDetails)
	}

	/**
	 * Nothing is sent until this flow is collected; onCompletion runs after normal completion, an
	 * error or cancellation, and reloads history each time.
	 */
	val submitReview: Flow<ApiState<SubmitReviewResponse>> =  _sendReviewDetails.flatMapLatest {
		submitReviewUseCase(it).onCompletion {
			loadHistory()
		}
	}



	fun onHistoryRefresh() {
		// Raised before loading and lowered by loadHistory once it sees a success or a failure.
		_isHistoryRefreshing.value=true
		loadHistory()
	}

	fun onReservationsRefresh() {
		_isReservationsRefreshing.value=true
		loadReservations()
	}

	fun canShowTipSection(trip: Trip.Trips): Boolean {
		val floatDefaultValue = 0.0f
		// A missing tip counts as 0, so only a positive value shows the section; a tip of 2.5
		// gives true, while null or 0 gives false.
		val tip = trip.tip?.originalValue ?: floatDefaultValue
		return tip > floatDefaultValue
	}

	fun canShowBoostSection(trip: Trip.Trips): Boolean {
		val floatDefaultValue = 0.0f
		// Same rule as tips: a null boost counts as 0 and only a value above 0 returns true.
		val boost = trip.boost?.value ?: floatDefaultValue
		return boost > floatDefaultValue
	}
}
