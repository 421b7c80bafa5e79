package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.app.inappnavigation.SharedModuleViewModel
import com.melrivo.android.chat.data.model.ChatRoomData
import com.melrivo.driver.R
import com.melrivo.driver.data.enums.ActiveTripBottomSheetContent
import com.melrivo.driver.data.enums.ChatStatus
import com.melrivo.driver.data.model.CurrentSubTripStopItem
import com.melrivo.driver.data.model.compose_preview_sample_model.SampleActiveTripProvider
import com.melrivo.driver.data.model.request.UpdateTripRequest
import com.melrivo.driver.data.model.response.ActiveTripResponse
import com.melrivo.driver.data.model.trip.ActiveTrip
import com.melrivo.driver.data.model.trip.LocationAddressProperties
import com.melrivo.driver.ui.activities.commonui.defaultAlertDialog
import com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.model.ActiveTripLayoutProperties
import com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.model.HandleActionEventsProperties
import com.melrivo.driver.ui.viewmodel.ActiveTripViewModel
import com.melrivo.driver.ui.viewmodel.SafetyCenterViewModel
import com.melrivo.driver.ui.viewmodel.states.StatusContract
import com.melrivo.driver.utils.background_location.model.LocationServiceModel
import com.melrivo.driver.utils.extensions.findActivity
import com.melrivo.driver.utils.extensions.phoneCall
import com.melrivo.driver.utils.responses.ApiState
import kotlinx.coroutines.flow.collectLatest

fun callUpdateSubStopStatusApi(
    viewModel: ActiveTripViewModel,
    multiStopUpdateStatus: String,
    handleActionEventsProperties: HandleActionEventsProperties
) {
    // Does nothing when there is no current multi-stop item, so no status update is sent.
    viewModel.subStripStopItem?.apply {
        // A null trip id is sent as "-" instead of skipping the request.
        val tripId = tripId ?: "-"

        val request = UpdateTripRequest(
            status = multiStopUpdateStatus,
            driver = viewModel.appPreferenceProvider.userId,
            location = LocationAddressProperties(
                lat = viewModel.getUserLocation().latitude.toDouble(),
                lng = viewModel.getUserLocation().longitude.toDouble()
            ),
            tripId = tripId
        )
        // The active-trip refetch is passed to updateSubTripStatusRequest as its callback, so the
        // onActiveTripFetched handler gets the trip as reloaded by that flow.
        viewModel.updateSubTripStatusRequest(request, {
            viewModel.getActiveTrip(
                SubStopStatusUpdater(handleActionEventsProperties),
                updateState = false,
                showProgressBar = true
            )
        })
    }
}


/**
 * When calls are not allowed this is a silent no-op.
 */
internal fun makePhoneCall(context: Context, canMakePhoneCall: Boolean, tel: String) {
    if (canMakePhoneCall)
        context.phoneCall(tel)
}


@SuppressLint("MissingPermission")
@Composable
@Preview
private fun ActiveTripLayoutPreview(
    @PreviewParameter(SampleActiveTripProvider::class) trip: ActiveTrip
) {

    // Fixed sample values so the preview renders without live services.
    val properties = ActiveTripLayoutProperties(
        null,
        null,
        true,
        LocationServiceModel(
            "36.47624679701172",
            "2.8053227439522743",
            false,
            0.0f
        ),
        false,
        "63c984160f6062000936a636",
        "63c984160f6062000936a636",
        "",
        StatusContract.ActiveTripState(
            data = ActiveTripResponse(trip, "T_FETCHED", true, "fetched active trip successfully")
        ),
        null,
        false,
        "STARTED",
        remember { mutableStateOf(true) },
        ChatStatus.CHAT_CONNECTING,
        ApiState.Empty,
        0,
        "bab el oued",
        0,
        "",
        "",
        "",
        null,
        remember { mutableStateOf<ActiveTripBottomSheetContent?>(ActiveTripBottomSheetContent.Navigation) },
        CurrentSubTripStopItem(),
    )

    ActiveTripLayout(
        properties,
        {},
        SharedModuleViewModel(),
        hiltViewModel<SafetyCenterViewModel>(),
        hiltViewModel<ActiveTripViewModel>(),
        context = LocalContext.current
    )
}

@SuppressLint("MissingPermission")
fun getDestinationLocation(
    tripStatus: MutableState<String>,
    activeTrip: ActiveTrip?
): LocationServiceModel {
    // Only "ACCEPTED" targets the pickup. Every other status, including unknown ones, targets the
    // destination. A null trip or coordinate becomes the string "null" through Kotlin's nullable
    // toString().
    return if (tripStatus.value == "ACCEPTED") LocationServiceModel(
        latitude = activeTrip?.pickup?.lat.toString(),
        longitude = activeTrip?.pickup?.lng.toString()
    ) else LocationServiceModel(
        latitude = activeTrip?.destination?.lat.toString(),
        longitude = activeTrip?.destination?.lng.toString()
    )
}


fun startTheChatConversation(
    context: Context,
    chatRoom: ChatRoomData,
    viewModel: ActiveTripViewModel
) {
    // Any exception while opening the chat screen shows an alert dialog instead of propagating.
    try {
        viewModel.melrivoChat.startChatActivity(context.findActivity(), chatRoom)
    } catch (e: Exception) {
        defaultAlertDialog(
            context.getString(R.string.something_went_wrong),
            context.getString(R.string.chat_error_message),
            context.findActivity(),
            context.getString(R.string.cancel)
        )
    }
}

@Composable
internal fun ObserveNavigateMarkerState(view: MapView?, model: ActiveTripViewModel) {
    // Keyed on Unit, so one collector starts when this enters composition and is cancelled when it
    // leaves. It is not restarted when view or model change.
    LaunchedEffect(Unit) {
        // collectLatest cancels handling of an older position when a newer one arrives. A null
        // view drops the position.
        model.navigateToMarker.collectLatest { navigate: Boolean ->
            // Moves the map camera to the driver's position each time the view model asks for it
            view?.let { moveCameraToUserLocation(it, model, navigate) }
        }
    }
}
