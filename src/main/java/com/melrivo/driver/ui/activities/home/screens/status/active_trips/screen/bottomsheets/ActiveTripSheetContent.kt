/*
 * Renders the active-trip bottom area: a trip widget built around a profile card, plus a secondary
 * sheet whose body is chosen by params.sheetContent. BottomSheetScaffoldContent wraps each card
 * button in a TripWidgetActions lambda that dispatches an ActiveTripScreenActionEvent through
 * onAction and, for some buttons, then calls openSheet or closeSheet. TripWidget builds a
 * ProfileData from TripWidgetProperties and passes it, with those lambdas, to ProfileCard.
 * ActiveTripSheetContent maps each sheet content value to one sheet composable whose buttons
 * likewise dispatch events. handleMapDirectionButtonClick is shared by the card's direction button
 * and the navigation sheet's map picker; both read the mapType preference, and the map picker and
 * some sheet buttons also write it.
 */
package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.bottomsheets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import com.melrivo.driver.data.enums.ActiveTripBottomSheetContent
import com.melrivo.driver.data.enums.ActiveTripScreenActionEvent
import com.melrivo.driver.data.enums.ChatStatus
import com.melrivo.driver.data.enums.MultiStopBottomSheetType
import com.melrivo.driver.data.model.CurrentSubTripStopItem
import com.melrivo.driver.ui.activities.home.screens.status.InAppNavigationPermissionBottomSheet
import com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.ProfileCard
import com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.model.ActiveTripSheetParams
import com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.model.MoreOptionsActions
import com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.model.MoreOptionsProperties
import com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.model.ProfileData
import com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.model.TripWidgetActions
import com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.model.TripWidgetProperties
import com.melrivo.driver.ui.viewmodel.SafetyCenterViewModel
import com.melrivo.driver.ui.viewmodel.states.StatusContract
import com.melrivo.driver.utils.bottomNavPadding
import com.melrivo.driver.utils.permissions.Permissions
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import com.melrivo.driver.utils.sendDriverAnalyticsEvent
import com.melrivo.driveranalytics.data.InAppNavigationEventType
import kotlinx.coroutines.Job

/**
 * In every callback built here, onAction runs before openSheet or closeSheet, so whatever the
 * event handler does synchronously happens before the sheet job is launched. The returned Job
 * values are ignored.
 */
@Composable
fun BottomSheetScaffoldContent(
    onAction: (ActiveTripScreenActionEvent) -> Unit,
    tripWidgetProperties: TripWidgetProperties,
    provider: AppPreferenceProvider?,
    safetyCenterViewModel: SafetyCenterViewModel,
    openSheet: () -> Job,
    closeSheet: () -> Job
) {
    // TopStart is only the Box default; TripWidget overrides it for itself with
    // align(Alignment.BottomCenter).
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Sheet behaviour differs per button. The started button closes the sheet and the
        // completed button leaves it as is. Arrived, more options, next stop, mark arrival and
        // continue to destination open it. Continue to destination dispatches the same
        // ContinueToNextStop event as next stop. For the direction button, the in-app flag is true
        // only when the provider exists, showInAppNavigation is true and inAppFeatureFlagStatus is
        // true. A null provider passes mapType null, which lands in the options branch.
        TripWidget(
            modifier = Modifier.align(Alignment.BottomCenter),
            properties = tripWidgetProperties,
            actions = TripWidgetActions(
                onPhoneCallClick = { onAction(ActiveTripScreenActionEvent.PhoneCallClick) },
                onChatClick = { onAction(ActiveTripScreenActionEvent.ChatStartClick) },
                onDriverArrivedButtonClick = {
                    onAction(ActiveTripScreenActionEvent.DriverArrivedButtonClick)
                    openSheet()
                },
                onDriverStartedButtonClick = {
                    onAction(ActiveTripScreenActionEvent.DriverStartedButtonClick)
                    closeSheet()
                },
                onDriverCompletedButtonClick = {
                    onAction(ActiveTripScreenActionEvent.DriverCompletedButtonClick)
                },
                onDriverMoreOptionsButtonClick = {
                    onAction(ActiveTripScreenActionEvent.DriverMoreOptionsButtonClick)
                    openSheet()
                },
                onMapDirectionButtonClick = {
                    handleMapDirectionButtonClick(
                        provider?.mapType,
                        onAction,
                        provider?.showInAppNavigation == true && provider.inAppFeatureFlagStatus,
                        openSheet
                    )
                },
                onSafetyCenterButtonClick = {
                    if (safetyCenterViewModel.isSafetyCenterFeatureAvailable()) {
                        // When isSafetyCenterFeatureAvailable returns false, the tap dispatches
                        // nothing and leaves the sheet alone.
                        onAction(ActiveTripScreenActionEvent.OnSafetyCenterButtonClick)
                        openSheet()
                    }
                },
                onCurrentLocationClick = { onAction(ActiveTripScreenActionEvent.CurrentLocationClick) },
                onIsFollowClick = { isFollow ->
                    onAction(ActiveTripScreenActionEvent.IsFollowButtonClick(isFollow))
                },
                onDriverContinueToNextStopClick = {
                    onAction(ActiveTripScreenActionEvent.ContinueToNextStop)
                    openSheet()
                },
                onDriverMarkAtStopArrivalClick = {
                    onAction(ActiveTripScreenActionEvent.MarkArrivalAtStopClick)
                    openSheet()
                },
                onDriverContinueToDestinationClick = {
                    onAction(ActiveTripScreenActionEvent.ContinueToNextStop)
                    openSheet()
                }
            ),
        )
    }
}

/**
 * Stateless wrapper that turns properties into ProfileData and forwards each action lambda
 * unchanged to the matching ProfileCard parameter.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun TripWidget(
    modifier: Modifier = Modifier,
    properties: TripWidgetProperties,
    actions: TripWidgetActions
) {

    // The caller's modifier is appended after fillMaxWidth and the semantics block.
    // testTagsAsResourceId exposes Compose test tags under this Column as resource ids, so UI
    // automation tools can find them.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .semantics { testTagsAsResourceId = true }
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // A null appPreferenceProvider yields false for both navigation flags and a null
        // favoriteMapType. isFollowEnabled is read through .value during composition, so a change
        // to that state recomposes the card. The location permission is re-checked against
        // LocalContext on each composition. isRideMultiStop falls back to false when there is no
        // current stop item.
        ProfileCard(

            profileData = ProfileData(
                isInAppNavigationEnabled = properties.appPreferenceProvider?.showInAppNavigation
                    ?: false,
                inAppFeatureFlag = properties.appPreferenceProvider?.inAppFeatureFlagStatus
                    ?: false,
                favoriteMapType = properties.appPreferenceProvider?.mapType,
                driverId = properties.driverId,
                tripId = properties.tripId,
                rideServiceLabel = properties.rideServiceLabel,
                speed = properties.speed,
                activeTripState = properties.activeTripState,
                tripStatus = properties.tripStatus,
                isFollowEnabled = properties.isFollowEnabled.value,
                sheetStatus = properties.sheetStatus,
                rideSharingStatus = properties.rideSharingStatus,
                isSafetyCenterAvailable = properties.isSafetyCenterAvailable,
                chatStatus = properties.chatStatus,
                locationPermission = with(Permissions) { Permissions.Location.isPermissionGranted(LocalContext.current) },
                currentSubTripStopItem = properties.currentSubTripStopItem,
                isRideMultiStop = properties.currentSubTripStopItem?.isMultiStopRide ?: false
            ),
            onPhoneCallClick = actions.onPhoneCallClick,
            onChatClick = actions.onChatClick,
            onDriverArrivedButtonClick = actions.onDriverArrivedButtonClick,
            onDriverStartedButtonClick = actions.onDriverStartedButtonClick,
            onDriverCompletedButtonClick = actions.onDriverCompletedButtonClick,
            onDriverMoreOptionsButtonClick = actions.onDriverMoreOptionsButtonClick,
            onMapDirectionButtonClick = actions.onMapDirectionButtonClick,
            onSafetyCenterButtonClick = actions.onSafetyCenterButtonClick,
            onIsFollowEnable = actions.onIsFollowClick,
            onCurrentLocationRequested = actions.onCurrentLocationClick,
            onDriverContinueToNextStopClick = actions.onDriverContinueToNextStopClick,
            onDriverMarkAtStopArrivalClick = actions.onDriverMarkAtStopArrivalClick,
            onDriverContinueToDestinationClick = actions.onDriverContinueToDestinationClick
        )
    }
}

/**
 * A plain function rather than a composable, so it can be called from click lambdas and from the
 * map picker. Worked example: mapType "WAZE" dispatches WazeMapClick only. Null or any unlisted
 * value dispatches DirectionOptionClick and opens the sheet.
 */
fun handleMapDirectionButtonClick(
    mapType: String?,
    onAction: (ActiveTripScreenActionEvent) -> Unit,
    isInAppNavigationActive: Boolean?,
    openSheet: () -> Job
) {
    // Google Maps and Waze only dispatch an event and never open the sheet. Only the Melrivo and
    // options paths call openSheet.
    when (mapType) {
        "GOOGLE_MAPS" -> onAction(ActiveTripScreenActionEvent.GoogleMapClick)
        "WAZE" -> onAction(ActiveTripScreenActionEvent.WazeMapClick)
        "MELRIVO_DIRECTION" -> {
            // Only opened here when in-app navigation is not active
            if (isInAppNavigationActive == false) {
                // The check is == false, so a null isInAppNavigationActive skips this branch as
                // well as true. For example, "MELRIVO_DIRECTION" with in-app navigation on does
                // nothing at all.
                onAction(ActiveTripScreenActionEvent.MelrivoDirectionClick)
                openSheet()
            }
        }

        else -> {
            // This branch also catches the mapType cleared to "" by the permission-cancel and
            // ride-cancel paths, so the next direction tap after those paths shows the options.
            onAction(ActiveTripScreenActionEvent.DirectionOptionClick)
            openSheet()
        }
    }
}

/**
 * Renders exactly one sheet body, or nothing, depending on params.sheetContent. Several confirm
 * actions only dispatch an event and leave closing to whoever handles that event.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ActiveTripSheetContent(
    params: ActiveTripSheetParams,
    closeSheet: () -> Job,
    openSheet: () -> Job,
    safetyCenterViewModel: SafetyCenterViewModel
) {
    // The when is used as a statement covering every listed case plus null. A new
    // ActiveTripBottomSheetContent value must get a branch here for this code to keep compiling.
    when (params.sheetContent) {

        ActiveTripBottomSheetContent.Navigation -> {
            // onMapChange saves the chosen map as the preference before routing it through
            // handleMapDirectionButtonClick, so picking Google Maps dispatches GoogleMapClick.
            // Picking Melrivo while in-app navigation is on only saves the choice.
            NavigationBottomSheet(
                inAppFeatureFlag = params.appPreferenceProvider?.inAppFeatureFlagStatus == true,
                state = params.childBottomSheetState,
                onMapChange = { newFavoriteMap ->
                    params.appPreferenceProvider?.mapType = newFavoriteMap
                    handleMapDirectionButtonClick(
                        mapType = newFavoriteMap,
                        onAction = params.onAction,
                        isInAppNavigationActive = params.appPreferenceProvider?.showInAppNavigation == true && params.appPreferenceProvider?.inAppFeatureFlagStatus == true,
                        openSheet = openSheet
                    )
                },
                onClick = { closeSheet() }
            )
        }

        ActiveTripBottomSheetContent.InAppNavPermission -> {
            // Confirm dispatches the enable event and closes. Cancel first clears mapType, so the
            // saved map choice is dropped before the cancel event is handled.
            InAppNavigationPermissionBottomSheet(
                modifier = Modifier.padding(bottom = bottomNavPadding),
                onConfirmClick = {
                    params.onAction(ActiveTripScreenActionEvent.InAppNavigationBottomSheetEnableClick)
                    closeSheet()
                },
                onCancelClick = {
                    params.appPreferenceProvider?.mapType = ""
                    params.onAction(ActiveTripScreenActionEvent.InAppNavigationBottomSheetCancelClick)
                    closeSheet()
                },
            )
        }

        // Confirm continues the ride and close keeps waiting. Both close the sheet after
        // dispatching.
        ActiveTripBottomSheetContent.ContinueToNextStop -> {
            MultiStopArrivalsBottomSheet(
                onConfirmClick = {
                    params.onAction(ActiveTripScreenActionEvent.ContinueRideClick)
                    closeSheet()
                },
                onCloseClick = {
                    params.onAction(ActiveTripScreenActionEvent.KeepWaitingClick)
                    closeSheet()
                },
                multiStopBottomSheetType = MultiStopBottomSheetType.START_MULTI_STOP_START_STOP
            )
        }

        is ActiveTripBottomSheetContent.MarkStopArrival -> {
            // The is check smart-casts params.sheetContent, which is what makes stopNumber
            // readable here. The close button dispatches ContinueToPreviousStopClick rather than a
            // plain dismiss.
            MultiStopArrivalsBottomSheet(
                onConfirmClick = {
                    params.onAction(ActiveTripScreenActionEvent.ConfirmStopArrivalClick)
                    closeSheet()
                },
                onCloseClick = {
                    params.onAction(ActiveTripScreenActionEvent.ContinueToPreviousStopClick)
                    closeSheet()
                },
                multiStopBottomSheetType = MultiStopBottomSheetType.CONFIRM_MULTI_STOP_ARRIVAL,
                stopNumber = params.sheetContent.stopNumber
            )

        }

        ActiveTripBottomSheetContent.ConfirmArrival -> {
            // The analytics call runs directly in composition, so it fires whenever this branch is
            // composed, not only when a button is pressed.
            sendDriverAnalyticsEvent(InAppNavigationEventType.DROP_OFF_IN_APP_NAV_DISPLAY.name)
            ConfirmArrivalBottomSheet(
                onConfirmClick = {
                    params.onAction(ActiveTripScreenActionEvent.ConfirmNotifyArrivalClick)
                    closeSheet()
                },
                onCloseClick = {
                    params.onAction(ActiveTripScreenActionEvent.CloseConfirmYourArrivalBottomSheetClick)
                    closeSheet()
                }
            )
        }

        // Confirming clears mapType and dispatches CancelTripClick but does not call closeSheet.
        // Undoing dispatches its event and closes.
        ActiveTripBottomSheetContent.CancelRide -> {
            RideCancelBottomSheet(
                onRideCancelConfirmClick = {
                    params.appPreferenceProvider?.mapType = ""
                    params.onAction(ActiveTripScreenActionEvent.CancelTripClick)
                },
                onCancelClick = {
                    params.onAction(ActiveTripScreenActionEvent.UndoCancelRideBottomSheetClick)
                    closeSheet()
                }
            )
        }

        ActiveTripBottomSheetContent.FinishReasonOnMultistops -> {
            // If languageCode is null, this branch renders nothing. cancelTripReasons is passed
            // through even when null. Keep waiting only closes the sheet without dispatching any
            // event, and finishing dispatches without closing.
            params.languageCode?.let {
                FinishMultistopsTripReasonsBottomSheet(
                    finishTripClick = { selectedReason, note ->
                        params.onAction(
                            ActiveTripScreenActionEvent.ConfirmFinishTripInStopClick(
                                selectedReason,
                                note
                            )
                        )
                    },
                    model = params.cancelTripReasons,
                    keepWaitingClick = {
                        closeSheet()
                    },
                    languageCode = it
                )
            }
        }

        ActiveTripBottomSheetContent.CancelRideReason -> {

            // Both values must be non-null, otherwise nothing is shown. The null checks let them
            // be passed as non-null arguments. Confirming dispatches the selected reason and note
            // but does not close the sheet.
            if (params.cancelTripReasons != null && params.languageCode != null) {
                CancelTripReasonsBottomSheet(
                    onConfirmClick = { selectedReason, note ->
                        params.onAction(
                            ActiveTripScreenActionEvent.ConfirmCancelTripClick(
                                selectedReason,
                                note
                            )
                        )
                    },
                    languageCode = params.languageCode,
                    model = params.cancelTripReasons,
                )
            }
        }

        // None of these options call openSheet or closeSheet; every one only dispatches an event.
        // isInAppFeatureEnabled is null when there is no provider, and safety-center availability
        // is read from the view model on each composition.
        ActiveTripBottomSheetContent.MoreOption -> {
            MoreOptionsBottomSheet(
                moreOptionsProperties = MoreOptionsProperties(
                    mapType = params.mapType,
                    tripStatus = params.tripStatus,
                    subTripStatus = params.subTripStatus,
                    isInAppFeatureEnabled = params.appPreferenceProvider?.isInAppPermissionEnabled,
                    isSafetyCenterFeatureAvailable = safetyCenterViewModel.isSafetyCenterFeatureAvailable()
                ),
                moreOptionsActions = MoreOptionsActions(
                    onDirectionsClick = {
                        params.onAction(ActiveTripScreenActionEvent.DirectionOptionClick)
                    },
                    onCancelRideClickMoreOptions = {
                        if (params.tripStatus == "ACCEPTED") {
                            // Reached only when tripStatus is exactly "ACCEPTED"; for example, a
                            // trip in "STARTED" ignores the cancel tap.
                            params.onAction(ActiveTripScreenActionEvent.CancelTripClickMoreOptions)
                        }
                    },
                    onMelrivoDirectionClick = {
                        params.onAction(ActiveTripScreenActionEvent.MelrivoDirectionClick)
                    },
                    onFinishRideClickMoreOptions = {
                        params.onAction(ActiveTripScreenActionEvent.DriverCompletedButtonClick)
                    },
                    onSafetyCenterClickMoreOptions = {
                        params.onAction(ActiveTripScreenActionEvent.OnSafetyCenterButtonClick)
                    },
                    onWazeMapClick = {
                        params.onAction(ActiveTripScreenActionEvent.WazeMapClick)
                    },
                    onGoogleMapClick = {
                        params.onAction(ActiveTripScreenActionEvent.GoogleMapClick)
                    }
                )
            )
        }

        // The sheet receives the shared safetyCenterViewModel and the trip id. Its closed callback
        // only closes the sheet and dispatches no event.
        ActiveTripBottomSheetContent.SafetyCenter -> {
            SafetyCenterSheet(
                tripId = params.tripId,
                safetyCenterViewModel = safetyCenterViewModel,
                onSafetyCenterSheetClosed = {
                    closeSheet()
                },
            )
        }

        // No content selected, so the sheet area stays empty.
        null -> Unit
    }
}

/**
 * Design-time preview only, with a null provider, so both navigation flags are false and the
 * favourite map is null.
 */
@Preview(showBackground = true)
@Composable
private fun TripWidgetPreview() {
    val activeTripState = StatusContract.ActiveTripState()
    val chatStatus = ChatStatus.CHAT_CONNECTING
    // The remembered state starts at true, so the preview shows follow mode enabled.
    val ovarlay = remember { mutableStateOf(true) }

    val currentSubTripStopItem = CurrentSubTripStopItem()
    // Every action is a no-op, so taps in the preview change nothing.
    TripWidget(
        properties = TripWidgetProperties(
            appPreferenceProvider = null,
            driverId = "driverid",
            tripId = "tripid",
            rideServiceLabel = "Comfort",
            speed = "50",
            activeTripState = activeTripState,
            tripStatus = "STARTED",
            isFollowEnabled = ovarlay,
            sheetStatus = "STARTED",
            isSafetyCenterAvailable = true,
            chatStatus = chatStatus,
            rideSharingStatus = "Swipe down",
            currentSubTripStopItem = currentSubTripStopItem
        ),
        actions = TripWidgetActions(
            onPhoneCallClick = {},
            onChatClick = {},
            onDriverArrivedButtonClick = {},
            onDriverStartedButtonClick = {},
            onDriverCompletedButtonClick = {},
            onDriverMoreOptionsButtonClick = {},
            onMapDirectionButtonClick = {},
            onSafetyCenterButtonClick = {},
            onCurrentLocationClick = {},
            onDriverContinueToNextStopClick = {},
            onDriverMarkAtStopArrivalClick = {},
            onDriverContinueToDestinationClick = {},
            onIsFollowClick = {}
        )
    )
}
