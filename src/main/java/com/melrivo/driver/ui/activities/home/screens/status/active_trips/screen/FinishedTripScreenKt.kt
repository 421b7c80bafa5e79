/*
 * Builds the finished-trip screen and the payment-detail sheet for a trip. FinishedTripScreen
 * reads the trip, its computed values and the service icons from two view models. It starts the
 * icon load once and shows a progress dialog while loading. It hands rendering to
 * FinishedTripLayout and routes that layout's events to handleActionEvents. When the view model
 * signals finishScreen, it records a preference flag and then closes the hosting activity.
 * FinishedTripDetailsSheet turns an ActiveTrip into formatted amounts and passes them to the
 * header, profit, payment-method and car-type composables.
 */
package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen

import androidx.compose.runtime.getValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.melrivo.driver.ui.activities.commonui.CircularProgressDialog
import com.melrivo.driver.ui.viewmodel.ActiveTripViewModel
import com.melrivo.driver.ui.viewmodel.TripsViewModel
import com.melrivo.driver.utils.extensions.findActivity
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.driver.R
import com.melrivo.driver.data.enums.PaymentMethods
import com.melrivo.driver.data.model.common.Label
import com.melrivo.driver.data.model.local.ActiveTripComputedValues
import com.melrivo.driver.data.model.response.ServicesIconsItem
import com.melrivo.driver.data.model.trip.ActiveTrip
import com.melrivo.driver.ui.activities.commonui.BackdropContainer
import com.melrivo.driver.ui.activities.commonui.ColumnSpacer
import com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.model.FinishedTripDetailsProperties
import com.melrivo.driver.ui.activities.theme.backgroundColor
import com.melrivo.driver.ui.activities.theme.greenColor
import com.melrivo.driver.ui.activities.theme.mobileTypo
import com.melrivo.driver.ui.activities.theme.newBrandPurple900
import com.melrivo.driver.ui.activities.theme.whiteColor
import com.melrivo.driver.utils.getServiceIcon
import com.melrivo.driver.utils.extensions.decimalFlooredWithCurrency
import com.melrivo.driver.utils.getStringAccordingToLocale

@Composable
fun FinishedTripScreen(
    viewModel: ActiveTripViewModel,
    model: TripsViewModel = hiltViewModel(),
    appPreferenceProvider: AppPreferenceProvider,
) {
    val context = LocalContext.current
    // Reading .value during composition subscribes this composable, so it recomposes when the
    // trip, the icons or the computed values change.
    val activeTripState = viewModel.activeTrip.value
    val serviceIconState = model.getServiceIcon.value
    val activeTripComputedValues = viewModel.activeTripComputedValues.value

// Side effect to load service icon
    LaunchedEffect(Unit) {
        // Keyed on Unit, this runs once when the screen enters composition and is not repeated on
        // recomposition.
        model.loadServiceIcon()
    }
    // Close the screen once the trip is finished
    LaunchedEffect(viewModel.finishScreen.value) {
        // The effect restarts each time finishScreen changes, and comparing with true leaves both
        // false and null without action.
        if (viewModel.finishScreen.value == true) {
            // The flag is written before finish() so it is already stored when the activity goes
            // away.
            appPreferenceProvider.isTripCancelledOrFinishedRecently = true
            context.findActivity().finish()
        }
    }
    // collectAsState turns the loading flow into state, so the dialog appears and disappears as
    // the flow emits.
    val showLoading by viewModel.showLoading.collectAsState()
    // The dialog is drawn on top of the layout below, which is still composed while loading.
    if (showLoading) {
        CircularProgressDialog()
    }
    // Pass serviceIconState to FinishedTripLayout
    FinishedTripLayout(
        activeTripState,
        activeTripComputedValues,
        serviceIconState,
        appPreferenceProvider.currency
    ) { event ->
        handleActionEvents(event, context, viewModel, appPreferenceProvider)
    }
}

// Finished trip details sheet: lays out the header, the costs, the payment method and the car type of a trip.
@Composable
internal fun FinishedTripDetailsSheet(
    trip: ActiveTrip,
    valuesInList: ActiveTripComputedValues,
    servicesIcons: List<ServicesIconsItem>,
    currency: Label?,
    onClick: () -> Unit = {},
) {
    // When currency is null, all three locale arguments passed here are null.
    val currencyValue =
        getStringAccordingToLocale(currency?.en, currency?.fr, currency?.ar, "DA")
    val tripCost =
        valuesInList.tripCost.decimalFlooredWithCurrency(currencyValue)
    // The safe-call chain gives null when driverShares or benefitNet is missing, and the extension
    // is then called on that null value.
    val gain = trip.driverShares?.benefitNet.decimalFlooredWithCurrency(currencyValue)
    // The voucher comes from discountRatio, while the discount comes from the saved pricing
    // changes; both stay unformatted and may be null.
    val voucher = trip.discountRatio?.amount
    val voucherRatioPercent = trip.discountRatio?.percent
    val discount = trip.dataSaveAllChangesOnTripPricing?.discountValues?.reductionDiscountedAmount
    val discountRatioPercent = trip.dataSaveAllChangesOnTripPricing?.discountValues?.discountRatio
    // A missing ePay passes null to getPaymentMethod.
    val paymentMethods = getPaymentMethod(trip.ePay?.method)
    val messageText = trip.driverShares?.melrivo2driver?.let {
        // Zero or a negative melrivo2driver picks "you owe" as well. When melrivo2driver is null,
        // the message is the empty string.
        stringResource(id = if (it > 0.0) R.string.melrivo_pays_you else R.string.you_owe_melrivo)
    } ?: ""
    // The fee shows driver2yassir when it is above zero, with null counted as 0.0. Otherwise it
    // shows melrivo2driver, which may also be null.
    val melrivoFee =  if (trip.driverShares?.driver2yassir ?: 0.0 > 0.0) trip.driverShares?.driver2yassir else trip.driverShares?.melrivo2driver

    // onDismiss reuses onClick, whose default does nothing.
    BackdropContainer(title = stringResource(id = R.string.payment_detail),
        onDismiss = onClick) {
        // The outer column adds the white background and bottom spacing, and the inner column pads
        // the header and profit rows.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(whiteColor)
                .padding(bottom = MelrivoTheme.spacing.spacing4_5),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(modifier = Modifier
                .fillMaxWidth()
                .padding(MelrivoTheme.spacing.spacing2_5),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start) {

                // For melrivoFee, driver2yassir 12.5 gives 12.5, and driver2yassir null with
                // melrivo2driver 3.0 gives 3.0. Driver2yassir 0.0 with melrivo2driver null gives
                // null.
                FinishedTripDetailsSheetHeader(
                    finishedTripDetailsProperties = FinishedTripDetailsProperties(
                        tripCost = tripCost,
                        discount = discount,
                        voucher = voucher,
                        voucherRatioPercent = voucherRatioPercent,
                        melrivoFee = melrivoFee,
                        discountRatioPercent = discountRatioPercent,
                        activeTrip = trip,
                        currency = currency,
                        feeTitle = messageText
                    )
                )
                ColumnSpacer(MelrivoTheme.spacing.spacing0_75)
                // The profit row shows the floored net benefit with the currency, styled larger
                // than the header rows.
                FinishedTripDetailsSheetCostsItem(
                    title = stringResource(R.string.trip_finished_your_profit),
                    value = gain,
                    style = newBrandPurple900,
                    valueStyle = greenColor,
                    textStyle = mobileTypo.h2,
                    textSize = 17.sp,
                )
            }
            Divider(color = backgroundColor)
            ColumnSpacer(MelrivoTheme.spacing.spacing2)
            // The label is looked up from the stringId of the resolved payment method.
            FinishedTripDetailsSheetPaymentMethod(methods = paymentMethods, method = stringResource(paymentMethods.stringId))
            ColumnSpacer(MelrivoTheme.spacing.spacing1_25)
            // When service or its id is null, toString() yields the text "null", and that text is
            // what getServiceIcon receives.
            val carTypeIcon = getServiceIcon(servicesIcons, trip.details?.service?.id.toString())
            // Only the English label is read here, whatever the device locale, and it is null when
            // details or service is missing.
            val carTypeName = trip.details?.service?.label?.en
            FinishedTripDetailsSheetCarType(carIconURL = carTypeIcon, carLabel = carTypeName)
        }
    }

}
