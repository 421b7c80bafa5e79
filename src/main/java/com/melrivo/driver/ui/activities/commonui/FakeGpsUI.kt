/*
 * Builds a full-width white bottom sheet that stacks a tinted drag-handle icon, a 120dp GPS image,
 * a title, body text and two outlined pill buttons, separated by fixed spacers. The driver id is
 * used only in the analytics event sent from the onShown modifier. The two buttons only forward
 * clicks to the callbacks the caller passes in, and a preview renders the sheet with a sample id.
 */
package com.melrivo.driver.ui.activities.commonui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melrivo.driver.R
import com.melrivo.driver.ui.activities.commonui.model.DefaultButtonColors
import com.melrivo.driver.ui.activities.commonui.model.DefaultButtonProperties
import com.melrivo.driver.ui.activities.commonui.model.DefaultTextParams
import com.melrivo.driver.ui.activities.theme.newBrandPurple600
import com.melrivo.driver.ui.activities.theme.newGrey100
import com.melrivo.driver.ui.activities.theme.newGrey300
import com.melrivo.driver.ui.activities.theme.newGrey800
import com.melrivo.driver.ui.activities.theme.whiteColor
import com.melrivo.driver.utils.sendDriverAnalyticsEvent
import com.melrivo.driver.utils.extensions.onShown
import com.melrivo.driveranalytics.data.HelpCenterEventType

/**
 * Holds no state of its own. Both callbacks default to empty lambdas, so a caller that omits them
 * gets buttons that do nothing when tapped.
 */
@Composable
fun FakeGpsBottomSheetUI(
    modifier: Modifier = Modifier,
    driverId: String,
    onDisableClick: () -> Unit = {},
    onClose: () -> Unit = {}
) {
    // The Column has no top padding, so only the handle's own 4dp top padding separates it from
    // the sheet's top edge.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(whiteColor)
            .padding(
                start = 16.dp,
                end = 16.dp,
                bottom = 10.dp
            )
            .onShown(true) {
                // The event name is the enum constant's name string, and the driver id is sent
                // under the lowercase key "driverid".
                sendDriverAnalyticsEvent(
                    event = HelpCenterEventType.FAKE_GPS.name,
                    properties = mapOf("driverid" to driverId)
                )
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The Column already centers its children horizontally, so this align repeats that
        // placement.
        Icon(
            painter = painterResource(id = R.drawable.ic_slider),
            contentDescription = "Bottom sheet slide image",
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 4.dp),
            tint = newGrey100
        )
        // The 30dp spacers set the larger gaps around the image, title and buttons, while smaller
        // ones group related items.
        ColumnSpacer(30.dp)
        Image(
            painter = painterResource(id = R.drawable.gps_location_icon),
            contentDescription = "Gps icon",
            modifier = Modifier.size(120.dp)
        )
        ColumnSpacer(30.dp)
        // The title is H2 typography enlarged to 24sp and centered, while the body keeps the B2
        // style's own alignment and changes only its color and size.
        BasicText(
            text = stringResource(id = R.string.fake_gps_title),
            params = DefaultTextParams.toH2MobileTypo().copy(
                fontSize = 24.sp,
                textAlign = TextAlign.Center
            )
        )
        ColumnSpacer(6.dp)
        BasicText(
            text = stringResource(id = R.string.fake_gps_body),
            params = DefaultTextParams.toB2MobileTypo().copy(
                color = newGrey800,
                fontSize = 14.sp
            )
        )
        ColumnSpacer(30.dp)
        // This button keeps the default colors of DefaultButtonProperties, unlike the close button
        // below, which overrides them. Both share the 1dp grey border, the 36dp corners and a
        // distinct tagId.
        BasicCommonButton(
            properties = DefaultButtonProperties(
                text = stringResource(id = R.string.disable_fake_gps),
                borderStroke = BorderStroke(
                    1.dp,
                    newGrey300
                ),
                roundedCornerShape = RoundedCornerShape(36.dp),
                tagId = "btn_disableFakeGps_fakeGPS_fakeGpsUI"
            ),
            onClick = onDisableClick
        )
        // The 12dp gap keeps the two buttons visually paired.
        ColumnSpacer(12.dp)
        BasicCommonButton(
            properties = DefaultButtonProperties(
                text = stringResource(id = R.string.close_generic),
                colors = DefaultButtonColors(
                    backgroundColor = whiteColor,
                    textColor = newBrandPurple600
                ),
                borderStroke = BorderStroke(
                    1.dp,
                    newGrey300
                ),
                roundedCornerShape = RoundedCornerShape(36.dp),
                tagId = "btn_closeDialog_fakeGPS_fakeGpsUI"
            ),
            onClick = onClose
        )
        // Together with the Column's 10dp bottom padding, this leaves 40dp below the close button.
        ColumnSpacer(30.dp)
    }
}

@Preview
@Composable
private fun FakeGpsBottomSheetUIPreview() {
    // Only driverId is passed, so the preview uses the default no-op callbacks.
    FakeGpsBottomSheetUI(driverId = "TestDriverABC")
}
