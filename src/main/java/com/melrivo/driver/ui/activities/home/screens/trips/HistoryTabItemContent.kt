/*
 * Renders one row of the grouped trip history list by index. A Date element becomes a day header
 * labelled by historyTabHeaderString, and a Trip.Trips element becomes a TripItem wired to the
 * fraud-alert and item-click callbacks. An element of any other type renders nothing.
 */
package com.melrivo.driver.ui.activities.home.screens.trips

import android.text.format.DateUtils
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource

import com.melrivo.driver.R
import com.melrivo.driver.data.enums.DateFormats
import com.melrivo.driver.data.enums.DateFormats.Companion.format
import com.melrivo.driver.data.model.response.Trip

import java.util.Date

class HistoryTabItemContent(
    private val groupedHistoryItems: List<Any?>,
    private val onFraudAlertClick: Function0<Unit>,
    private val onItemClick: Function1<Trip.Trips, Unit>,
) : @Composable (LazyItemScope?, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope?,
        index: Int,
    ) {
        // groupedHistoryItems mixes Date headers and Trip.Trips entries; index must lie within its
        // bounds or get throws.
        val item = groupedHistoryItems[index]
        val isHeader = item is Date
        if (isHeader) {
            HeaderItem(historyTabHeaderString(item as Date))
        } else if (item is Trip.Trips) {
            val tripItem = item as Trip.Trips
            // Pickup and destination fall back to an empty string when the location or its
            // formattedAddress is null.
            TripItem(
                tripItem,
                tripItem.pickup?.formattedAddress.orEmpty(),
                tripItem.destination?.formattedAddress.orEmpty(),
                onFraudAlertClick,
                onItemClick,
            )
        }
    }
}

// Today's trips get the localized "today" label; other days the full weekday and date, as HistoryTab shows them.
@Composable
private fun historyTabHeaderString(date: Date): String =
    if (DateUtils.isToday(date.time)) stringResource(id = R.string.today)
    else DateFormats.EEEEddMMMMyyyy_DF.format(date, LocalConfiguration.current.locale)
