/*
 * Builds the driver's trip-request screen: a full-screen map, a trip details panel anchored at the
 * bottom and, only while the request status equals SHOW_TRIP_WIDGET_STATE, a cancel button in the
 * top-end corner. The screen derives the details and map property objects from
 * TripRequestProperties once. It passes the accept, dismiss and cancel handlers from
 * TripRequestCallbacks to the panel and button. A preview renders it with mocked properties and
 * callbacks.
 */
package com.melrivo.driver.ui.triprequest

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.driver.R
import com.melrivo.driver.data.enums.TripRequestStates
import com.melrivo.driver.ui.triprequest.models.TripRequestCallbacks
import com.melrivo.driver.ui.triprequest.models.TripRequestDetailsProperties
import com.melrivo.driver.ui.triprequest.models.TripRequestMapProperties
import com.melrivo.driver.ui.triprequest.models.TripRequestProperties
import com.melrivo.driver.ui.triprequest.models.getMockedTripRequestCallbacks
import com.melrivo.driver.ui.triprequest.models.getMockedTripRequestProperties

@Composable
fun TripRequestScreen(
    tripRequestProperties: TripRequestProperties,
    tripRequestScreenCallbacks: TripRequestCallbacks,
) {
    // This remember has no keys, so the details object is built on first composition and kept
    // across recompositions, even if later tripRequestProperties carry a different trip or
    // language.
    val tripDetails = remember {
        TripRequestDetailsProperties.create(
            tripRequestProperties.trip,
            tripRequestProperties.tripRequestStatus,
            tripRequestProperties.tripWidgetAnimation,
            tripRequestProperties.languageCode,
        )
    }

    // Also keyless, so the map properties keep the trip and driver position seen on first
    // composition.
    val tripRequestMapProperties = remember {
        TripRequestMapProperties.create(
            trip = tripRequestProperties.trip,
            driverPosition = tripRequestProperties.driverPosition,
        )
    }

    // screenHeightDp is an Int, so dividing by 3 truncates while dividing by 1.3 gives a Double;
    // for 900 the bounds are 300.dp and about 692.3.dp.
    val screenHeight = LocalConfiguration.current.screenHeightDp
    val minTopPadding = remember { (screenHeight / 3).dp }
    val maxTopPadding = remember { (screenHeight / 1.3).dp }



    // Children draw in order, so the map is the bottom layer and the button and panel draw over
    // it.
    Box(modifier = Modifier.fillMaxSize()) {
        TripRequestMap(mapUiProperties = tripRequestMapProperties)

        // Status is read through value on each composition, so the button appears or disappears as
        // that value differs.
        if (tripRequestProperties.tripRequestStatus.value == TripRequestStates.SHOW_TRIP_WIDGET_STATE) {
            CancelTripRequestButton(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = MelrivoTheme.spacing.spacing5, end = MelrivoTheme.spacing.spacing2),
                onClick = tripRequestScreenCallbacks.onTripCancel
            )
        }

        // The two padding values serve as the panel's minimum and maximum height, limiting it to
        // between a third and about three quarters of the screen.
        TripRequestDetails(
            properties = tripDetails,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(MelrivoTheme.spacing.spacing2)
                .heightIn(min = minTopPadding, max = maxTopPadding),
            onTripAccepted = tripRequestScreenCallbacks.onTripAccept,
            onWidgetDismissed = tripRequestScreenCallbacks.onDismissDialog
        )
    }
}

@Composable
private fun CancelTripRequestButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // A 40.dp corner radius gives a pill shape, and the theme colors replace the default button
    // container and content colors.
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(40.dp),
        colors = ButtonDefaults.buttonColors().copy(
            containerColor = MelrivoTheme.colors.surfaceNeutralTertiary,
            contentColor = MelrivoTheme.colors.labelNeutralDefault
        ),
        contentPadding = PaddingValues(
            horizontal = MelrivoTheme.spacing.spacing1_5,
            vertical = MelrivoTheme.spacing.spacing1_25
        )
    ) {
        // Color.Unspecified keeps the drawable's own colors, and a null contentDescription leaves
        // the icon without a spoken label.
        Icon(
            painter = painterResource(id = R.drawable.ic_cancel),
            contentDescription = null,
            tint = Color.Unspecified
        )
    }

}

@Preview(showBackground = true)
@Composable
private fun TripRequestScreenPreview() {
    TripRequestScreen(
        getMockedTripRequestProperties(),
        getMockedTripRequestCallbacks()
    )
}
