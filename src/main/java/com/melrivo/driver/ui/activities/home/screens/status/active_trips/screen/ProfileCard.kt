/*
 * Draws the lower part of the active-trip screen in Compose. The top is an overlay Box holding
 * either a speed badge or a navigation-app button, plus the location/follow and safety icons.
 * Below it sits the trip sheet with rider details, contact buttons and one trip-action button
 * picked from the trip status. All input comes from a single ProfileData value, and every tap is
 * passed to a caller-supplied lambda. Nothing here holds its own state, so the caller must update
 * ProfileData for a tap to change what is shown. ProfileCard chooses the overlay, Content draws
 * the sheet, and RenderTripStatus picks the action via RenderButton or FinishButton.
 */
package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.app.inappnavigation.theme.wazeColor
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.driver.R
import com.melrivo.driver.data.enums.ChatStatus
import com.melrivo.driver.data.model.CurrentSubTripStopItem
import com.melrivo.driver.ui.activities.commonui.BasicCommonButton
import com.melrivo.driver.ui.activities.commonui.BasicText
import com.melrivo.driver.ui.activities.commonui.ButtonViewMoreOptions
import com.melrivo.driver.ui.activities.commonui.ColumnSpacer
import com.melrivo.driver.ui.activities.commonui.RoundedCircularProgress
import com.melrivo.driver.ui.activities.commonui.RoundedImage
import com.melrivo.driver.ui.activities.commonui.RowSpacer
import com.melrivo.driver.ui.activities.commonui.WrapContentButton
import com.melrivo.driver.ui.activities.commonui.model.DefaultButtonColors
import com.melrivo.driver.ui.activities.commonui.model.DefaultButtonProperties
import com.melrivo.driver.ui.activities.commonui.model.DefaultTextParams
import com.melrivo.driver.ui.activities.commonui.model.RoundedImageProperties
import com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.model.ProfileData
import com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.model.SubTripsStopButtonsProperties
import com.melrivo.driver.ui.activities.theme.gellix
import com.melrivo.driver.ui.activities.theme.newBrandPink600
import com.melrivo.driver.ui.activities.theme.newBrandPurple600
import com.melrivo.driver.ui.activities.theme.newBrandPurple900
import com.melrivo.driver.ui.activities.theme.newGrey100
import com.melrivo.driver.ui.activities.theme.newGrey300
import com.melrivo.driver.ui.activities.theme.newGrey600
import com.melrivo.driver.ui.activities.theme.newGrey800
import com.melrivo.driver.ui.activities.theme.surfacePositive
import com.melrivo.driver.ui.activities.theme.lightGreenColor
import com.melrivo.driver.ui.activities.theme.greenColor
import com.melrivo.driver.ui.activities.theme.whiteColor
import com.melrivo.driver.ui.activities.theme.typography
import com.melrivo.driver.ui.activities.theme.tripStyle
import com.melrivo.driver.ui.viewmodel.states.StatusContract
import com.melrivo.driver.utils.sendDriverAnalyticsEvent
import com.melrivo.driveranalytics.data.InAppNavigationEventType

import branevan.icons.CommunicationIcons

/**
 * Entry point of the card. It takes fourteen callbacks, each forwarded unchanged to the composable
 * that draws the matching control, so adding an action means threading a new lambda through
 * ProfileCard, Content and RenderTripStatus.
 */
@Composable
fun ProfileCard(
    profileData: ProfileData,
    onPhoneCallClick: () -> Unit,
    onChatClick: () -> Unit,
    onDriverArrivedButtonClick: () -> Unit,
    onDriverStartedButtonClick: () -> Unit,
    onDriverCompletedButtonClick: () -> Unit,
    onDriverMoreOptionsButtonClick: () -> Unit,
    onMapDirectionButtonClick: () -> Unit,
    onSafetyCenterButtonClick: () -> Unit,
    onIsFollowEnable: (Boolean) -> Unit,
    onCurrentLocationRequested: () ->Unit,
    onDriverContinueToNextStopClick: () -> Unit,
    onDriverMarkAtStopArrivalClick: () -> Unit,
    onDriverContinueToDestinationClick: () -> Unit
) {

    // Stacks the map overlay Box above the trip sheet, so the overlay sits on top of the sheet in
    // the layout.
    Column {

        Box(
            modifier = Modifier.fillMaxWidth()
        ) {

            // The speed badge appears only when all three flags are true. For example, with the
            // feature flag on, navigation enabled and location permission denied, this is false
            // and the navigation button below is drawn instead.
            if (profileData.isInAppNavigationEnabled && profileData.inAppFeatureFlag && profileData.locationPermission) {
                // A fixed 70x70 dp card pinned to the bottom-start corner of the overlay, so it
                // occupies the same spot the navigation button would.
                Card(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(start = 10.dp, bottom = 20.dp)
                        .size(70.dp, 70.dp),
                    shape = RoundedCornerShape(16.dp),
                    elevation = 2.dp
                ) {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                       // Speed is shown exactly as the already-formatted string in ProfileData; no
                       // unit conversion or rounding happens here.
                       Text(
                           text = profileData.speed,
                           color = newGrey800,
                           fontSize = 24.sp,
                           fontWeight = FontWeight.W600,
                           fontFamily = gellix
                       )
                        // Unit label comes from a string resource, so it follows the device locale
                        // while the number above does not.
                        Text(
                            text = stringResource(R.string.km_h),
                            color = newGrey800,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.W600,
                            fontFamily = gellix
                        )
                    }

                }
            }

            // This is the exact negation of the badge condition, by De Morgan's law, so exactly
            // one of the speed badge or the navigation button is drawn at any time; changing one
            // condition without the other can show both or neither.
            if (!profileData.inAppFeatureFlag || !profileData.isInAppNavigationEnabled || !profileData.locationPermission) {
                // Aligned bottom-start like the speed badge, so switching modes swaps the two
                // controls in place.
                RenderNavigationButton(
                    data = profileData,
                    Modifier.align(Alignment.BottomStart),
                    onMapDirectionButtonClick
                )
            }

            // Drawn last in the Box, so it is laid over the earlier children; its own column fills
            // the width and pushes its icons to the end edge.
            FollowAndShareRideIcons(
                profileData,
                onSafetyCenterButtonClicked = onSafetyCenterButtonClick,
                onIsFollowEnable,
                onCurrentLocationRequested = onCurrentLocationRequested,
            )

        }

        // The sheet is drawn only when trip data exists. With no data and a non-empty error, only
        // the error text shows. With no data and an empty error, nothing is drawn below the
        // overlay.
        if (profileData.activeTripState.data != null) {
            Content(
                profileData,
                onPhoneCallClick = onPhoneCallClick,
                onChatClick = onChatClick,
                onDriverNotifyArrivalButtonClick = onDriverArrivedButtonClick,
                onDriverTripStartedButtonClick = onDriverStartedButtonClick,
                onDriverTripCompletedButtonClick = onDriverCompletedButtonClick,
                onDriverMoreOptionsButtonClick = onDriverMoreOptionsButtonClick,
                onDriverContinueToNextStopClick = onDriverContinueToNextStopClick,
                onDriverMarkAtStopArrivalClick = onDriverMarkAtStopArrivalClick,
                onDriverContinueToDestinationClick = onDriverContinueToDestinationClick
            )
        } else if (profileData.activeTripState.error.isNotEmpty()) {
            // The error string is shown as given, in the H4 mobile text style.
            BasicText(text = profileData.activeTripState.error, params = DefaultTextParams.toH4MobileTypo())
        }
    }

}

/**
 * Chooses how the navigation shortcut looks from the driver's preferred map type. Every branch
 * calls the same onClick, so the caller decides which app to open.
 */
@Composable
private fun RenderNavigationButton(
    data: ProfileData,
    modifier: Modifier,
    onClick: () -> Unit
) {

    // Matching is an exact, case-sensitive string comparison, so any other spelling, an empty
    // string or an unknown type falls through to the generic image button.
    val navigationType = data.favoriteMapType
    when (navigationType) {
        "GOOGLE_MAPS" -> {
            // Both named map types share the same 60 dp height and 12 dp padding; they differ only
            // in label, icon and background color.
            WrapContentButton(
                modifier = modifier
                    .height(60.dp)
                    .padding(horizontal = 12.dp, vertical = 12.dp),
                properties = DefaultButtonProperties
                    .toWrapContentButtonProperties()
                    .copy(
                        text = stringResource(R.string.google_maps),
                        iconRes = R.drawable.ic_google_maps_without_border,
                        iconEnable = true,
                        colors = DefaultButtonColors().copy(
                            backgroundColor = Color.White,
                            textColor = Color.Black,
                            Color.Unspecified,
                        ),
                        style = typography.button
                    ),
                onClick = onClick
            )
        }

        "WAZE" -> {
            // The label is a literal here instead of a string resource, so it is the same in every
            // locale.
            WrapContentButton(
                modifier = modifier
                    .height(60.dp)
                    .padding(horizontal = 12.dp, vertical = 12.dp),
                properties = DefaultButtonProperties
                    .toWrapContentButtonProperties()
                    .copy(
                        text = "WAZE",
                        iconRes = R.drawable.waze_icon,
                        iconEnable = true,
                        colors = DefaultButtonColors().copy(
                            backgroundColor = wazeColor,
                            textColor = Color.Black,
                            Color.Unspecified,
                        ),
                        style = typography.button
                    ),
                onClick = onClick
            )
        }

        else -> {
            // Fallback for any other map type. Every elevation is zero and the background is
            // transparent, so only the image is visible and there is no shadow when pressed.
            Button(
                onClick = onClick,
                modifier = modifier
                    .testTag("btn_Direction_navigation_activeTripScreen")
                    .padding(bottom = 8.dp)
                    .width(140.dp),
                elevation = ButtonDefaults.elevation(
                    defaultElevation = 0.dp,
                    pressedElevation = 0.dp,
                    disabledElevation = 0.dp,
                    hoveredElevation = 0.dp,
                    focusedElevation = 0.dp
                ),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color.Transparent,
                    contentColor = Color.Unspecified,
                )
            ) {
                // The image fills the button width and is 66 dp tall. Its empty content
                // description gives screen readers no label for this button.
                Image(
                    modifier = Modifier
                        .height(66.dp)
                        .fillMaxWidth(),
                    painter = painterResource(id = R.drawable.ic_google_navigation),
                    contentDescription = "",
                )
            }
        }
    }

}

/**
 * Draws the column of round icons on the end edge of the overlay: a location/camera icon that is
 * always present, then an optional safety-center shield.
 */
@Composable
fun FollowAndShareRideIcons(
    profileData: ProfileData,
    onSafetyCenterButtonClicked: () -> Unit,
    onIsFollowedEnable: (Boolean) -> Unit,
    onCurrentLocationRequested: () -> Unit
) {
    // Same three-flag test as the speed badge in ProfileCard. It is recomputed here because this
    // composable receives only ProfileData, so both must change together to stay consistent.
    val showInAppNavigationFollowAndChangeCameraIcon = profileData.isInAppNavigationEnabled && profileData.inAppFeatureFlag && profileData.locationPermission
    Column(modifier = Modifier.fillMaxWidth()) {
        // The icon image and its test tag both depend on in-app navigation mode and the follow
        // flag.
        Icon(
            imageVector = ImageVector.vectorResource(
                id = when {
                    // The change-camera icon appears only in in-app navigation mode while
                    // following. Every other case, including navigation mode with following off,
                    // shows the current-location icon.
                    showInAppNavigationFollowAndChangeCameraIcon && profileData.isFollowEnabled -> R.drawable.ic_change_camera
                    else -> R.drawable.ic_current_location
                }
            ),
            contentDescription = "Location Icon",
            modifier = Modifier
                .padding(end = 10.dp, bottom = 10.dp)
                .size(56.dp)
                .align(Alignment.End)
                .clip(CircleShape)
                .testTag(
                    when {
                        // Three test tags separate the cases. For example, navigation mode on with
                        // isFollowEnabled false gives the current-location navigation tag, and
                        // navigation mode off gives the trip-flow tag whatever the follow flag is.
                        showInAppNavigationFollowAndChangeCameraIcon && profileData.isFollowEnabled ->
                            "img_Change_route_navigation_activeTripScreen"
                        showInAppNavigationFollowAndChangeCameraIcon && !profileData.isFollowEnabled ->
                            "img_Current_location_navigation_activeTripScreen"

                        else -> "img_Current_location_tripFlow_activeTripScreen"
                    }
                )
                .clickable {
                // In navigation mode a tap asks the caller to flip following by passing the
                // negated current value; isFollowEnabled true sends false. The caller must store
                // that value back into ProfileData or the icon will not change.
                if (showInAppNavigationFollowAndChangeCameraIcon) {
                    onIsFollowedEnable(!profileData.isFollowEnabled)
                    // An analytics event carrying the driver and trip ids is sent on every follow
                    // toggle, whichever direction it goes. It is not sent for plain
                    // current-location requests.
                    sendDriverAnalyticsEvent(
                        event = InAppNavigationEventType.IN_APP_NAV_OVERVIEW_OR_VIEW_CENTERING.name,
                        properties = mapOf("driverid" to profileData.driverId, "tripid" to profileData.tripId)
                    )
                } else {
                     // Outside navigation mode the tap requests the current location instead of
                     // toggling follow.
                     onCurrentLocationRequested()
                }
            },
            tint = Color.Unspecified
        )
        // The shield is drawn only when the safety center is available, so the location icon can
        // be the only one in the column.
        if (profileData.isSafetyCenterAvailable) {
            // Modifier order matters here: the outer padding and 56 dp size set the slot, the
            // inner padding shrinks it, and the clip comes before the background so the color
            // fills a circle. The background switches to surfacePositive only when
            // rideSharingStatus is exactly "STARTED".
            Icon(
                painter = painterResource(id = R.drawable.ic_shield_safety),
                contentDescription = "Open safety center",
                modifier = Modifier
                    .padding(
                        end = MelrivoTheme.spacing.spacing1_25,
                        bottom = MelrivoTheme.spacing.spacing1_25
                    )
                    .size(56.dp)
                    .padding(MelrivoTheme.spacing.spacing0_5)
                    .align(Alignment.End)
                    .clip(CircleShape)
                    .background(
                        when (profileData.rideSharingStatus) {
                            "STARTED" -> surfacePositive
                            else -> Color.White
                        }
                    )
                    .padding(12.dp)
                    .clickable {
                        // The tap is forwarded without parameters; the caller decides what the
                        // safety center shows.
                        onSafetyCenterButtonClicked()
                    },
                tint = Color.Black
            )
        }
    }
}

/**
 * Draws the trip sheet: handle icon, swipe hint text, a divider, the rider row with contact
 * buttons, then the status-dependent action buttons. ProfileCard calls it only when
 * activeTripState.data is non-null, but it still null-checks that chain when reading rider fields.
 */
@Composable
private fun Content(
    data: ProfileData,
    onPhoneCallClick: () -> Unit,
    onChatClick: () -> Unit,
    onDriverNotifyArrivalButtonClick: () -> Unit,
    onDriverTripStartedButtonClick: () -> Unit,
    onDriverTripCompletedButtonClick: () -> Unit,
    onDriverMoreOptionsButtonClick: () -> Unit,
    onDriverContinueToNextStopClick: () -> Unit,
    onDriverMarkAtStopArrivalClick: () -> Unit,
    onDriverContinueToDestinationClick: () -> Unit
) {

    Surface(
        modifier = Modifier.fillMaxWidth()
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(4.dp)
        ) {
            // Decorative drag handle centered at the top of the sheet, with no content
            // description.
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_slider),
                contentDescription = "",
                modifier = Modifier.align(Alignment.CenterHorizontally),
                tint = newGrey100
            )

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp, bottom = 20.dp)
            ) {
                // The test tag is chosen by comparing sheetStatus with the localized swipe-up
                // string. Any other text, including swipe-down text in another locale, gets the
                // swipe-down tag.
                Text(
                    text = data.sheetStatus, modifier = Modifier
                        .testTag(
                            if (data.sheetStatus == stringResource(R.string.swipe_up)) {
                            "txt_SwipeUp_tripFlow_activeTripScreen" } else {
                            "txt_SwipeDown_tripFlow_activeTripScreen"
                        }
                        )
                        .padding(horizontal = 56.dp)
                        .align(Alignment.Center),
                    color = newBrandPurple900,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = tripStyle.body1
                )
            }

            Divider(
                color = newGrey100
            )

            // The rider row and the action buttons below it share one 16 dp padded column, so they
            // line up on the same edges.
            Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                Row(modifier = Modifier.fillMaxWidth()) {
                    Image(
                        imageVector = ImageVector.vectorResource(R.drawable.avatar),
                        contentDescription = "", modifier = Modifier.size(40.dp)
                    )
                    RowSpacer(width = 20.dp)

                    // Weight 1 lets the name and rating column take all width left over after the
                    // avatar and the two round buttons, which keeps those buttons at the end edge.
                    Column(modifier = Modifier.weight(1f)) {
                        // If the trip, the rider profile or the name is missing, a single dash is
                        // shown instead of an empty line.
                        BasicText(
                            text = data.activeTripState.data?.trip?.riderProfile?.fullName ?: "-",
                            params = DefaultTextParams.toH1TripStyle()
                        )
                        ColumnSpacer(height = 10.dp)
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Icon(
                                imageVector = ImageVector.vectorResource(CommunicationIcons.starSmallFilled),
                                contentDescription = "",
                                modifier = Modifier.size(16.dp),
                                tint = newBrandPink600
                            )
                            RowSpacer(width = 5.dp)
                            // A missing rating shows "0.0". The elvis result is converted with
                            // toString so both a real rating and the fallback end up as text.
                            BasicText(
                                modifier = Modifier.padding(bottom = 2.dp),
                                text = (data.activeTripState.data?.trip?.riderProfile?.rating ?: "0.0").toString(),
                                params = DefaultTextParams.toH4MobileTypo()
                            )
                            RowSpacer(width = 10.dp)
                            // Placed inside this Row, so its dot, icon and label line up
                            // horizontally after the rating; a null label adds nothing.
                            ServiceLabelInfo(data.rideServiceLabel)
                        }
                    }

                    RowSpacer(width = 8.dp)
                    // The phone button is always clickable. Its background is lightGreenColor only
                    // when tripStatus is exactly "STARTED" and greenColor for every other status.
                    RoundedImage(
                        modifier = Modifier.align(Alignment.CenterVertically),
                        properties = RoundedImageProperties(
                            imageRes = R.drawable.ic_phone,
                            background = when (data.tripStatus) {
                                "STARTED" -> lightGreenColor
                                else -> greenColor
                            },
                            tintColor = whiteColor,
                            tagId = "img_PhoneIcon_tripFlow_activeTripScreen"
                        ),
                        onClick = onPhoneCallClick
                    )
                    RowSpacer(8.dp)

                    // Chat control by connection state: a spinner while connecting, a clickable
                    // purple chat icon once connected, and a grey chat icon with no click handler
                    // when not connected. Any other ChatStatus value draws nothing in this slot.
                    when(data.chatStatus) {
                        ChatStatus.CHAT_CONNECTING -> {
                            RoundedCircularProgress(
                                modifier = Modifier.align(Alignment.CenterVertically)
                            )
                        }
                        ChatStatus.CHAT_CONNECTION_SUCCESS -> {
                            RoundedImage(
                                modifier = Modifier.align(Alignment.CenterVertically),
                                properties = RoundedImageProperties(
                                    imageRes = R.drawable.chat_icon,
                                    background = whiteColor,
                                    tintColor = newBrandPurple600,
                                    0.dp,
                                    tagId = "img_ChatIcon_tripFlow_activeTripScreen"
                                ),
                                onClick = onChatClick
                            )
                        }

                        ChatStatus.CHAT_NOT_CONNECTED -> {
                            RoundedImage(
                                modifier = Modifier.align(Alignment.CenterVertically),
                                properties = RoundedImageProperties(
                                    imageRes = R.drawable.chat_icon,
                                    background = newGrey100,
                                    tintColor = newGrey600,
                                    0.dp
                                )
                            )
                        }
                        else -> {/** no op **/ }
                    }

                }
                // Arguments are passed by position, and every callback has the same () -> Unit
                // type. The order must match RenderTripStatus's parameter list exactly, or taps
                // would silently trigger the wrong action without a compile error.
                RenderTripStatus(
                    data,
                    onDriverNotifyArrivalButtonClick,
                    onDriverMoreOptionsButtonClick,
                    onDriverTripStartedButtonClick,
                    onDriverTripCompletedButtonClick,
                    onDriverContinueToNextStopClick,
                    onDriverMarkAtStopArrivalClick,
                    onDriverContinueToDestinationClick
                )
            }
        }
    }
}

/**
 * Picks the action buttons from tripStatus. The context parameter defaults to the composition's
 * LocalContext and is used only for one string lookup in the multi-stop branch.
 */
@Composable
private fun RenderTripStatus(
    data: ProfileData,
    onDriverNotifyArrivalButtonClick: () -> Unit,
    onDriverMoreOptionsButtonClick: () -> Unit,
    onDriverTripStartedButtonClick: () -> Unit,
    onDriverTripCompletedButtonClick: () -> Unit,
    onDriverContinueToNextStopClick: () -> Unit,
    onDriverMarkAtStopArrivalClick: () -> Unit,
    onDriverContinueToDestinationClick: () -> Unit,
    context: Context = LocalContext.current
) {

    // Exact string match on tripStatus. "ACCEPTED" shows report-arrival, "DRIVER_ARRIVED" shows
    // start-trip, and "STARTED" shows finish or stop actions, each followed by the more-options
    // button; any other status draws no buttons.
    when (data.tripStatus) {
        "DRIVER_ARRIVED" -> {

            // Same 25 dp top padding as every other primary action here, so swapping buttons
            // between states does not shift the layout.
            BasicCommonButton(
                modifier = Modifier.padding(
                    top = 25.dp,
                    bottom = 0.dp
                ),
                properties = DefaultButtonProperties(
                    text = stringResource(R.string.start_trip),
                    tagId = "btn_StartRide_tripFlow_activeTripScreen"
                ),
                onClick = onDriverTripStartedButtonClick
            )
            // More options follows the start button in this state.
            ButtonViewMoreOptions(onDriverMoreOptionsButtonClick)
        }
        "STARTED" -> {
            // Single-stop trips always get the finish button. Multi-stop trips choose among stop
            // actions and show no primary button at all when currentSubTripStopItem is null,
            // though more options still appears.
            if (data.isRideMultiStop) {
                // Multi-stop rides without a current stop item show no action button
                if (data.currentSubTripStopItem != null) {

                    // The two flags form a small table. Not finished and not shown means a stop
                    // action; finished and not shown means continue-to-destination; finished and
                    // shown means finish. Because they are compared with == true or == false, a
                    // value matching neither test fails all three checks.
                    val isMarkArrival = data.currentSubTripStopItem.isLastStopAlreadyFinished == false && data.currentSubTripStopItem.isContinueNextDestinationAlreadyShown == false
                    val isContinueToDestination = data.currentSubTripStopItem.isLastStopAlreadyFinished == true && data.currentSubTripStopItem.isContinueNextDestinationAlreadyShown == false
                    val shouldShowFinishBtn = data.currentSubTripStopItem.isLastStopAlreadyFinished == true && data.currentSubTripStopItem.isContinueNextDestinationAlreadyShown == true

                    // Any combination the three checks miss, such as not finished but already
                    // shown, reaches the last else below and also shows the finish button.
                    if (isMarkArrival) {
                        // The status is null when activeStopData is missing; null is neither
                        // "PENDING" nor "STARTED", so it takes the mark-arrival text with no icon.
                        val status = data.currentSubTripStopItem.activeStopData?.status
                        // "PENDING" means the driver has not left for the stop yet, so the
                        // continue-to-next-stop text is used. Every other status shows
                        // mark-arrival with the stop number as a format argument; for example,
                        // displayStopNumber 2 is passed as "2".
                        val text = if (status == "PENDING") {
                            context.getString(R.string.multistop_continue_to_next_stop_CTA)
                        } else {
                            stringResource(
                                R.string.multistop_mark_arrival_stop1_CTA,
                                data.currentSubTripStopItem.displayStopNumber.toString()
                            )
                        }

                        // The test tag follows the same PENDING split as the text, so UI tests can
                        // tell the two stop actions apart.
                        val tagId = if (status == "PENDING") {
                            "btn_ContinueToNextStop_tripFlow_activeTripScreen"
                        } else {
                            "btn_MarkArrivalAtStop_tripFlow_activeTripScreen"
                        }

                        // Three outcomes come from one status. PENDING gives continue-to-next-stop
                        // with no icon; STARTED gives mark-arrival with the flag icon; any other
                        // status gives mark-arrival with no icon. Only PENDING routes to
                        // onDriverContinueToNextStopClick.
                        RenderButton(
                            SubTripsStopButtonsProperties(
                                text = text,
                                isResourceEnabled = status == "STARTED",
                                iconResource = if (status == "STARTED") R.drawable.ic_flag_fill_white else null,
                                tagId = tagId,
                                onClick = if (status == "PENDING") onDriverContinueToNextStopClick else onDriverMarkAtStopArrivalClick
                            )
                        )

                    } else if (isContinueToDestination) {

                        // Shown after the last stop is finished but before the continue prompt has
                        // been shown; it carries no icon.
                        RenderButton(
                            SubTripsStopButtonsProperties(
                                text = stringResource(R.string.multistop_continue_to_destination),
                                isResourceEnabled = false,
                                iconResource = null,
                                tagId = "btn_ContinueToDestination_tripFlow_activeTripScreen",
                                onClick = onDriverContinueToDestinationClick
                            )
                        )

                    } else if (shouldShowFinishBtn) {
                        // Both remaining branches show the finish button, so every multi-stop
                        // state with a stop item ends with some primary action.
                        FinishButton(onDriverTripCompletedButtonClick)
                    } else { FinishButton(onDriverTripCompletedButtonClick) }
                }

            } else { FinishButton(onDriverTripCompletedButtonClick) }

            // More options is shown for every "STARTED" path, even when the multi-stop branch drew
            // no primary button.
            ButtonViewMoreOptions(onDriverMoreOptionsButtonClick)
        }
        "ACCEPTED" -> {
            // In the accepted state the only primary action is reporting arrival at pickup.
            BasicCommonButton(
                modifier = Modifier.padding(
                    top = 25.dp,
                    bottom = 0.dp
                ),
                properties = DefaultButtonProperties(
                    text = stringResource(R.string.report_your_arrival),
                    tagId = "btn_NotifyArrival_tripFlow_activeTripScreen"
                ),
                onClick = onDriverNotifyArrivalButtonClick
            )
            ButtonViewMoreOptions(onDriverMoreOptionsButtonClick)
        }
        else -> { /***no op  **/ }
    }
}

/**
 * Turns a SubTripsStopButtonsProperties into DefaultButtonProperties for BasicCommonButton,
 * copying text, icon, icon toggle, tag and click handler as given, with the shared 25 dp top
 * padding.
 */
@Composable
fun RenderButton(stopButtonsProperties: SubTripsStopButtonsProperties) {
    BasicCommonButton(
        modifier = Modifier.padding(
            top = 25.dp,
            bottom = 0.dp
        ),
        properties = DefaultButtonProperties(
            text = stopButtonsProperties.text,
            iconRes = stopButtonsProperties.iconResource,
            iconEnable = stopButtonsProperties.isResourceEnabled,
            tagId = stopButtonsProperties.tagId
        ),
        onClick = stopButtonsProperties.onClick
    )
}

/**
 * Finish-ride button with fixed text, the white flag icon and a stable test tag. It is reused by
 * the single-stop path and by several multi-stop outcomes.
 */
@Composable
fun FinishButton(onClick: () -> Unit) {
    BasicCommonButton(
        modifier = Modifier.padding(
            top = 25.dp,
            bottom = 0.dp
        ),
        properties = DefaultButtonProperties(
            text = stringResource(R.string.complete_the_race),
            iconRes = R.drawable.ic_flag_fill_white,
            iconEnable = true,
            tagId = "btn_FinishRide_tripFlow_activeTripScreen"
        ),
        onClick = onClick
    )
}

/**
 * Design-time preview only. Because isInAppNavigationEnabled is false, the overlay shows the
 * "GOOGLE_MAPS" navigation button and the current-location icon, not the speed badge.
 */
@Preview
@Composable
private fun ProfileCardPreview() {
    // With CHAT_CONNECTING, the chat slot renders the spinner whenever the sheet content is drawn.
    val status = ChatStatus.CHAT_CONNECTING
    val activeTripState = StatusContract.ActiveTripState()
    val subTripStop = CurrentSubTripStopItem()
    val profileData = ProfileData(
        isFollowEnabled = true,
        locationPermission = true,
        favoriteMapType = "GOOGLE_MAPS",
        driverId = "driverid",
        tripId = "tripid",
        speed = "50",
        activeTripState = activeTripState,
        tripStatus = "STARTED",
        inAppFeatureFlag = true,
        sheetStatus = "Swipe down",
        rideServiceLabel = "Comfort",
        rideSharingStatus = "STARTED",
        isSafetyCenterAvailable = true,
        chatStatus = status,
        isRideMultiStop = true,
        currentSubTripStopItem = subTripStop,
        isInAppNavigationEnabled = false,
    )
    ProfileCard(
        profileData = profileData,
        onPhoneCallClick = {},
        onChatClick = {},
        onDriverArrivedButtonClick = {},
        onDriverStartedButtonClick = {},
        onDriverCompletedButtonClick = {},
        onDriverMoreOptionsButtonClick = {},
        onMapDirectionButtonClick = {},
        onSafetyCenterButtonClick = {},
        onIsFollowEnable = {},
        onCurrentLocationRequested = {},
        onDriverContinueToNextStopClick = {},
        onDriverMarkAtStopArrivalClick = {},
        onDriverContinueToDestinationClick = {}
    )
}

/**
 * Emits its elements straight into the caller's Row instead of wrapping them in its own layout, so
 * they join the rating row. A null label emits nothing, not even the separator dot.
 */
@Composable
private fun ServiceLabelInfo(rideServiceLabel: String?) {
    rideServiceLabel?.let { serviceLabel ->

        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.dot),
            contentDescription = "Dot Icon",
            modifier = Modifier.size(10.dp),
            tint = newGrey300
        )

        // Spacing is fixed: 10 dp after the dot and 5 dp after the service icon, matching the gaps
        // used around the rating star.
        RowSpacer(width = 10.dp)

        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.service_icon),
            contentDescription = "Service Icon",
            modifier = Modifier.size(16.dp),
            tint = newBrandPurple600
        )

        RowSpacer(width = 5.dp)

        // The H4 params are copied with a 16 sp override, so the service label is drawn larger
        // than the rating text that uses plain H4.
        BasicText(
            modifier = Modifier.padding(bottom = 2.dp),
            text = serviceLabel,
            params = DefaultTextParams.toH4MobileTypo().copy(fontSize = 16.sp)
        )
    }


}
