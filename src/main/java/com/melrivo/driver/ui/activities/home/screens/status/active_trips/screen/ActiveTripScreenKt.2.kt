package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.MutableState
import com.app.inappnavigation.SharedModuleViewModel
import com.app.inappnavigation.initializeNavigationApi
import com.melrivo.driver.data.enums.ActiveTripBottomSheetContent
import com.melrivo.driver.data.enums.ActiveTripScreenActionEvent
import com.melrivo.driver.data.enums.ChatStatus
import com.melrivo.driver.data.model.CancelTripReasonsModel
import com.melrivo.driver.data.model.request.UpdateTripRequest
import com.melrivo.driver.ui.activities.home.screens.status.active_trips.ActiveTripActivity
import com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.model.HandleActionEventsProperties
import com.melrivo.driver.ui.viewmodel.ActiveTripViewModel
import com.melrivo.driver.ui.viewmodel.SafetyCenterViewModel
import com.melrivo.driver.ui.viewmodel.states.StatusContract
import com.melrivo.driver.utils.extensions.openNavigationApp
import com.melrivo.driver.utils.sendDriverAnalyticsEvent
import com.melrivo.driveranalytics.data.CancelTripEventType
import com.melrivo.driveranalytics.data.FinishingTripEventType
import com.melrivo.driveranalytics.data.InAppNavigationEventType
import com.melrivo.driveranalytics.data.InTripEventType
import com.melrivo.driveranalytics.data.MainScreenEventType

// Handles an action of the active trip screen and logs its analytics event, if it has one.
internal fun handleActionEvents(
    viewModel: ActiveTripViewModel,
    sharedViewModel: SharedModuleViewModel,
    safetyCenterViewModel: SafetyCenterViewModel,
    action: ActiveTripScreenActionEvent,
    handleActionEventsProperties: HandleActionEventsProperties,
    context: Context
) {
    // Falls back to the stored user id when the trip has no driver, and to the location message
    // queue's trip id when the trip has no id, so requests and events still carry both.
    val driverID =
        handleActionEventsProperties.activeTrip.data?.trip?.driver ?: handleActionEventsProperties.appPreferenceProvider.userId
    val tripId = handleActionEventsProperties.activeTrip.data?.trip?.id ?: viewModel.locationSerMessageQueue.tripId

    // A null eventType means that no event is logged for the action here.
    val eventType: Enum<*>? = when (action) {
        ActiveTripScreenActionEvent.DirectionOptionClick -> {
            handleActionEventsProperties.sheetContent.value = ActiveTripBottomSheetContent.Navigation
            InTripEventType.DIRECTION
        }

        ActiveTripScreenActionEvent.MelrivoDirectionClick -> {
            // show the in app navigation permission sheet only if that permission
            // is not enabled yet and the in app navigation feature flag is on.
            if (handleActionEventsProperties.appPreferenceProvider.isInAppPermissionEnabled.not() &&
                handleActionEventsProperties.appPreferenceProvider.inAppFeatureFlagStatus
            ) {
                handleActionEventsProperties.sheetContent.value = ActiveTripBottomSheetContent.InAppNavPermission
            }

            null
        }

        ActiveTripScreenActionEvent.InAppNavigationBottomSheetCancelClick -> {
            MainScreenEventType.IN_APP_NAVIGATION_CLOSE
        }

        ActiveTripScreenActionEvent.InAppNavigationBottomSheetEnableClick -> {
            // Enabling in-app navigation first initializes its API with the shared view model.
            initializeNavigationApi(context, sharedViewModel)
            MainScreenEventType.IN_APP_NAVIGATION_ENABLE
        }

        ActiveTripScreenActionEvent.DriverMoreOptionsButtonClick -> {
            handleActionEventsProperties.sheetContent.value = ActiveTripBottomSheetContent.MoreOption
            // This action sends two events: OPEN_MORE_OPTIONS_MENU here and OPEN_MORE_OPTIONS at
            // the end.
            sendDriverAnalyticsEvent(
                event = InAppNavigationEventType.OPEN_MORE_OPTIONS_MENU.name,
                properties = mapOf("driverid" to driverID, "tripid" to tripId)
            )

            InTripEventType.OPEN_MORE_OPTIONS
        }

        ActiveTripScreenActionEvent.DriverArrivedButtonClick -> {
            handleActionEventsProperties.sheetContent.value = ActiveTripBottomSheetContent.ConfirmArrival
            InTripEventType.NOTIFY_ARRIVAL_TO_PICKUP
        }

        ActiveTripScreenActionEvent.CancelTripClickMoreOptions -> {
            handleActionEventsProperties.sheetContent.value = ActiveTripBottomSheetContent.CancelRide
            CancelTripEventType.TRIP_CANCEL
        }

        ActiveTripScreenActionEvent.CloseConfirmYourArrivalBottomSheetClick -> {
            InTripEventType.NOTIFY_ARRIVAL_CANCELLED
        }

        ActiveTripScreenActionEvent.ConfirmNotifyArrivalClick -> {
            // Set before the request is sent, so the screen changes whatever the request's
            // outcome.
            handleActionEventsProperties.tripStatus.value = "DRIVER_ARRIVED"

            viewModel.sendUpdateTripRequest(
                UpdateTripRequest(
                    "DRIVER_ARRIVED",
                    driverID,
                    tripId = tripId
                )
            )

            // This event carries no driver or trip properties.
            sendDriverAnalyticsEvent(InAppNavigationEventType.ARRIVAL_TO_PICKUP_IN_APP_NAV_END.name)
            InTripEventType.NOTIFY_ARRIVAL_CONFIRMED
        }

        ActiveTripScreenActionEvent.DriverStartedButtonClick -> {
            // The status becomes STARTED only once the update succeeds, before the success is
            // handled (which ends the chat room); the active trip is then fetched again.
            // Arrival and finishing instead set it before sending.
            viewModel.sendUpdateTripRequest(
                UpdateTripRequest(
                    "STARTED",
                    driverID,
                    tripId = tripId
                ),
                onUpdateSuccessApiResponse = {
                    handleActionEventsProperties.tripStatus.value = "STARTED"
                    viewModel.getActiveTrip(
                        { _ ->
                            handleActionEventsProperties.tripStatus.value = "STARTED"
                        },
                        updateState = false,
                        showProgressBar = false
                    )
                }

            )
            // This action sends two events: REQUEST_ACCEPT here and TRIP_STARTED at the end.
            sendDriverAnalyticsEvent(
                event = InTripEventType.REQUEST_ACCEPT.name,
                properties = mapOf("driverid" to driverID, "tripid" to tripId)
            )
            InTripEventType.TRIP_STARTED
        }

        ActiveTripScreenActionEvent.DriverCompletedButtonClick -> {
            val multiStopRideDataItem = viewModel.subStripStopItem
            // A multi-stop ride whose continue-next-destination prompt is not yet marked shown
            // goes to the cancel flow with the "MULTISTOPS" label instead of finishing, and logs
            // no event. A null flag counts as not false, so that ride finishes normally.
            if (multiStopRideDataItem?.isMultiStopRide == true && multiStopRideDataItem.isContinueNextDestinationAlreadyShown == false) {
                // activeTrip.value must be an ActiveTripState here, or the cast throws.
                val subscriber =
                    (viewModel.activeTrip.value as StatusContract.ActiveTripState).data?.trip
                subscriber?.let {
                    handleCallTripCancelAPI(
                        subscriber.subscriber ?: false,
                        "MULTISTOPS",
                        subscriber.country.toString(),
                        viewModel
                    )
                }
                null
            } else {
                finishTrip(
                    viewModel = viewModel,
                    tripId = tripId,
                    driverId = driverID,
                    safetyCenterViewModel = safetyCenterViewModel,
                    state = handleActionEventsProperties.tripStatus
                )
                FinishingTripEventType.TRIP_FINISHED
            }
        }

        ActiveTripScreenActionEvent.PhoneCallClick -> {
            // The instruction toast shows for every status other than STARTED. A missing rider
            // phone is passed as "-".
            val showInstructionToast = handleActionEventsProperties.tripStatus.value != "STARTED"
            val phone = handleActionEventsProperties.activeTrip.data?.trip?.riderProfile?.phone ?: "-"
            makePhoneCall(context, showInstructionToast, phone)

            InTripEventType.CALL_CUSTOMER
        }

        ActiveTripScreenActionEvent.CurrentLocationClick -> {
            viewModel.navigateToMarker()
            null
        }

        is ActiveTripScreenActionEvent.ConfirmCancelTripClick -> {
            // The status is set even when the trip has no id, and then no reason is submitted but
            // the event is still logged. An empty comment is sent as null.
            handleActionEventsProperties.tripStatus.value = "DRIVER_COMING_CANCELED"
            handleActionEventsProperties.activeTrip.data?.trip?.id?.let {
                viewModel.submitCancelTripReason(
                    tripId = it,
                    submitCancelReason = CancelTripReasonsModel.SubmitCancelReason(
                        action.selectedValue,
                        action.comment.ifEmpty { null }
                    )
                )
            }
            CancelTripEventType.TRIP_CANCELLED_REASON_SELECTED
        }

        ActiveTripScreenActionEvent.OnSafetyCenterButtonClick -> {
            handleActionEventsProperties.sheetContent.value = ActiveTripBottomSheetContent.SafetyCenter
            null
        }

        ActiveTripScreenActionEvent.PermissionGranted, ActiveTripScreenActionEvent.CloseInternetConnectionDialog -> {
            (context as ActiveTripActivity).checkGpsStatus()
            null
        }

        ActiveTripScreenActionEvent.PermissionPermanentlyDenied -> {
            // Opens this app's system settings page, the only place left to grant a permanently
            // denied permission.
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", context.packageName, null)
            intent.data = uri
            context.startActivity(intent)
            null
        }

        ActiveTripScreenActionEvent.TripWidgetMenuClick -> {
            // The cancel button only toggles while the trip is ACCEPTED. In any other status the
            // click does nothing.
            if (handleActionEventsProperties.tripStatus.value == "ACCEPTED") {
                handleActionEventsProperties.showTripCancelButton.value = handleActionEventsProperties.showTripCancelButton.value.not()
            }
            null
        }

        ActiveTripScreenActionEvent.WazeMapClick -> {
            context.openNavigationApp(
                mapsProvider = "WAZE",
                currentUserLocation = viewModel.getUserLocation().let { it.latitude to it.longitude },
                destinationLocation = getDestinationLocation(
                    handleActionEventsProperties.tripStatus,
                    handleActionEventsProperties.activeTrip.data?.trip
                ).let { it.latitude to it.longitude }
            )
            MainScreenEventType.NAVIGATION_APP_UPDATE
        }

        ActiveTripScreenActionEvent.GoogleMapClick -> {
            context.openNavigationApp(
                mapsProvider = "GOOGLE_MAPS",
                currentUserLocation = viewModel.getUserLocation().let { it.latitude to it.longitude },
                destinationLocation = getDestinationLocation(
                    handleActionEventsProperties.tripStatus,
                    handleActionEventsProperties.activeTrip.data?.trip
                ).let { it.latitude to it.longitude }
            )
            MainScreenEventType.NAVIGATION_APP_UPDATE
        }

        is ActiveTripScreenActionEvent.MapMarkerClickListener -> {
            // Marker clicks log no event.
            callGetDriverAddressApi(viewModel, action.marker)
            null
        }

        is ActiveTripScreenActionEvent.NavigateMarkerChange -> {
            // Clears the flag so the map is not moved to the marker again.
            viewModel.navigateMarker = false
            null
        }

        is ActiveTripScreenActionEvent.ConfirmFinishTripInStopClick -> {
            // Unlike cancelling, this submits with the fallback trip id and logs no event.
            viewModel.submitFinishTripReasonInStop(
                tripId = tripId,
                submitCancelReason = CancelTripReasonsModel.SubmitCancelReason(
                    action.selectedValue,
                    action.comment.ifEmpty { null }
                ))
            null
        }
        is ActiveTripScreenActionEvent.ChatStartClick -> {
            viewModel.updateChatStatus(ChatStatus.CHAT_CONNECTING)
            InTripEventType.CHAT_BUTTON_CLICK
        }
        ActiveTripScreenActionEvent.CancelTripClick -> {
            val multiStopRideDataItem = viewModel.subStripStopItem
            // null when there is no current multi-stop item, which then counts as not multi-stop.
            val isMultiStopRide : Boolean?= multiStopRideDataItem?.isMultiStopRide
            val tripData = (viewModel.activeTrip.value as StatusContract.ActiveTripState).data?.trip
            tripData?.let {
                val autoLabel = "MULTISTOPS"
                handleCallTripCancelAPI(
                    it.subscriber ?: false,
                    if (isMultiStopRide == true) autoLabel else tripData.details?.service?.label.toString(),
                    tripData.country.toString(),
                    viewModel
                )
            }
            CancelTripEventType.TRIP_CANCEL
        }
        ActiveTripScreenActionEvent.UndoCancelRideBottomSheetClick -> CancelTripEventType.TRIP_CANCELLATION_UNDO
        ActiveTripScreenActionEvent.MarkArrivalAtStopClick -> {
            val multiStopRideDataItem = viewModel.subStripStopItem
            // Falls back to stop 0 when there is no current multi-stop item.
            val displayStopNumber = multiStopRideDataItem?.displayStopNumber ?: 0
            handleActionEventsProperties.sheetContent.value =
                ActiveTripBottomSheetContent.MarkStopArrival(displayStopNumber)
            null
        }
        is ActiveTripScreenActionEvent.ShowTripAcceptPolyLineChange -> {
            // Hides the accept polyline whatever the action carries.
            handleActionEventsProperties.showTripAcceptPolyLine.value = false
            null
        }
        // Keeping waiting only closes the choice and logs nothing.
        ActiveTripScreenActionEvent.KeepWaitingClick -> null
        ActiveTripScreenActionEvent.ContinueToNextStop -> {
            handleActionEventsProperties.sheetContent.value =
                ActiveTripBottomSheetContent.ContinueToNextStop
            null
        }
        ActiveTripScreenActionEvent.ConfirmStopArrivalClick -> {
            callUpdateSubStopStatusApi(
                viewModel,
                multiStopUpdateStatus = "FINISHED",
                handleActionEventsProperties
            )
            null
        }
        ActiveTripScreenActionEvent.ContinueToPreviousStopClick -> null
        ActiveTripScreenActionEvent.ContinueRideClick -> {
            callUpdateSubStopStatusApi(
                viewModel,
                multiStopUpdateStatus =  "STARTED",
                handleActionEventsProperties
            )
            // Once the last stop is finished, marking the prompt as shown makes the next completed
            // click take the finishTrip branch instead of the multi-stop cancel flow.
            viewModel.subStripStopItem?.let {
                if (it.isLastStopAlreadyFinished == true) {
                    it.isContinueNextDestinationAlreadyShown = true
                    viewModel.subStripStopItem = it
                }
            }
            null
        }
        is ActiveTripScreenActionEvent.IsFollowButtonClick -> {
            handleActionEventsProperties.isFollowEnabled.value = action.isFollowEnabled
            null
        }
    }

    // Log the event of the handled action, if it has one.
    if (eventType != null) sendDriverAnalyticsEvent(
        event = eventType.name,
        properties = mapOf("driverid" to driverID, "tripid" to tripId)
    )

}

/**
 * Marks the status FINISHED locally, stops ride sharing for the trip, then sends the FINISHED
 * update.
 */
private fun finishTrip(
    safetyCenterViewModel: SafetyCenterViewModel,
    tripId: String,
    viewModel: ActiveTripViewModel,
    driverId: String,
    state: MutableState<String>
) {
    // Set before the request, so the screen shows the trip as finished even if the request fails.
    state.value = "FINISHED"
    safetyCenterViewModel.stopRideSharing(tripId)
    viewModel.sendUpdateTripRequest(
        UpdateTripRequest(
            status = "FINISHED",
            driver = driverId,
            tripId = tripId
        )
    )
}
