package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.driver.R
import com.melrivo.driver.data.enums.PaymentMethods
import com.melrivo.driver.data.model.trip.ActiveTrip
import com.melrivo.driver.ui.activities.commonui.BasicText
import com.melrivo.driver.ui.activities.commonui.ColumnSpacer
import com.melrivo.driver.ui.activities.commonui.FinishedTripHeaderWithImage
import com.melrivo.driver.ui.activities.commonui.FinishedTripPaymentMethods
import com.melrivo.driver.ui.activities.commonui.RoundedCard
import com.melrivo.driver.ui.activities.commonui.model.DefaultTextParams
import com.melrivo.driver.ui.activities.theme.skyBlueColor
import com.melrivo.driver.utils.extensions.decimalFlooredWithCurrency

/**
 * Shows the finish header, then either a generic subtitle or the amount due from the rider,
 * depending on the condition below.
 */
@Composable
internal fun TotalCost(trip: ActiveTrip?, paymentMethod: PaymentMethods, currency: String?) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = MelrivoTheme.spacing.spacing2_5),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        FinishedTripHeaderWithImage(header = R.string.finish_trip_title)
        // Only non-subscribed cash trips without a full discount show the amount the rider pays
        if (trip?.subscriber == true || trip?.discountRatio?.percent == 1f || paymentMethod != PaymentMethods.CASH) {
            BasicText(
                text =
                    stringResource(
                        id = R.string.finish_trip_subtitle,
                    ),
                params = DefaultTextParams.toH3().copy(color = skyBlueColor),
            )
        } else {
            BasicText(
                text =
                    stringResource(
                        id = R.string.payment_type_subtitle,
                    ),
                params = DefaultTextParams.toB1MobileTypo(),
            )
            ColumnSpacer(height = MelrivoTheme.spacing.spacing0_75)

            BasicText(
                text =
                    trip?.riderPay.decimalFlooredWithCurrency(currency ?: ""),
                params = DefaultTextParams.toH3().copy(color = skyBlueColor),
            )
        }
    }
}

/**
 * Despite the totalCost parameter name, the figure shown here is the driver's net benefit
 * (driverShares.benefitNet), not the rider's payment.
 */
@Composable
internal fun PaymentDetails(
    trip: ActiveTrip?,
    currency: String?,
    onSeePaymentDetailsClick: () -> Unit,
) {

    val earnings =
        trip?.driverShares?.benefitNet.decimalFlooredWithCurrency(currency ?: "")
    // The method comes from the trip's ePay data rather than from the paymentMethod argument that
    // TotalCost receives.
    val paymentMethod = getPaymentMethod(trip?.ePay?.method)

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        FinishedTripPaymentMethods(paymentMethod = paymentMethod, totalCost = earnings)

        RoundedCard(
            text = stringResource(R.string.payment_detail),
            testTag = "btn_PaymentDetailExpand_rideDetails_finishScreen",
            onClick = onSeePaymentDetailsClick,
        )
    }
}
