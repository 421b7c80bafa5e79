/*
 * Sets a map marker's title to a received address and shows its info window. It then cancels the
 * owning scope so collection stops after the first value.
 */
package com.melrivo.driver.ui.activities.home.screens.status

import com.google.android.gms.maps.model.Marker
import com.melrivo.driver.utils.logi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

// driver address collector
class DriverAddressCollector(
    private val scope: CoroutineScope,
    private val marker: Marker
) : FlowCollector<String> {
    override suspend fun emit(address: String) {
        if (scope.isActive) {
            marker.title = address
            marker.showInfoWindow()
            logi(
                "markerAddress",
                "formatted marker address value is =  $address"
            )
        }
        // Cancellation runs even when the scope was already inactive, so at most one address ever
        // reaches the marker.
        scope.coroutineContext.cancel()
    }
}
