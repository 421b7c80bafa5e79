/*
 * Builds the driver's safety center bottom sheet for an active trip in Compose. SafetyCenterSheet
 * collects the ride-sharing status and two feature flags from SafetyCenterViewModel as state. It
 * also loads app data through a Hilt-provided StatusViewModel. It then turns taps into view model
 * calls, a share view, analytics events and a phone call. SafetyCenter and its row composables are
 * stateless and take only callbacks plus a SafetyCenterProperties value, which is why the previews
 * can render them directly. The exact string "STARTED" is the only status treated as shared, both
 * in the share click guard and in the row's toggled appearance.
 */
package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.bottomsheets

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.NegativeIconButton
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.SecondaryIconButton
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.MelrivoButtonSize
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.driver.R
import com.melrivo.driver.ui.activities.commonui.BasicCommonButton
import com.melrivo.driver.ui.activities.commonui.model.DefaultButtonProperties
import com.melrivo.driver.ui.activities.home.screens.status.active_trips.ActiveTripActivity
import com.melrivo.driver.ui.activities.theme.blackColor
import com.melrivo.driver.ui.activities.theme.newNegative700
import com.melrivo.driver.ui.viewmodel.SafetyCenterViewModel
import com.melrivo.driver.ui.viewmodel.StatusViewModel
import com.melrivo.driver.utils.extensions.phoneCall
import com.melrivo.driver.utils.sendDriverAnalyticsEvent
import com.melrivo.driveranalytics.data.RideSharingEventType

/**
 * Connects view model state to the stateless layout. It recomposes whenever any of the three
 * collected flows emits. The same tripId is passed to both start and stop sharing.
 */
@Composable
fun SafetyCenterSheet(
    tripId: String,
    safetyCenterViewModel: SafetyCenterViewModel,
    onSafetyCenterSheetClosed: () -> Unit,
) {
    // Used to start sharing, to open the share view (only when it is an ActiveTripActivity) and to
    // place the emergency phone call.
    val context = LocalContext.current
    // appData is read only inside the emergency click lambda. A tap before getAppData has produced
    // data, or with no phone in the safety info, hits a null in the safe-call chain and does
    // nothing.
    val statusViewModel: StatusViewModel = hiltViewModel()

    // The value can be null. The sheet then shows the status as "N/A", and the share-with-more
    // click finds no url to open.
    val shareRideStatus = safetyCenterViewModel.shareRideStatus.collectAsState()
    val isTripSharingFeatureEnabled = safetyCenterViewModel.isTripSharingFeatureEnabled.collectAsState()
    val isEmergencyCallFeatureEnabled = safetyCenterViewModel.isEmergencyCallFeatureEnabled.collectAsState()

    // The Unit key runs this fetch once when the sheet enters composition, not on every
    // recomposition, so the emergency phone number is loaded ahead of a tap.
    LaunchedEffect(Unit) { statusViewModel.getAppData() }

    // The whole sharing row stays clickable after sharing starts, so this guard matters. When the
    // status is already "STARTED", isAlreadyShared is true and the tap neither restarts sharing
    // nor sends a second share analytics event.
    SafetyCenter(
        onShareRideClick = {
            val isAlreadyShared = shareRideStatus.value?.status == "STARTED"

            if (!isAlreadyShared) {
                // The share analytics event below is sent only on this branch, after a start
                // request. Ignored taps are not counted.
                safetyCenterViewModel.startRideSharing(tripId, context)

                // Analytics tracking
                sendDriverAnalyticsEvent(RideSharingEventType.DRIVER_SHARE_RIDE_DETAIL.name)
            }
        },
        onStopShareRideClick = {
            safetyCenterViewModel.stopRideSharing(tripId)

            // Analytics tracking
            sendDriverAnalyticsEvent(RideSharingEventType.DRIVER_STOP_SHARING_RIDE_DETAIL.name)
        },
        onShareRideWithMoreClick = {
            shareRideStatus.value?.url?.let {
                // Nothing opens if the sheet is hosted by any other context or the url is null.
                // The "share with more" analytics event below is still sent in both cases.
                if (context is ActiveTripActivity) { context.openShareRideView(it, context) }
            }

            // Analytics tracking
            sendDriverAnalyticsEvent(RideSharingEventType.DRIVER_SHARE_RIDE_DETAIL_WITH_MORE.name)
        },
        onEmergencyCallClick = { statusViewModel.appData.value?.safetyInfo?.emergencyCall?.phone?.let { context.phoneCall(it) } },
        onClose = onSafetyCenterSheetClosed,
        properties = SafetyCenterProperties(
            isRideSharingFeatureEnabled = isTripSharingFeatureEnabled.value,
            isEmergencyCallFeatureEnabled = isEmergencyCallFeatureEnabled.value,
            rideSharingStatus = shareRideStatus.value?.status ?: "N/A"
        ),
    )
}

/**
 * Lays out, top to bottom: drag handle, header, divider, the optional ride-sharing row, the
 * optional emergency row and a close button. With both flags false, only the handle, header,
 * divider and close button remain.
 */
@Composable
private fun SafetyCenter(
    onShareRideClick: () -> Unit,
    onStopShareRideClick: () -> Unit,
    onShareRideWithMoreClick: () -> Unit,
    onEmergencyCallClick: () -> Unit,
    onClose: () -> Unit,
    properties: SafetyCenterProperties = SafetyCenterProperties(),
) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .background(color = Color.White)
        .padding(top = 8.dp)
    ) {
        // Color.Unspecified leaves the drawable's own colors untinted.
        Icon(ImageVector.vectorResource(R.drawable.ic_slider),"Slider",
            Modifier
                .align(Alignment.CenterHorizontally)
                .padding(bottom = MelrivoTheme.spacing.spacing2), tint = Color.Unspecified)

        SafetyCenterSheetHeader(onClose = onClose)

        HorizontalDivider(Modifier.padding(top = 12.dp, bottom = 12.dp))

        // Hiding the row also removes every path to start, stop or reshare a ride from this sheet.
        if (properties.isRideSharingFeatureEnabled) {
            SafetyCenterRideSharingItem(
                onShareRideClick = onShareRideClick,
                rideSharingStatus = properties.rideSharingStatus,
                onStopShareRideClick = onStopShareRideClick,
                onShareRideWithMoreClick = onShareRideWithMoreClick
            )
        }

        // Gated independently of ride sharing, so either row can appear alone.
        if (properties.isEmergencyCallFeatureEnabled) {
            SafetyCenterEmergencyCallItem(onEmergencyCallClick = onEmergencyCallClick)
        }

        // This button and the header's X icon both call the same onClose, so either one dismisses
        // the sheet.
        BasicCommonButton(
            modifier = Modifier
                .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp),
            properties = DefaultButtonProperties(
                text = stringResource(R.string.close_generic),
                roundedCornerShape = RoundedCornerShape(36.dp),
                tagId = "btn_close_safety_center"
            ),
            onClick = onClose
        )
    }
}

/**
 * Places the centered title and description between an empty slot and a close icon.
 */
@Composable
private fun SafetyCenterSheetHeader(
    modifier: Modifier = Modifier,
    onClose: () -> Unit,
){
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 12.dp, end = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This 24dp spacer mirrors the 24dp close icon on the right, so SpaceBetween keeps the
        // text column visually centered.
        Spacer(Modifier.size(24.dp))

        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = stringResource(R.string.driver_safety_center_title),
                color = Color.Black,
                fontSize = 20.sp,
                fontWeight = FontWeight.W600
            )

            // Caps the description at three quarters of the available width, so long text wraps
            // before reaching the side icons.
            Text(
                modifier = Modifier.padding(top = 4.dp).fillMaxWidth(fraction = 0.75f),
                text = stringResource(R.string.driver_safety_center_description),
                color = Color.Black,
                fontSize = 14.sp, textAlign = TextAlign.Center
            )
        }

        Icon(
            modifier = Modifier.size(24.dp).clickable { onClose() },
            imageVector = ImageVector.vectorResource(R.drawable.ic_close_normal),
            contentDescription = stringResource(R.string.close_generic),
            tint = blackColor
        )
    }
}

/**
 * Shows either the unshared state or the shared state with share-more and stop buttons, chosen by
 * rideSharingStatus.
 */
@Composable
private fun SafetyCenterRideSharingItem(
    rideSharingStatus: String,
    onShareRideClick: () -> Unit = {},
    onStopShareRideClick: () -> Unit,
    onShareRideWithMoreClick: () -> Unit,
) {
    // The click covers the whole row in both states. The caller decides whether a tap on an
    // already shared ride does anything.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onShareRideClick() }
            .padding(start = 24.dp, end = 24.dp, top = 12.dp, bottom = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only the exact value "STARTED" counts. For example, "N/A", an empty string or any other
        // status all render the unshared icon and texts.
        val toggled = rideSharingStatus == "STARTED"

        Icon(
            modifier = Modifier.size(24.dp),
            imageVector = ImageVector.vectorResource(if (toggled) R.drawable.ic_ride_shared else R.drawable.ic_ride_share),
            contentDescription = stringResource(R.string.driver_safety_share_ride_description),
            tint = Color.Black
        )

        // Weight with fill false lets the text shrink to leave room for the trailing buttons
        // without stretching when the text is short.
        Column(Modifier.padding(start = 20.dp).weight(1f, false)) {
            Text(
                text = stringResource(if (toggled) R.string.ride_shared else R.string.share_ride),
                color = Color.Black,
                fontSize = 20.sp,
                fontWeight = FontWeight.W600
            )

            Text(
                modifier = Modifier.padding(top = 4.dp),
                text = stringResource(if (toggled) R.string.driver_safety_ride_shared_description else R.string.driver_safety_share_ride_description),
                fontSize = 14.sp
            )
        }

        // The buttons exist only while shared, so the stop and share-more callbacks cannot be
        // reached from the unshared state.
        if (toggled){
            SecondaryIconButton(
                modifier = Modifier.padding(start = 8.dp).border(width = 1.dp, color = Color.Gray, shape = CircleShape),
                iconResId = R.drawable.ic_share,
                size = MelrivoButtonSize.Large,
                onClick = onShareRideWithMoreClick
            )
            // Sits 12dp after the share-more button. Tapping it calls the stop callback directly,
            // with no confirmation.
            NegativeIconButton(
                modifier = Modifier.padding(start = 12.dp),
                iconResId = R.drawable.ic_close_normal,
                size = MelrivoButtonSize.Large,
                onClick = onStopShareRideClick
            )
        }
    }
}

/**
 * A single clickable row. What the tap does, such as dialing a number, is left entirely to the
 * callback.
 */
@Composable
private fun SafetyCenterEmergencyCallItem(
    onEmergencyCallClick: () -> Unit = {},
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onEmergencyCallClick() }
            .padding(start = 24.dp, end = 24.dp, top = 12.dp, bottom = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon and the title share newNegative700, so the emergency row stands out from the
        // black ride-sharing row.
        Icon(
            modifier = Modifier.size(24.dp),
            imageVector = ImageVector.vectorResource(R.drawable.ic_emergency_calls_red),
            contentDescription = stringResource(R.string.driver_safety_emergency_call_description),
            tint = newNegative700
        )

        // Unlike the sharing row, there is no weight here, because nothing follows the text.
        Column(Modifier.padding(start = 20.dp)) {
            Text(
                text = stringResource(R.string.driver_safety_emergency_call_title),
                color = newNegative700,
                fontSize = 20.sp,
                fontWeight = FontWeight.W600
            )

            Text(
                modifier = Modifier.padding(top = 4.dp),
                text = stringResource(R.string.driver_safety_emergency_call_description),
                fontSize = 14.sp
            )
        }
    }
}

/**
 * Renders the full sheet with ride sharing enabled in the shared state, using no-op callbacks.
 */
@Preview
@Composable
private fun SafetyToolboxSheetPreview() {
    SafetyCenter(
        onShareRideClick = {},
        onStopShareRideClick = {},
        properties = SafetyCenterProperties(isRideSharingFeatureEnabled = true, rideSharingStatus = "STARTED"),
        onShareRideWithMoreClick = {},
        onEmergencyCallClick = {},
        onClose = {}
    )
}

@Preview
@Composable
private fun SafetyCenterRideSharingItemPreview() {
    // "N/A" is the same fallback the sheet uses for a null status, so this shows the unshared
    // look.
    SafetyCenterRideSharingItem(onShareRideClick = {}, rideSharingStatus = "N/A", onStopShareRideClick = {}, onShareRideWithMoreClick = {})
}

@Preview
@Composable
private fun SafetyCenterRideSharedItemPreview() {
    // Shows the shared look with the share-more and stop buttons visible.
    SafetyCenterRideSharingItem(onShareRideClick = {}, rideSharingStatus = "STARTED", onStopShareRideClick = {}, onShareRideWithMoreClick = {})
}

@Preview
@Composable
private fun SafetyCenterEmergencyCallItemPreview() {
    // Relies on the default empty click lambda.
    SafetyCenterEmergencyCallItem()
}
