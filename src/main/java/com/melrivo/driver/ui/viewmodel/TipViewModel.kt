/*
 * Tracks which trip a tipping notification refers to and where the app should navigate for it.
 * checkReceivedTip reads notification extras, stores the trip id in the shared message queue,
 * points the route at that trip's history details and logs an analytics event. Hiding the
 * received-tip sheet resets the stored id to empty.
 */
package com.melrivo.driver.ui.viewmodel

import android.os.Bundle

import com.melrivo.driver.base.BaseViewModel
import com.melrivo.driver.firebase.FirebaseNotificationServiceMessageQueue
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import com.melrivo.driver.utils.sendDriverAnalyticsEvent
import com.melrivo.driveranalytics.data.TippingEventType

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class TipViewModel @Inject constructor(
    private val firebaseNotificationServiceMessageQueue: FirebaseNotificationServiceMessageQueue,
    private val appPreferenceProvider: AppPreferenceProvider,
) : BaseViewModel() {

    private var _isReceivedTipBottomSheetDisplaying = false
    var isReceivedTipBottomSheetDisplaying : Boolean
        get() = _isReceivedTipBottomSheetDisplaying
        set(isDisplaying) {
            _isReceivedTipBottomSheetDisplaying = isDisplaying
            // Only hiding clears the queue's id; setting true leaves it untouched.
            if (!_isReceivedTipBottomSheetDisplaying) {
                firebaseNotificationServiceMessageQueue.setReceivedTipTripId("")
            }
        }

    val receivedTipTripIdState: StateFlow<String> = firebaseNotificationServiceMessageQueue.receivedTipTripId

    /**
     * Defaults to the trips screen with tab 1 until checkReceivedTip replaces it with a
     * trip-specific route.
     */
    private var _receivedTipNavigationRoute = "trips?tab=1"
    var receivedTipNavigationRoute: String
        get() = _receivedTipNavigationRoute
        set(route) {
            _receivedTipNavigationRoute = route
        }

    fun checkReceivedTip(extras: Bundle?) {
        // Null extras, a missing key or any other service value leave all state unchanged.
        if (extras != null &&
            extras.containsKey("tripId") &&
            extras.containsKey("service") &&
            extras.getString("service") == "MOBILITY_TIPPING_AFTER_RATING_NOTIFICATION") {

           val tripId = extras.getString("tripId")

           // Writes only when the stored id differs; a missing tripId is stored as an empty
           // string.
           if (receivedTipTripIdState.value.isEmpty() || receivedTipTripIdState.value != tripId) {
               firebaseNotificationServiceMessageQueue.setReceivedTipTripId(tripId ?: "")
           }
            val filterTripId = extras.getString("tripId")
            _receivedTipNavigationRoute =  "trip_history_details?filterTripId=$filterTripId"

            sendDriverAnalyticsEvent(
                event = TippingEventType.TIP_NOTIFICATION_BACKGROUND_CLICK.name,
                properties = mapOf(
                    "driverid" to appPreferenceProvider.userId
                )
            )
        }
    }

}
