package com.melrivo.driver.ui.activities.home.screens.trips

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.melrivo.driver.data.model.response.Trip

import java.util.Date

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class HistoryTabItemContent(
    private val groupedHistoryItems: List<Any?>,
    private val onFraudAlertClick: Function0<Unit>,
    private val onItemClick: Function1<Trip.Trips, Unit>,
) : Lambda<Unit>(2), Function2<LazyItemScope?, Int, Unit> {
    @Composable
    override fun invoke(
        scope: LazyItemScope?,
        index: Int,
    ) {
        // The list mixes Date headers with Trip.Trips rows, so each entry's type is checked.
        val item = groupedHistoryItems[index]
        val isHeader = item is Date
        // Dates render as headers; an entry that is neither Date nor Trip.Trips renders nothing.
        if (isHeader) {
            HeaderItem(historyTabHeaderString(item as Date))
        } else if (item is Trip.Trips) {
            val tripItem = item as Trip.Trips
            // A missing pickup or destination is passed as an empty string, not null.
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
