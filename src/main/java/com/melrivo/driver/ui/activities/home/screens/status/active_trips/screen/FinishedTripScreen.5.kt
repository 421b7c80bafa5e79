package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.driver.R
import com.melrivo.driver.data.model.trip.DriverTaxes
import com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.model.FinishedTripDetailsProperties
import com.melrivo.driver.ui.activities.theme.backgroundColor
import com.melrivo.driver.ui.activities.theme.blackColor
import com.melrivo.driver.ui.activities.theme.mobileTypo
import com.melrivo.driver.ui.activities.theme.newBrandPurple900
import com.melrivo.driver.ui.activities.theme.newNegative600
import com.melrivo.driver.utils.getStringAccordingToLocale
import com.melrivo.driver.utils.extensions.decimalFlooredWithCurrency

@Composable
internal fun FinishedTripDetailsSheetHeader(
    finishedTripDetailsProperties: FinishedTripDetailsProperties,
) {
    // Localised currency label, "DA" when none is set
    val localeCurrency = getStringAccordingToLocale(
        finishedTripDetailsProperties.currency?.en,
        finishedTripDetailsProperties.currency?.fr,
        finishedTripDetailsProperties.currency?.ar,
        "DA"
    )
    // A missing tip or boost counts as 0. That hides its row and picks the cost label as if it
    // were not applied.
    val tip = finishedTripDetailsProperties.activeTrip.tip?.value ?: 0F
    val boost = finishedTripDetailsProperties.activeTrip.boost?.value ?: 0F


    // The trip cost row is always shown. Only its label changes with tip and boost.
    FinishedTripDetailsSheetCostsItem(
        title = stringResource(id = getTripCostLabel(tipValue = tip, boostValue = boost)),
        value = finishedTripDetailsProperties.tripCost,
        style = blackColor
    )
    // The fee row is shown only for a positive fee. A null or zero fee draws nothing.
    finishedTripDetailsProperties.melrivoFee?.let {
        if (it > 0) FinishedTripDetailsSheetCostsItem(
            title = finishedTripDetailsProperties.feeTitle,
            value = it.decimalFlooredWithCurrency(localeCurrency),
            style = blackColor
        )
    }
    if (tip > 0) {
        FinishedTripDetailsSheetCostsItem(
            title = stringResource(R.string.tip),
            value = tip.decimalFlooredWithCurrency(localeCurrency),
            style = blackColor
        )
    }
    if (boost > 0) {
        FinishedTripDetailsSheetCostsItem(
            title = stringResource(R.string.trip_finished_boost),
            value = boost.decimalFlooredWithCurrency(localeCurrency),
            style = blackColor
        )
    }
    finishedTripDetailsProperties.discount?.let { discount ->
        if (discount > 0) {
            // The row needs both a positive amount and a ratio. A null ratio hides it even when
            // the discount is positive.
            finishedTripDetailsProperties.discountRatioPercent?.let { discountRatioPercent ->
                GetFinishedTripDetailsSheetCostsItem(
                    discount = discount,
                    discountRatioPercent = discountRatioPercent.toDouble(),
                    discountTitle = R.string.discount,
                    localeCurrency = localeCurrency
                )
            }
        }
    }

    finishedTripDetailsProperties.voucher?.let { voucher ->
        if (voucher > 0F) {
            // Vouchers use the same rule and row style as discounts. Float values are widened to
            // Double for the shared helper.
            finishedTripDetailsProperties.voucherRatioPercent?.let { voucherRatioPercent ->
                GetFinishedTripDetailsSheetCostsItem(
                    discount = voucher.toDouble(),
                    discountRatioPercent = voucherRatioPercent.toDouble(),
                    discountTitle = R.string.voucher,
                    localeCurrency = localeCurrency
                )
            }
        }
    }
    FinishedTripDetailsSheetDriverTaxesList(
        driverTaxesList = finishedTripDetailsProperties.activeTrip.driverShares?.driverTaxesListVisible,
        localeCurrency = localeCurrency
    )

    Divider(
        modifier = Modifier.padding(vertical = MelrivoTheme.spacing.spacing1_25),
        color = backgroundColor
    )
}

/**
 * Reductions are drawn in the negative colour for both title and value.
 */
@Composable
private fun GetFinishedTripDetailsSheetCostsItem(
    discount: Double,
    discountRatioPercent: Double,
    discountTitle: Int,
    localeCurrency: String
) {
    // This check repeats the callers' guard, so the helper never draws a row for a zero or
    // negative amount.
    if (discount > 0) {
        val title = stringResource(discountTitle)
        // The ratio is a fraction, and toInt truncates: 0.15 shows "15%", and 0.129 gives 12.9,
        // shown as "12%". A ratio of zero or less shows the title alone.
        FinishedTripDetailsSheetCostsItem(
            title = if (discountRatioPercent > 0)
                "$title ${(100 * discountRatioPercent).toInt()}%"
            else title,
            value = discount.decimalFlooredWithCurrency(
                localeCurrency
            ),
            style = newNegative600,
            valueStyle = newNegative600
        )
    }
}

@Composable
internal fun FinishedTripDetailsSheetCostsItem(
    title: String,
    value: String,
    style: Color,
    valueStyle: Color = newBrandPurple900,
    textStyle: TextStyle = mobileTypo.body2,
    textSize: TextUnit = 14.sp,
) {
    // SpaceBetween pins the title left and the value right. Top alignment keeps a wrapped title
    // level with the value's first line.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = MelrivoTheme.spacing.spacing0_5),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = title,
            color = style,
            fontSize = textSize,
            style = textStyle
        )
        Text(
            text = value,
            color = valueStyle,
            fontSize = textSize,
            style = textStyle,
        )
    }
}

@Composable
private fun FinishedTripDetailsSheetDriverTaxesList(
    driverTaxesList: List<DriverTaxes>?,
    localeCurrency: String
) {
    // A null list becomes empty, so no tax rows are drawn.
    val driverTaxesListSafe = driverTaxesList ?: listOf()
    LazyColumn {
        items(driverTaxesListSafe) { driverTaxes ->
            FinishedTripDetailsSheetDriverTaxesListItem(
                driverTaxes = driverTaxes,
                localeCurrency = localeCurrency
            )
        }
    }
}
