/*
 * Draws a trip card purely from a FinishedTripRowProperties value, using the shared BasicText,
 * ColumnSpacer, RowSpacer, TripRouteIcon and WarningMessage pieces. The row keeps no state of its
 * own. It takes two separate callbacks: a tap on the card goes to onClick, and the warning's
 * support action goes to onFraudAlertClick. The optional sections add their own spacing only when
 * they are shown, so a plain trip has no empty gaps.
 */
package com.melrivo.driver.ui.activities.commonui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melrivo.driver.R
import com.melrivo.driver.ui.activities.commonui.model.DefaultTextParams
import com.melrivo.driver.ui.activities.commonui.model.FinishedTripRowProperties
import com.melrivo.driver.ui.activities.theme.newBrandPurple900
import com.melrivo.driver.ui.activities.theme.newGrey50
import com.melrivo.driver.ui.activities.theme.newGrey800
import com.melrivo.driver.ui.activities.theme.whiteColor

/**
 * One trip of the history or reservation lists: id and price, date, the route between the two
 * towns, a subscriber mark and, for a flagged trip, the fraud warning. A tap opens the trip.
 */
@Composable
fun FinishedTripRow(
    properties: FinishedTripRowProperties,
    onClick: () -> Unit = FinishedTripRowLambda1,
    onFraudAlertClick: () -> Unit,
) {
    // When isShow is false the function returns before the Card, so neither the card nor its outer
    // padding takes any space.
    if (!properties.isShow) return
    // The test tag includes the trip id, so trip 42 gets "crd_finishedTripRow_42" and tests can
    // target a single row. clickable comes after padding in the chain, so the 16dp by 6dp outer
    // margin does not respond to taps.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 6.dp)
            .testTag("crd_finishedTripRow_${properties.id}")
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = whiteColor,
        border = BorderStroke(1.dp, newGrey50),
        elevation = 0.dp
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The id is shown with a leading "#", so id 42 reads "#42". The price string is
                // shown exactly as given and is not formatted here.
                BasicText(text = "#${properties.id}", params = DefaultTextParams.toH4MobileTypo())
                BasicText(
                    text = properties.price,
                    params = DefaultTextParams.toH4MobileTypo().copy(color = newBrandPurple900)
                )
            }
            ColumnSpacer(4.dp)
            BasicText(text = properties.date, params = DefaultTextParams.toB2MobileTypo().copy(color = newGrey800))
            ColumnSpacer(8.dp)
            // The origin line uses TripRouteIcon's default background, while the destination line
            // passes newBrandPurple900, so the two ends of the route look different.
            Row(verticalAlignment = Alignment.CenterVertically) {
                TripRouteIcon()
                RowSpacer(8.dp)
                BasicText(text = properties.initialTown, params = DefaultTextParams.toB2MobileTypo())
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                TripRouteIcon(backgroundColor = newBrandPurple900)
                RowSpacer(8.dp)
                BasicText(text = properties.destinationTown, params = DefaultTextParams.toB2MobileTypo())
            }
            // The spacer sits inside the condition together with the label, so a non-subscriber
            // trip gets no extra 8dp gap.
            if (properties.isSubscriber) {
                ColumnSpacer(8.dp)
                BasicText(
                    text = stringResource(R.string.subscriber),
                    params = DefaultTextParams.toS1MobileTypo().copy(color = newBrandPurple900)
                )
            }
            // The warning's action calls onFraudAlertClick rather than the card's onClick. Both
            // the spacer and the warning appear only for a flagged trip.
            if (properties.isFraudTrip) {
                ColumnSpacer(8.dp)
                WarningMessage(
                    title = stringResource(R.string.alert),
                    description = stringResource(R.string.fraud_message),
                    warningActionTitle = stringResource(R.string.contact_support),
                    callback = onFraudAlertClick,
                )
            }
        }
    }
}
