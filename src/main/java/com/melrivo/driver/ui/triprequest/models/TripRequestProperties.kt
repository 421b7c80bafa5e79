/*
 * Groups an assigned trip with the driver's position, language code, an animation object and an
 * observable request status into one value.
 */
package com.melrivo.driver.ui.triprequest.models

import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.model.LatLng
import com.melrivo.driver.data.enums.TripRequestStates
import com.melrivo.driver.data.model.AssignedTripsModel
import com.melrivo.driver.ui.activities.commonui.TripWidgetAnimation

/**
 * Copies made with copy() share the same MutableState, so a status change made through one copy is
 * seen by all copies and by Compose readers.
 */
data class TripRequestProperties(
    val trip: AssignedTripsModel,
    val driverPosition: LatLng,
    val tripRequestStatus: MutableState<TripRequestStates>,
    val tripWidgetAnimation: TripWidgetAnimation,
    val languageCode: String
)
