/*
 * For each emitted pair, sets the text as the marker's title and then opens the marker's info
 * window so the new title is displayed.
 */
package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen

import com.google.android.gms.maps.model.Marker
import kotlinx.coroutines.flow.FlowCollector

private object MarkerInfoCollector : FlowCollector<Pair<Marker, String?>> {
    override suspend fun emit(value: Pair<Marker, String?>) {
        value.first.run {
            title = value.second
            showInfoWindow()
        }
    }
}
