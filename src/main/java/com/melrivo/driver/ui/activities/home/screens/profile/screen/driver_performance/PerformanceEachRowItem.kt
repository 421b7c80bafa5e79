/*
 * Builds the driver performance card. It shows the revenue and fees sections, then three detail
 * cards for trips, driving time and rating, and any missing part of the response falls back to
 * zero. Each detail card shows its progress as an absolute value, and performanceDetailsIconType
 * picks the icon from the signed value. Taps on the trips and time cards go to action objects that
 * receive both sheet callbacks and onClick; the rating card takes no tap.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen.driver_performance

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melrivo.driver.R
import com.melrivo.driver.data.enums.DriverPerformanceScreenClickEventType
import com.melrivo.driver.data.model.response.DriverPerformanceModel
import com.melrivo.driver.ui.activities.commonui.BasicText
import com.melrivo.driver.ui.activities.commonui.model.DefaultTextParams
import com.melrivo.driver.ui.activities.theme.whiteColor
import com.melrivo.driver.utils.millisecondsToHoursMinutesSeconds
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * A null response still renders the whole card with zeros, but the trips and time taps then do
 * nothing.
 */
@Composable
internal fun PerformanceEachRowItem(
    response: DriverPerformanceModel.DriverPerformance?,
    localeCurrency: String,
    onTripsSheetChange: (Boolean) -> Unit,
    onTimeSheetChange: (Boolean) -> Unit,
    onClick: (DriverPerformanceScreenClickEventType) -> Unit,
) {
    val context = LocalContext.current
    val cardShape = RoundedCornerShape(16.dp)
    val cardModifier = Modifier.fillMaxWidth().padding(20.dp)
    Card(cardModifier, cardShape, backgroundColor = whiteColor) {
        Column(Modifier.fillMaxWidth().padding(20.dp)) {
            NetRevenue(response?.income, localeCurrency)
            MelrivoFees(response?.income, response?.toPayDeadline, localeCurrency)
            BasicText(
                modifier = Modifier.padding(top = 32.dp, bottom = 16.dp),
                text = stringResource(R.string.more_details),
                params = DefaultTextParams.toH1TripStyle()
            )

            PerformanceDetailsCard(
                title = stringResource(R.string.trips),
                description = (response?.trips?.completedRides ?: 0).toString(),
                progress = abs(response?.trips?.progress?.toFloat()?.roundToInt() ?: 0).toString(),
                progressType = stringResource(R.string.trips).lowercase(),
                progressIconRes = performanceDetailsIconType(response?.trips?.progress),
                onClick = { response?.let { TripsPerformanceClickAction(onTripsSheetChange, onTimeSheetChange, onClick, it)() } }
            )
            val drivingTime = response?.time?.drivingTime ?: 0L
            // This value may be negative: abs is used only for the text, while the icon gets the
            // signed value.
            val positiveProgress = response?.time?.progress ?: 0L
            PerformanceDetailsCard(
                title = stringResource(R.string.time),
                description = millisecondsToHoursMinutesSeconds(context, drivingTime),
                progress = millisecondsToHoursMinutesSeconds(context, abs(positiveProgress)),
                progressIconRes = performanceDetailsIconType(positiveProgress.toDouble()),
                onClick = { response?.let { TimePerformanceClickAction(onTripsSheetChange, onTimeSheetChange, onClick, it)() } }
            )

            // The rating progress is not rounded, so -0.5 shows as "0.5" followed by a star.
            val positiveRating = response?.ratings?.progress ?: 0.0
            PerformanceDetailsCard(
                title = stringResource(R.string.rating),
                description = (response?.ratings?.average ?: 0.0).toString(),
                progress = abs(positiveRating).toString(),
                progressType = "★",
                progressIconRes = performanceDetailsIconType(positiveRating)
            )
        }
    }
}
