/*
 * Groups a finished trip's cost text with optional discount, voucher and fee amounts and their
 * ratio percentages, plus the trip itself, an optional currency label and the fee title.
 */
package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.model

import com.melrivo.driver.data.model.common.Label
import com.melrivo.driver.data.model.trip.ActiveTrip

data class FinishedTripDetailsProperties(
    val tripCost: String,
    val discount: Double?,
    val voucher: Float?,
    val voucherRatioPercent: Float?,
    val melrivoFee: Double?,
    val discountRatioPercent: Float?,
    val activeTrip: ActiveTrip,
    val currency: Label?,
    val feeTitle: String
)
