/*
 * Suspends while collecting trip status update results, routing each one through
 * TripStatusUpdateCollector.
 */
package com.melrivo.driver.ui.activities.home

suspend fun collectTripStatusUpdates(activity: HomeActivity) {
    activity.statusViewModel.updateTripStatus.collect(
        TripStatusUpdateCollector(activity)
    )
}
