/*
 * Builds a permission request screen from a CommonPermissionUIProperties value: an icon, a title,
 * a description, then an approve and a cancel button, each taken from resource ids in the
 * properties. The preview function feeds it location-permission resources in bottom-sheet mode.
 * The isBottomSheet flag picks the vertical spacing: fixed gaps for a sheet, or weighted spacers
 * that spread the content over the full height. When the screen is shown, an analytics event is
 * sent only if the title matches the overlay permission's title. Button taps are passed straight
 * to the caller's onApprove and onCancel lambdas.
 */
package com.melrivo.driver.ui.activities.commonui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import com.melrivo.driver.R
import com.melrivo.driver.ui.activities.commonui.model.CommonPermissionUIProperties
import com.melrivo.driver.ui.activities.commonui.model.DefaultButtonColors
import com.melrivo.driver.ui.activities.commonui.model.DefaultButtonProperties
import com.melrivo.driver.ui.activities.commonui.model.DefaultTextParams
import com.melrivo.driver.ui.activities.theme.newBrandPurple900
import com.melrivo.driver.ui.activities.theme.newGrey100
import com.melrivo.driver.ui.activities.theme.newGrey800
import com.melrivo.driver.ui.activities.theme.whiteColor
import com.melrivo.driver.utils.permissions.Permissions
import com.melrivo.driver.utils.extensions.onShown
import com.melrivo.driver.utils.sendDriverAnalyticsEvent
import com.melrivo.driveranalytics.data.PermissionsEventType

/**
 * Calls CommonPermissionUI with location resources, bottom-sheet layout and callbacks that do
 * nothing.
 */
@Composable
fun CommonPermissionUiPreview() {
    CommonPermissionUI(
        onApprove = {},
        onCancel = {},
        properties = CommonPermissionUIProperties(
            iconRes = R.drawable.ic_location_permission,
            titleRes = R.string.location_title,
            descRes = R.string.location_description,
            buttonApproveRes = R.string.turn_on_location,
            buttonCancelRes = R.string.not_now,
            isBottomSheet = true,
        ),
    )
}

/**
 * The opt-in is needed because testTagsAsResourceId, set below, is experimental Compose UI API.
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
@Composable
fun CommonPermissionUI(
    modifier: Modifier = Modifier,
    properties: CommonPermissionUIProperties,
    onApprove: () -> Unit,
    onCancel: () -> Unit,
) {
    // The internal semantics and onShown modifiers come first, and the caller's modifier is
    // appended after them with then.
    Surface(
        modifier = Modifier
            .semantics(mergeDescendants = false) {
                // Exposes the testTag values used below as resource ids, so UI Automator-style
                // tests can find the title, description and buttons.
                testTagsAsResourceId = true
            }
            .onShown(
                triggerOnce = true,
                onShown = {
                    // Only the overlay permission screen reports its display
                    if (properties.titleRes == Permissions.Overlay.titleRes) {
                        // The overlay check compares title resource ids, so any properties using
                        // that same title resource also send this event, which is sent as the enum
                        // constant's name.
                        sendDriverAnalyticsEvent(PermissionsEventType.TOP_VIEW_ACCESS_REQUEST.name)
                    }
                }
            )
            .then(modifier)
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 14.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // In a sheet, a fixed 42dp gap goes above the icon, and again above the buttons.
            // Otherwise the two weight(1f) spacers split the leftover height evenly: with 300dp
            // free, each takes 150dp, so the text sits mid-screen and the buttons sit at the
            // bottom.
            if (properties.isBottomSheet) {
                ColumnSpacer(height = 42.dp)
            } else {
                Spacer(modifier = Modifier.fillMaxHeight().weight(1f))
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // The content description is always this fixed string, whichever icon the
                // properties pass.
                Image(
                    painter = painterResource(properties.iconRes),
                    contentDescription = "imageIconResource",
                    alignment = Alignment.Center,
                )
            }
            BasicText(
                text = stringResource(properties.titleRes),
                modifier = Modifier
                    .testTag("commonPermissionTitleText")
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                params = DefaultTextParams.toH2TripStyle()
            )
            // This text's own 16dp side padding adds to the column's 16dp padding, so the
            // description is inset 32dp from the surface edges, unlike the title.
            BasicText(
                text = stringResource(properties.descRes),
                modifier = Modifier
                    .testTag("commonPermissionDescriptionText")
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        end = 16.dp,
                        top = 8.dp
                    ),
                params = DefaultTextParams
                    .toB2MobileTypo()
                    .copy(color = newGrey800)
            )
            if (properties.isBottomSheet) {
                ColumnSpacer(height = 42.dp)
            } else {
                Spacer(modifier = Modifier.fillMaxHeight().weight(1f))
            }
            // The approve button keeps the default button colours; its tap goes straight to
            // onApprove.
            BasicCommonButton(
                modifier = Modifier
                    .testTag("buttonActionProceed")
                    .padding(top = 15.dp),
                properties = DefaultButtonProperties(
                    text = stringResource(properties.buttonApproveRes),
                ),
            ) {
                onApprove.invoke()
            }

            // The cancel button differs only in look: white background, purple text and a 2dp grey
            // border.
            BasicCommonButton(
                modifier = Modifier
                    .testTag("buttonActionNotNow")
                    .padding(top = 15.dp),
                properties = DefaultButtonProperties(
                    text = stringResource(properties.buttonCancelRes),
                    colors = DefaultButtonColors(
                        backgroundColor = whiteColor,
                        textColor = newBrandPurple900,
                    ),
                    borderStroke = BorderStroke(
                        width = 2.dp,
                        color = newGrey100,
                    )
                ),
            ) {
                onCancel.invoke()
            }
        }
    }
}
