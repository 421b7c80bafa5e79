/*
 * Turns a stream of true/false values into the swipe hint title, which it writes into a reference
 * shared with its creator.
 */
package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen

import android.content.Context
import com.melrivo.driver.R
import com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.model.ActiveTripLayoutProperties
import com.melrivo.driver.utils.sendDriverAnalyticsEvent
import com.melrivo.driveranalytics.data.InAppNavigationEventType

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

/**
 * swipeTitle is an ObjectRef, so assigning its element changes the variable the creator holds.
 */
internal class ActiveTripSwipeTitleCollector(
    private val context: Context,
    private val swipeTitle: Ref.ObjectRef<String>,
    private val activeTripLayoutProperties: ActiveTripLayoutProperties
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // A true value sets the swipe-down text and logs OPEN_TRIP_OPTIONS with the driver and
        // trip ids, once for each true value, repeats included. A false value only swaps the title
        // to swipe-up, with no event.
        if (value) {
            swipeTitle.element = context.getString(R.string.swipe_down)

            // Analytics event for when the trip options are opened
            sendDriverAnalyticsEvent(
                InAppNavigationEventType.OPEN_TRIP_OPTIONS.name,
                mapOf(
                    "driverid" to activeTripLayoutProperties.driverId,
                    "tripid" to activeTripLayoutProperties.tripId
                )
            )
        } else {
            swipeTitle.element = context.getString(R.string.swipe_up)
        }
    }

}
