/*
 * Shows a close button above the list of the trip's driver taxes. The tax list and currency string
 * are handed unchanged to the list composable. Pressing close only invokes onDismiss, which does
 * nothing unless the caller supplies it.
 */
package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melrivo.driver.data.model.trip.DriverTaxes

@Composable
fun FinishedTripDetailsSheet(
    driverTaxes: List<DriverTaxes?>,
    localeCurrency: String,
    onDismiss: () -> Unit = {},
) {
    Column(Modifier.fillMaxWidth()) {
        IconButton(onClick = onDismiss) {
            Icon(Icons.Filled.Close, contentDescription = null)
        }

        // Null entries are passed through, because the list composable skips them itself.
        FinishedTripDetailsSheetDriverTaxesList(
            driverTaxes = driverTaxes,
            localeCurrency = localeCurrency,
        )
    }
}
