/*
 * Renders a card that summarizes a trip's price. From top to bottom it shows a header with a
 * cost-details button, the rounded total with its currency, at most one tip or boost line, the
 * payment method, and an optional fraud warning. TripTotalCostView owns the layout and hands the
 * tip and boost lines to two private rows that share one icon-plus-text shape. No state is kept:
 * each recomposition rebuilds from the parameters, and user actions leave only through the two
 * callbacks.
 */
package com.melrivo.driver.ui.activities.home.screens.trips.commonui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.driver.R
import com.melrivo.driver.data.model.trip.EPay
import com.melrivo.driver.ui.activities.commonui.BasicText
import com.melrivo.driver.ui.activities.commonui.ColumnSpacer
import com.melrivo.driver.ui.activities.commonui.RoundedCard
import com.melrivo.driver.ui.activities.commonui.WarningMessage
import com.melrivo.driver.ui.activities.commonui.model.DefaultTextParams
import com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.getPaymentMethod
import com.melrivo.driver.ui.activities.theme.basePositive450
import com.melrivo.driver.ui.activities.theme.newBrandPurple900
import com.melrivo.driver.ui.activities.theme.whiteColor
import kotlin.math.roundToInt

/**
 * Tip and boost are mutually exclusive here. If showTipSection and showBoostSection are both true,
 * only the tip line is drawn. A null tipValue or boostValue does not hide its line, because
 * visibility depends only on the two flags.
 */
@Composable
fun TripTotalCostView(
    totalCost: Float,
    tripId: String,
    tipValue: Float?,
    boostValue: Float?,
    isFraudTrip: Boolean,
    ePay: EPay?,
    localeCurrency: String,
    showTipSection: Boolean,
    showBoostSection: Boolean,
    onCostDetailsClick: (String) -> Unit,
    onFraudAlertClick: () -> Unit,
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = MelrivoTheme.spacing.spacing0_75)
            .testTag(tag = "crd_tripTotalCostCard"),
        elevation = 0.dp,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(whiteColor)
                .padding(
                    start = MelrivoTheme.spacing.spacing2,
                    top = 2.dp,
                    end = MelrivoTheme.spacing.spacing2,
                    bottom = MelrivoTheme.spacing.spacing2,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                BasicText(
                    text = stringResource(id = R.string.total_price),
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .testTag(tag = "txt_totalCostText"),
                    params = DefaultTextParams.toH2MobileTypo(),
                )
                // The click lambda captures tripId, so the caller learns which trip's details were
                // requested without keeping its own reference.
                RoundedCard(
                    text = stringResource(id = R.string.cost_details),
                    onClick = {
                        onCostDetailsClick.invoke(tripId)
                    },
                )
            }
            // roundToInt rounds to the nearest whole number, with .5 going up: 12.4 shows "12" and
            // 12.5 shows "13", and the preview's 0.583 shows "1". A NaN total makes roundToInt
            // throw. The currency is always appended after one space, whatever the locale's usual
            // order.
            BasicText(
                text = totalCost.roundToInt().toString() + " " + localeCurrency,
                modifier = Modifier.testTag(tag = "txt_totalCostValueText"),
                params = (DefaultTextParams.toH2MobileTypo()).copy(
                    fontWeight = FontWeight.W500,
                ),
            )

            // In the tip and boost branches, spacing1 is added above and below the extra line.
            // When neither is shown, the single spacing1_5 gap keeps the payment row from sitting
            // directly under the total.
            if (showTipSection) {
                ColumnSpacer(height = MelrivoTheme.spacing.spacing1)
                // A missing tip is shown as 0 rather than suppressed, so callers must set
                // showTipSection false to hide it.
                TipView(tipValue ?: 0F, localeCurrency)
                ColumnSpacer(height = MelrivoTheme.spacing.spacing1)
            } else if (showBoostSection) {
                ColumnSpacer(height = MelrivoTheme.spacing.spacing1)
                BoostView(boostValue ?: 0F, localeCurrency)
                ColumnSpacer(height = MelrivoTheme.spacing.spacing1)
            } else {
                ColumnSpacer(height = MelrivoTheme.spacing.spacing1_5)
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Both the icon and the label are read from this one lookup, so they always
                // describe the same method. When ePay is null, getPaymentMethod receives null.
                val paymentMethodId = getPaymentMethod(ePay?.method)
                // The empty contentDescription gives the icon no spoken label of its own; the text
                // beside it names the method.
                Icon(
                    painter = painterResource(id = paymentMethodId.drawableId),
                    contentDescription = "",
                    modifier = Modifier
                        .size(MelrivoTheme.spacing.spacing2_5)
                        .padding(top = 2.dp)
                        .testTag(tag = "icn_paymentMethodIcon"),
                    tint = if (ePay?.isCash() == true) newBrandPurple900 else Color.Unspecified,
                )
                // The label is the "payment_by" string, a space, and the method name joined
                // directly, not a formatted resource.
                val paymentMethodName = stringResource(paymentMethodId.stringId)
                BasicText(
                    text = stringResource(id = R.string.payment_by) + " $paymentMethodName",
                    modifier = Modifier
                        .padding(start = 2.dp)
                        .testTag(tag = "txt_paymentMethodText"),
                    params = (DefaultTextParams.toH2MobileTypo()).copy(
                        fontWeight = FontWeight.W500,
                        fontSize = 14.sp,
                    ),
                )
            }
            // The fraud warning always comes last, after a wider spacing2 gap. Its action forwards
            // onFraudAlertClick unchanged.
            if (isFraudTrip) {
                ColumnSpacer(height = MelrivoTheme.spacing.spacing2)
                WarningMessage(
                    title = stringResource(R.string.alert),
                    description = stringResource(R.string.fraud_message),
                    warningActionTitle = stringResource(R.string.contact_support),
                    callback = onFraudAlertClick,
                )
            }
        }
    }
}

/**
 * Draws a positive-colored star and the tip amount. The value is rounded to an Int before it is
 * passed, with the currency, as the two format arguments of the tip string resource. The same
 * rounding and NaN behavior as the total applies.
 */
@Composable
private fun TipView(tipValue: Float, localeCurrency: String) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_tipping_star),
            contentDescription = "Tip icon",
            modifier = Modifier
                .size(MelrivoTheme.spacing.spacing2)
                .testTag(tag = "icn_tipIcon"),
            tint = basePositive450,
        )
        BasicText(
            text = stringResource(
                id = R.string.ride_details_history_1S_tip,
                tipValue.roundToInt(),
                localeCurrency,
            ),
            modifier = Modifier
                .padding(start = 2.dp)
                .testTag(tag = "txt_tipAmountValueText"),
            params = (DefaultTextParams.toH2MobileTypo()).copy(
                color = MelrivoTheme.colors.labelPositive,
                fontWeight = FontWeight.W500,
                fontSize = 14.sp,
            ),
        )
    }
}

/**
 * Same structure, sizes, colors and rounding as TipView. Only the icon, the test tags and the
 * string resource differ, so styling changes made to one row are not picked up by the other.
 */
@Composable
private fun BoostView(boostValue: Float, localeCurrency: String) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.boost),
            contentDescription = "Boost icon",
            modifier = Modifier
                .size(MelrivoTheme.spacing.spacing2)
                .testTag(tag = "icn_boostIcon"),
            tint = basePositive450,
        )
        BasicText(
            text = stringResource(
                id = R.string.ride_request_boost_included,
                boostValue.roundToInt(),
                localeCurrency,
            ),
            modifier = Modifier
                .padding(start = 2.dp)
                .testTag(tag = "txt_boostAmountValueText"),
            params = (DefaultTextParams.toH2MobileTypo()).copy(
                color = MelrivoTheme.colors.labelPositive,
                fontWeight = FontWeight.W500,
                fontSize = 14.sp,
            ),
        )
    }
}

/**
 * Both section flags are false, so the preview renders the plain spacing1_5 branch. The EPay built
 * from nulls is not cash, so the icon keeps its own colors. The two trailing lambdas fill
 * onCostDetailsClick and onFraudAlertClick by position.
 */
@Preview
@Composable
private fun TripTotalCostViewPreview() {
    TripTotalCostView(
        totalCost = 0.583f,
        tripId = "Aspen",
        tipValue = 0.938f,
        boostValue = 0.0f,
        isFraudTrip = false,
        ePay = EPay(null, null, null, null),
        localeCurrency = "Gonzalo",
        showTipSection = false,
        showBoostSection = false,
        {},
        {},
    )
}
