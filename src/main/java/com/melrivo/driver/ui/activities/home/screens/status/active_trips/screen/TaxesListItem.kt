/*
 * Renders the trip's driver taxes as a lazy vertical list. Each non-null entry becomes one row
 * with the localized label at the start and the currency-formatted amount at the end. The list
 * composable walks the input and hands each present tax to the row composable. It passes the same
 * currency string to every row, so all amounts share one currency.
 */
package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.driver.data.model.trip.DriverTaxes
import com.melrivo.driver.ui.activities.theme.blackColor
import com.melrivo.driver.ui.activities.theme.mobileTypo
import com.melrivo.driver.utils.getStringAccordingToLocale
import com.melrivo.driver.utils.extensions.decimalFlooredWithCurrency

@Composable
fun FinishedTripDetailsSheetDriverTaxesList(
    driverTaxes: List<DriverTaxes?>,
    localeCurrency: String,
) {
    LazyColumn {
        // No key is given, so items are tracked by position. A null entry still takes an item slot
        // even though it draws nothing.
        items(driverTaxes) { taxes ->
            // Null entries are skipped without drawing a row
            if (taxes != null) {
                FinishedTripDetailsSheetDriverTaxesListItem(taxes, localeCurrency)
            }
        }
    }
}

/** One tax of the trip: its label and its amount in the driver's currency. */
@Composable
fun FinishedTripDetailsSheetDriverTaxesListItem(
    driverTaxes: DriverTaxes,
    localeCurrency: String,
) {
    // The row fills the width and uses SpaceBetween, which pushes the label to the start and the
    // amount to the end. Vertical padding from the design-system spacing separates the rows.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = MelrivoTheme.spacing.spacing0_5),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // The English, French and Arabic texts go to getStringAccordingToLocale. Each of them is
        // null when label itself is null.
        Text(
            text = getStringAccordingToLocale(
                driverTaxes.label?.en,
                driverTaxes.label?.fr,
                driverTaxes.label?.ar,
            ),
            color = blackColor,
            style = mobileTypo.body1,
        )

        // The amount is formatted with the caller's localeCurrency, not a per-tax currency.
        Text(
            text = driverTaxes.amount.decimalFlooredWithCurrency(localeCurrency),
            color = blackColor,
            style = mobileTypo.body1,
        )
    }
}
