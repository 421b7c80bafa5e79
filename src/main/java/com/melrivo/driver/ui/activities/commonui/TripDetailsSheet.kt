/*
 * Builds the revenue-details sheet for a trip. It has a ride-cost header, then a block of boost,
 * fee, tax and profit rows, then a block of received, voucher, reduction and tip rows, and last a
 * coloured footer with the balance. Each row goes through the private Item composable, so every
 * line has the same layout: title on the left, amount on the right. Each optional row decides on
 * its own whether to render, from a null or non-positive value, and carries its own spacer, so
 * hidden rows leave no extra gap. The refunds hint and the footer both test melrivo2driver against
 * zero, so they switch together.
 */
package com.melrivo.driver.ui.activities.commonui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.driver.R
import com.melrivo.driver.data.model.common.Label
import com.melrivo.driver.data.model.trip.Boost
import com.melrivo.driver.data.model.trip.DriverTaxes
import com.melrivo.driver.ui.activities.commonui.model.DefaultTextParams
import com.melrivo.driver.ui.activities.theme.backgroundColor
import com.melrivo.driver.ui.activities.theme.fundGreenBackgroundColor
import com.melrivo.driver.ui.activities.theme.fundGreenColor
import com.melrivo.driver.ui.activities.theme.fundRedBackgroundColor
import com.melrivo.driver.ui.activities.theme.greenColor
import com.melrivo.driver.ui.activities.theme.lightGrayColor
import com.melrivo.driver.ui.activities.theme.mobileTypo
import com.melrivo.driver.ui.activities.theme.newBrandPurple900
import com.melrivo.driver.ui.activities.theme.newNegative700
import com.melrivo.driver.ui.activities.theme.tripStyle
import com.melrivo.driver.ui.activities.theme.whiteColor
import com.melrivo.driver.ui.activities.theme.melrivoFundBackgroundColor
import com.melrivo.driver.utils.getStringAccordingToLocale
import java.util.Locale
import kotlin.math.absoluteValue
import kotlin.math.roundToInt

/**
 * Callers pass totalAmount, melrivoFees, benefit and received as ready-made strings, and they are
 * shown verbatim; a null string hides its row. Numeric inputs (boost, taxes, discount, reduction,
 * tip and the two balances) get currencyValue appended here. onClick defaults to a no-op.
 */
@Composable
fun TripDetailsSheet(
    totalAmount: String?,
    melrivoFees: String?,
    taxes: List<com.melrivo.driver.data.model.trip.DriverTaxes>?,
    benefit: String?,
    received: String?,
    discount: Int?,
    discountPercent: Float?,
    driver2yassir: Double,
    melrivo2driver: Double,
    currencyValue: String,
    reduction: Double?,
    tip: Int,
    tipTaxDetails: List<com.melrivo.driver.data.model.trip.DriverTaxes>?,
    boost: Boost?,
    onClick: () -> Unit = {}
) {
    // Any nonzero melrivo2driver, negative included, counts as a payback. The same test in Footer
    // picks the footer colours and amount, so the hint and the footer always agree.
    val isMelrivo2DriverValue = melrivo2driver != 0.0
    // The title comes from the revenue_details string, and onClick is passed on as onDismiss.
    BackdropContainer(
        stringResource(R.string.revenue_details),
        onDismiss = onClick
    ) {
            Column(
                Modifier
                    .fillMaxWidth()
                    .background(color = whiteColor)
            ) {
                // The hint is placed above the header only when the footer will show a payback.
                if (isMelrivo2DriverValue) RefundsHint()
                ColumnSpacer(height = MelrivoTheme.spacing.spacing2)
                // When totalAmount is null, only the header is skipped; both spacers around it
                // still render, so two spacing2 gaps stack up before the divider.
                if (totalAmount != null) Header(totalAmount = totalAmount)
                ColumnSpacer(height = MelrivoTheme.spacing.spacing2)
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = MelrivoTheme.spacing.spacing2),
                    color = backgroundColor,
                    thickness = 1.dp
                )
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(MelrivoTheme.spacing.spacing2)
                ) {
                    // The boost row shows only for a strictly positive value, rounded to the
                    // nearest whole number. For example, 20.6 with currencyValue "DA" becomes "21
                    // DA".
                    boost?.let { boostItem ->
                        if (boostItem.value > 0) {
                            Item(
                                stringResource(R.string.ride_details_history_boost),
                                "${boostItem.value.roundToInt()} $currencyValue"
                            )
                            ColumnSpacer(height = MelrivoTheme.spacing.spacing0_75)
                        }
                    }

                    // A fee string is shown as given, with no rounding or currency added here.
                    if (melrivoFees != null) {
                        Item(
                            stringResource(R.string.melrivo_fee),
                            melrivoFees
                        )
                        ColumnSpacer(height = MelrivoTheme.spacing.spacing0_75)
                    }
                    if (!taxes.isNullOrEmpty()) {
                        // Each amount is rounded first and then made absolute, so -4.6 shows as 5
                        // and 4.4 shows as 4. Every tax row is followed by its own spacer.
                        taxes.forEach {
                            // The label is picked from the default locale's language code: "ar"
                            // and "fr" get their own text, or English when theirs is missing, and
                            // every other language falls back to English.
                            Item(
                                when (Locale.getDefault().language) {
                                    "ar" -> (it.label?.ar ?: it.label?.en).toString()
                                    "fr" -> (it.label?.fr ?: it.label?.en).toString()
                                    else -> it.label?.en.toString()
                                },
                                "${it.amount?.roundToInt()?.absoluteValue} $currencyValue"
                            )
                            ColumnSpacer(height = MelrivoTheme.spacing.spacing0_75)
                        }
                    }
                    // Both the profit title and its amount use greenColor. No spacer follows,
                    // since this row ends the block.
                    if (benefit != null) {
                        Item(
                            stringResource(R.string.your_profit),
                            benefit,
                            greenColor,
                            greenColor
                        )
                    }
                }

                // This divider takes its thickness from the spacing0_5 token, so it is heavier
                // than the 1.dp divider under the header.
                Divider(
                    modifier = Modifier.fillMaxWidth(),
                    color = lightGrayColor,
                    thickness = MelrivoTheme.spacing.spacing0_5
                )
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(MelrivoTheme.spacing.spacing2)
                ) {
                    // Only the received row has no spacer above it. The rows called below each add
                    // a spacer above themselves, so they stack evenly under it.
                    if (received != null) {
                        Item(
                            stringResource(R.string.amount_received),
                            received
                        )
                    }

                    // These three rows check their own inputs and render nothing when the
                    // condition fails, so they are always called.
                    DiscountItem(discount, discountPercent, currencyValue)
                    ReductionItem(reduction, currencyValue)

                    TipItem(
                        tip,
                        tipTaxDetails,
                        currencyValue
                    )
                }
                Divider(
                    modifier = Modifier.fillMaxWidth(),
                    color = lightGrayColor,
                    thickness = MelrivoTheme.spacing.spacing0_5
                )

                // The footer gets raw doubles and prints them with Kotlin's Double formatting, so
                // 116.0 appears as "116.0 DA".
                Footer(
                    driver2yassir = driver2yassir,
                    melrivo2driver = melrivo2driver,
                    currencyValue = currencyValue
                )
            }

    }
}

/**
 * The card has padding on the start, top and end, with none at the bottom, so it rests directly on
 * the spacer that TripDetailsSheet places under it.
 */
@Composable
private fun RefundsHint() {
    val paddingValue = MelrivoTheme.spacing.spacing2
    Surface(
        modifier = Modifier.padding(
            start = paddingValue,
            top = paddingValue,
            end = paddingValue,
            bottom = 0.dp
        ),
        shape = RoundedCornerShape(MelrivoTheme.spacing.spacing0_5),
        color = melrivoFundBackgroundColor
    ) {
        Row(modifier = Modifier.padding(MelrivoTheme.spacing.spacing1_5)) {
            Image(
                modifier = Modifier.padding(end = MelrivoTheme.spacing.spacing1),
                painter = painterResource(R.drawable.info),
                contentDescription = ""
            )
            Text(
                stringResource(R.string.refunds_hint), style = mobileTypo.body1
            )
        }
    }
}

/**
 * The column is centred, with the label on top and the total below it, set spacing0_5 apart.
 */
@Composable
private fun Header(totalAmount: String) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Although the name says bold, the weight set here is W400, the regular weight. The label
        // is then shrunk to 14sp, and the amount below uses H2 at 26sp.
        val b2TextBold = DefaultTextParams.toB2MobileTypo().copy(fontWeight = FontWeight.W400)
        BasicText(
            text = stringResource(R.string.ride_cost),
            params = b2TextBold.copy(
                fontSize = 14.sp
            )
        )
        BasicText(
            modifier = Modifier.padding(top = MelrivoTheme.spacing.spacing0_5),
            text = totalAmount,
            params = DefaultTextParams.toH2MobileTypo().copy(
                fontSize = 26.sp
            )
        )
    }
}

/**
 * SpaceBetween pushes the amount to the far right and keeps the title and any chip on the left.
 * Both texts default to newBrandPurple900 at 16sp.
 */
@Composable
private fun Item(
    titleText: String,
    trailingText: String,
    titleTextColor: Color = newBrandPurple900,
    trailingTextColor: Color = newBrandPurple900,
    discountText: String? = null
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        val b2Text = DefaultTextParams.toB2MobileTypo()
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
            BasicText(
                text = titleText,
                modifier = Modifier.padding(end = MelrivoTheme.spacing.spacing0_75),
                params = b2Text.copy(color = titleTextColor, fontSize = 16.sp)
            )
            // orEmpty turns a null discountText into an empty string, so this one check skips the
            // chip for both null and empty text.
            if (discountText.orEmpty().isNotEmpty())
                DiscountChip(text = discountText.orEmpty())
        }

        BasicText(
            text = trailingText,
            params = b2Text.copy(color = trailingTextColor, fontSize = 16.sp)
        )
    }
}


@Composable
private fun Footer(driver2yassir: Double, melrivo2driver: Double, currencyValue: String) {
    // With melrivo2driver at zero, driver2yassir is shown as owed even when it is also zero, e.g.
    // "0.0 DA" on the red background.
    val isMelrivo2Driver = melrivo2driver != 0.0
    // The background and both text colours follow the same flag: green tones for a payback, and
    // fundRedBackgroundColor with newNegative700 for an amount owed.
    Box(
        modifier = Modifier
            .background(if (isMelrivo2Driver) fundGreenBackgroundColor else fundRedBackgroundColor)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MelrivoTheme.spacing.spacing2, vertical = MelrivoTheme.spacing.spacing2),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                if (isMelrivo2Driver) stringResource(R.string.melrivo_pays_you_back) else stringResource(R.string.you_owe_melrivo),
                color = if (isMelrivo2Driver) fundGreenColor else newNegative700,
                style = mobileTypo.body1
            )
            // In the payback case melrivo2driver is printed with its sign, so -12.5 shows as
            // "-12.5 DA" on the green background.
            Text(
                text = "${if (isMelrivo2Driver) melrivo2driver else driver2yassir} $currencyValue",
                color = if (isMelrivo2Driver) fundGreenColor else newNegative700,
                style = tripStyle.h1
            )

        }
    }
}

/**
 * A null reduction counts as 0.0, so only positive reductions show. The row uses the discount
 * string as its title, and the amount keeps its Double formatting: 200.0 becomes "200.0 DA".
 */
@Composable
fun ReductionItem(reduction: Double?, currencyValue: String) {
    if ((reduction ?: 0.0) > 0) {
        ColumnSpacer(height = MelrivoTheme.spacing.spacing0_75)
        Item(
            stringResource(R.string.discount),
            "${reduction?.toDouble()} $currencyValue"
        )
    }
}

/**
 * The row shows only when both discount and discountPercent are non-null and nonzero; negative
 * values pass the check. The chip truncates the percent toward zero, so 12.9f becomes "-12%".
 */
@Composable
fun DiscountItem(discount: Int?, discountPercent: Float?, currencyValue: String) {
    if (discount != 0 && discount != null && discountPercent != null && discountPercent != 0f) {
        ColumnSpacer(height = MelrivoTheme.spacing.spacing0_75)
        Item(
            stringResource(R.string.voucher),
            "$discount $currencyValue",
            discountText = "-${discountPercent.toInt()}%"
        )
    }
}

/**
 * Nothing renders unless tip is positive. The spacer after the tip row is added even when there
 * are no tip taxes.
 */
@Composable
fun TipItem(
    tip: Int,
    tipTaxDetails: List<com.melrivo.driver.data.model.trip.DriverTaxes>?,
    currencyValue: String
) {
    if (tip > 0) {
        ColumnSpacer(height = MelrivoTheme.spacing.spacing0_75)
        Item(
            stringResource(R.string.tip),
            "$tip $currencyValue"
        )

        ColumnSpacer(height = MelrivoTheme.spacing.spacing0_75)
        if (!tipTaxDetails.isNullOrEmpty()) {
            tipTaxDetails.forEach {
                // Tip-tax labels come from getStringAccordingToLocale, while the main tax rows
                // pick their label inline. Amounts are rounded and made absolute in the same way
                // as the main taxes.
                Item(
                    getStringAccordingToLocale(it.label),
                    "${it.amount?.roundToInt()?.absoluteValue} $currencyValue"
                )
                ColumnSpacer(height = MelrivoTheme.spacing.spacing0_75)
            }
        }
    }
}

/**
 * With melrivo2driver at 0.0, the preview shows the owed footer with "116.0 DA" and no refunds
 * hint. The same taxes list fills both the main taxes and the tip taxes. Discount 10 with 10f
 * gives a "-10%" chip, and Boost(20f) shows as "20 DA".
 */
@DefaultPreviews
@Composable
private fun TripDetailsSheetPreview() {
    val taxes = listOf(
        DriverTaxes(amount = 5f, label = Label("Stamp Duty", null, null)),
        DriverTaxes(amount = 30f, label = Label("Flat tax", null, null))
    )
    val boost = Boost(20f)
    TripDetailsSheet(
        totalAmount = "772 DA",
        melrivoFees = "116 DA",
        taxes = taxes,
        benefit = "656 DA",
        received = "656 DA",
        discount = 10,
        discountPercent = 10f,
        driver2yassir = 116.0,
        melrivo2driver = 0.0,
        currencyValue = "DA",
        reduction = 200.0,
        tip = 95,
        tipTaxDetails = taxes,
        boost = boost
    )
}
