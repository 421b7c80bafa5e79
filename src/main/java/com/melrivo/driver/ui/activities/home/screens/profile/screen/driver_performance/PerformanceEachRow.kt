/*
 * Lays out a scrollable driver performance summary: net revenue, the fees owed with their
 * deadline, then five cards for driving time, trips, rating, cancelled rides and non-productive
 * time. One currency text is resolved up front and shared by the revenue and fee sections. Card
 * taps leave in two ways. The time and trips cards ask the caller to open a sheet through boolean
 * callbacks. The other three send a PerformanceDetails click event through onClick.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen.driver_performance

// A newer version's performance list (rating, cancelled rides and non-productive time cards with
// their detail pages). It came from DriverPerformanceScreen.kt; nothing calls it, and the current
// DriverPerformanceModel has none of those fields: the screen shows PerformanceEachRowItem.

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melrivo.driver.R
import com.melrivo.driver.data.enums.DriverPerformanceScreenClickEventType
import com.melrivo.driver.data.enums.PerformancePageType
import com.melrivo.driver.data.model.common.Label
import com.melrivo.driver.data.model.response.DriverPerformanceModel
import com.melrivo.driver.utils.getStringAccordingToLocale

/**
 * The sheet callbacks are only ever called with true here, so closing those sheets is left to the
 * caller. Each PerformanceDetails event carries the whole performanceItem with its
 * PerformancePageType, so the detail page gets every section of the model, not just the numbers of
 * the tapped card.
 */
@Composable
private fun PerformanceEachRow(
    label: Label?,
    performanceItem: DriverPerformanceModel.DriverPerformance,
    onTripsSheetChange: (Boolean) -> Unit,
    onTimeSheetChange: (Boolean) -> Unit,
    onClick: (DriverPerformanceScreenClickEventType) -> Unit,
) {
    // Shown exactly as written in every locale, since it is only the last fallback.
    val defaultCurrency = "DA"
    // The label is picked by the current locale. The fixed currency text is used when the label,
    // or the entry for that locale, is absent.
    val currency = getStringAccordingToLocale(label?.en, label?.fr, label?.ar, defaultCurrency)
    // The list holds a single item, so all seven sections are composed together as one block.
    // LazyColumn adds scrolling but no per-card laziness.
    LazyColumn {
        item {
            // Padding comes before fillMaxWidth, so the column fills the width left after 20dp on
            // each side.
            Column(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .fillMaxWidth()
            ) {
                // Both sections get the same income object and currency text. The fee section is
                // also handed toPayDeadline on its own, which is null whenever income is null.
                NetRevenue(income = performanceItem.income, localeCurrency = currency)
                MelrivoFees(
                    income = performanceItem.income,
                    toPayDeadline = performanceItem.income?.toPayDeadline,
                    localeCurrency = currency
                )
                // String templates turn a missing total or progress into the literal text "null".
                PerformanceDetailsCard(
                    title = stringResource(R.string.time),
                    showArrow = true,
                    description = "${performanceItem.time?.total}",
                    progress = "${performanceItem.time?.processProgress} %",
                    progressType = stringResource(R.string.driving),
                    progressIconRes = performanceDetailsIconType(performanceItem.time?.processProgress),
                    onClick = {
                        onTimeSheetChange(true)
                    }
                )
                // The percent sign follows the value with no space here, unlike the time card: a
                // processProgress of 12 shows as 12% on this card but 12 % on the time card. This
                // card also passes an empty progressType.
                PerformanceDetailsCard(
                    title = stringResource(R.string.trips),
                    showArrow = true,
                    description = "${performanceItem.trips?.total}",
                    progress = "${performanceItem.trips?.processProgress}%",
                    progressType = "",
                    progressIconRes = performanceDetailsIconType(performanceItem.trips?.processProgress),
                    onClick = {
                        onTripsSheetChange(true)
                    }
                )
                // The rating card shows no progress text, but its icon still follows
                // processProgress.
                PerformanceDetailsCard(
                    title = stringResource(R.string.rating),
                    showArrow = true,
                    description = "${performanceItem.rating?.total}",
                    progress = "",
                    progressIconRes = performanceDetailsIconType(performanceItem.rating?.processProgress),
                    onClick = {
                        onClick(
                            DriverPerformanceScreenClickEventType.PerformanceDetails(
                                PerformancePageType.RATING,
                                performanceItem
                            )
                        )
                    }
                )
                // This card and the next always use the neutral icon, whatever their progress
                // value.
                PerformanceDetailsCard(
                    title = stringResource(R.string.rides_cancelled),
                    showArrow = true,
                    description = "${performanceItem.canceledRides?.total}",
                    progress = "${performanceItem.canceledRides?.processProgress} %",
                    progressIconRes = R.drawable.purple_arrow_icon,
                    onClick = {
                        onClick(
                            DriverPerformanceScreenClickEventType.PerformanceDetails(
                                PerformancePageType.CANCELLED,
                                performanceItem
                            )
                        )
                    }
                )
                // The progress text here comes from the time field, not processProgress, followed
                // by a space and the h_suffix string. A time of 3 gives 3, a space, then that
                // suffix.
                PerformanceDetailsCard(
                    title = stringResource(R.string.non_productive_time),
                    showArrow = true,
                    description = "${performanceItem.nonProductiveTime?.total}",
                    progress = "${performanceItem.nonProductiveTime?.time} ${stringResource(R.string.h_suffix)}",
                    progressIconRes = R.drawable.purple_arrow_icon,
                    onClick = {
                        onClick(
                            DriverPerformanceScreenClickEventType.PerformanceDetails(
                                PerformancePageType.NON_PRODUCTIVE,
                                performanceItem
                            )
                        )
                    }
                )
            }
        }
    }
}
