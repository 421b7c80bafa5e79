/*
 * Builds the Compose bodies of the revenue bottom sheets, each breaking one driver revenue
 * ResponseItem into labelled amount rows. The five public backdrops (balance, net revenue,
 * commissions and taxes, gross revenue, tip details) each put a padded Column inside
 * BackdropContainer and forward their close callback as onDismiss. Rows are drawn with
 * BackDropItem and separated with BackDropDivider. Missing items or fields fall back to zero, and
 * most amounts drop their fraction through toInt() before the currency is appended. Tax and
 * tip-tax detail lists are handed to feeAndTaxDetailItems and tipDetailItems inside a LazyColumn.
 */
package com.melrivo.driver.ui.activities.home.screens.revenue.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.driver.R
import com.melrivo.driver.data.model.compose_preview_sample_model.SampleResponseItemProvider
import com.melrivo.driver.data.model.response.ResponseItem
import com.melrivo.driver.ui.activities.commonui.BackdropContainer
import com.melrivo.driver.ui.activities.theme.backgroundColor
import com.melrivo.driver.ui.activities.theme.basePositive600
import com.melrivo.driver.ui.activities.theme.mobileTypo
import com.melrivo.driver.ui.activities.theme.newGrey800
import com.melrivo.driver.ui.activities.theme.newNegative600
import com.melrivo.driver.ui.activities.theme.tripStyle
import com.melrivo.driver.utils.extensions.decimalFlooredWithCurrency

/**
 * Balance sheet: what Melrivo pays back, what the driver owes, an optional payment adjustment,
 * optional tip and boost rows, and a closing total. The label, colour and value of that total all
 * switch on isFee.
 */
@Composable
fun BalanceBackDrop(
    item: ResponseItem?,
    currency: String,
    onCloseClick: () -> Unit
) {
    // The fee variant is used only when melrivoFees is strictly positive. A null, zero or negative
    // fee shows the "pays you" variant, with melrivoPays as the total.
    val isFee = (item?.melrivoFees ?: 0.0) > 0.0
    // The title uses the same isFee switch as the total row, so the sheet's title and its last row
    // always name the same case.
    BackdropContainer(
        title = getTitleText(isFee),
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = MelrivoTheme.spacing.spacing4,
                        top = MelrivoTheme.spacing.spacing2,
                        end = MelrivoTheme.spacing.spacing4,
                        bottom = MelrivoTheme.spacing.spacing3
                    )
            ) {
                // The amount is truncated to a whole number, and a missing item or field shows "0"
                // plus the currency.
                BackDropItem(
                    titleText = stringResource(R.string.melrivo_pays_you_back),
                    trailingText = getFormattedMelrivoToDriverText(item, currency),
                    trailingTextColor = basePositive600
                )

                BackDropDivider()

                BackDropItem(
                    titleText = stringResource(
                        R.string.you_owe_melrivo
                    ),
                    trailingText = getFormattedDriverToMelrivoText(item, currency),
                    trailingTextColor = newNegative600
                )

                // The adjustment row needs a non-empty details list and a first detail whose
                // amount is not exactly 0.0. Only the first detail is checked, and the row prints
                // the adjustment's melrivoPays as-is, without truncation.
                if (!item?.adjustDetails?.adjustment?.details.isNullOrEmpty() &&
                    item?.adjustDetails?.adjustment?.details?.get(0)?.amount != 0.0
                ) {

                    // A 2.dp divider sets the adjustment apart, where the other dividers use the
                    // 1.dp default.
                    BackDropDivider(thickness = 2.dp)

                    BackDropItem(
                        titleText = stringResource(
                            R.string.payment_adjustment
                        ),
                        trailingText = "${item?.adjustDetails?.adjustment?.melrivoPays} $currency"
                    )
                }

                BackDropDivider()

                // Both tip and boost read epayAmount. A missing value becomes 0f, which hides its
                // row below.
                val ratingTip = item?.tip?.ratingTip?.epayAmount ?: 0f
                val boost = item?.tip?.checkoutTip?.epayAmount ?: 0f

                // The tip row and its divider appear only for a strictly positive amount. It is
                // formatted with decimalFlooredWithCurrency, unlike the integer rows above.
                if (ratingTip > 0f) {
                    BackDropItem(
                        titleText = stringResource(
                            R.string.tip
                        ),
                        trailingText = ratingTip.decimalFlooredWithCurrency(currency = currency)
                    )
                    BackDropDivider()
                }

                // The boost row follows the same rule as the tip row: it is shown only when
                // positive, with its own trailing divider.
                if (boost > 0F) {
                    BackDropItem(
                        titleText = stringResource(R.string.revenue_details_backdrop_boost),
                        trailingText = boost.decimalFlooredWithCurrency(currency)
                    )
                    BackDropDivider()
                }

                // In the fee case, melrivoFees is known to be non-null and above zero, so it never
                // prints "null". For example, melrivoFees 12.9 shows "12 DA" in the negative
                // colour. With melrivoFees 0 and melrivoPays 30.5, the row shows "30 DA" in the
                // positive colour, and a missing melrivoPays shows "0 DA".
                BackDropItem(
                    titleText = stringResource(
                        getBackdropFeeTextResource(
                            isFee = isFee
                        )
                    ),
                    titleTextColor = getBackdropFeeColor(
                        isFee = isFee
                    ),
                    titleTextStyle = mobileTypo.body1,
                    trailingText = if (isFee) {
                        "${item?.melrivoFees?.toInt()} $currency"
                    } else {
                        "${item?.melrivoPays?.toInt() ?: 0} $currency"
                    },
                    trailingTextColor = getBackdropFeeColor(
                        isFee = isFee
                    ),
                    trailingTextStyle = tripStyle.h2
                )
            }
        },
        onDismiss = onCloseClick
    )
}

/**
 * Picks the string resource for the total row's label: the fee label when isFee is true, otherwise
 * the "pays you" label.
 */
fun getBackdropFeeTextResource(isFee: Boolean): Int {
    return if (isFee) R.string.melrivo_fee else R.string.melrivo_pays_you
}

/**
 * Uses the negative colour for a fee and the positive colour when Melrivo pays. The total row
 * applies it to both its title and its amount.
 */
fun getBackdropFeeColor(isFee: Boolean): Color {
    return if (isFee) newNegative600 else basePositive600
}

/**
 * Composable only because it reads string resources. It joins the fee or "pays you" label to the
 * "details" string with a single space.
 */
@Composable
fun getTitleText(isFee: Boolean): String {
    return if (isFee) {
        stringResource(R.string.melrivo_fee) + " " + stringResource(id = R.string.details)
    } else {
        stringResource(R.string.melrivo_pays_you) + " " + stringResource(id = R.string.details)
    }
}

/**
 * Converts melrivoToDriver with toInt(), so 15.99 shows as "15 DA", and a null item or field
 * yields "0" with the currency.
 */
fun getFormattedMelrivoToDriverText(responseData: ResponseItem?, currency: String): String {
    return responseData?.melrivoToDriver?.let { "${it.toInt()} $currency" } ?: "0 $currency"
}

/**
 * Uses the same truncation and zero fallback as the Melrivo-to-driver text, applied to
 * driverToMelrivo.
 */
fun getFormattedDriverToMelrivoText(responseData: ResponseItem?, currency: String): String {
    return responseData?.driverToMelrivo?.let { "${it.toInt()} $currency" } ?: "0 $currency"
}

/**
 * A full-width divider in the background colour, with spacing2_5 of vertical padding on each side.
 * Callers change only the thickness.
 */
@Composable
internal fun BackDropDivider(thickness: Dp = 1.dp) {
    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                vertical = MelrivoTheme.spacing.spacing2_5
            ),
        color = backgroundColor,
        thickness = thickness
    )
}

/**
 * One label/value row: the title sits at the start and the trailing text at the end, with
 * SpaceBetween pushing them apart. Top alignment keeps the first lines level when one side wraps.
 * Colours default to grey, and styles to body2 for the title and body1 for the value.
 */
@Composable
internal fun BackDropItem(
    titleText: String,
    titleTextColor: Color = newGrey800,
    titleTextStyle: TextStyle = mobileTypo.body2,
    trailingText: String,
    trailingTextColor: Color = newGrey800,
    trailingTextStyle: TextStyle = mobileTypo.body1
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = titleText,
            color = titleTextColor,
            style = titleTextStyle
        )

        Text(
            text = trailingText,
            color = trailingTextColor,
            style = trailingTextStyle
        )
    }
}

/**
 * Renders the balance sheet with sample items and "DA" as the currency.
 */
@Composable
@Preview(showBackground = true)
private fun BalanceBackDropPreview(
    @PreviewParameter(SampleResponseItemProvider::class) item: ResponseItem,
) {
    BalanceBackDrop(item = item, "DA", onCloseClick = { })
}

/**
 * Net revenue sheet with three truncated rows: total, taxesAmount and driverBenefitAdjust. The net
 * figure is read from driverBenefitAdjust, not computed from the other two rows.
 */
@Composable
fun NetRevenueBackDrop(
    item: ResponseItem?,
    currency: String,
    onCloseClick: () -> Unit
) {
    BackdropContainer(
        title = stringResource(id = R.string.net_income) + " " + stringResource(id = R.string.details),
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = MelrivoTheme.spacing.spacing4,
                        top = MelrivoTheme.spacing.spacing2,
                        end = MelrivoTheme.spacing.spacing4,
                        bottom = MelrivoTheme.spacing.spacing3
                    )
            ) {
                BackDropItem(
                    titleText = stringResource(R.string.gross_revenue),
                    titleTextStyle = mobileTypo.body1,
                    trailingText = item?.total?.let { "${it.toInt()} $currency" } ?: "0 $currency"
                )

                BackDropDivider()

                BackDropItem(
                    titleText = stringResource(R.string.commissions_and_taxes),
                    titleTextStyle = mobileTypo.body1,
                    trailingText = item?.taxesAmount?.let { "${it.toInt()} $currency" } ?: "0 $currency"
                )

                BackDropDivider()

                BackDropItem(
                    titleText = stringResource(R.string.net_income),
                    titleTextStyle = mobileTypo.body1,
                    trailingText = item?.driverBenefitAdjust?.let { "${it.toInt()} $currency" } ?: "0 $currency"
                )
            }
        },
        onDismiss = onCloseClick
    )
}

/**
 * Preview of the net revenue sheet with sample items and "DA" as the currency.
 */
@Composable
@Preview(showBackground = true)
private fun NetRevenueBackDropPreview(
    @PreviewParameter(SampleResponseItemProvider::class) item: ResponseItem,
) {
    NetRevenueBackDrop(item = item, "DA", onCloseClick = { })
}

/**
 * Commissions and taxes sheet: a commission row, then one row per tax detail. The caller's
 * languageCode is passed on to the detail rows.
 */
@Composable
fun FeeAndTaxBackDrop(
    item: ResponseItem?,
    languageCode: String,
    currency: String,
    onCloseClick: () -> Unit
) {
    // Taken from melrivoOriginalBenefit and passed unchanged to the detail rows as their total.
    var totalFeeAndTaxes = item?.melrivoOriginalBenefit

    BackdropContainer(
        title = stringResource(id = R.string.commissions_and_taxes) + " " + stringResource(id = R.string.details),
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = MelrivoTheme.spacing.spacing4,
                        top = MelrivoTheme.spacing.spacing2,
                        end = MelrivoTheme.spacing.spacing4,
                        bottom = MelrivoTheme.spacing.spacing3
                    )
            ) {
                // A negative commission shows as zero. For example, -5.0 gives "0 DA" and 42.8
                // gives "42 DA".
                BackDropItem(
                    titleText = stringResource(R.string.melrivo_commission),
                    titleTextStyle = mobileTypo.body1,
                    trailingText = item?.melrivoOriginalBenefit?.takeIf { it >= 0 }
                        ?.let { "${it.toInt()} $currency" }
                        ?: "0 $currency"
                )

                BackDropDivider()

                val taxesDetails = item?.taxesDetails

                // The detail list is composed only when taxesDetails has at least one entry.
                // Otherwise the sheet ends after the commission divider.
                if (!taxesDetails.isNullOrEmpty()) {
                    LazyColumn {
                        feeAndTaxDetailItems(
                            feeAndTaxDetails = taxesDetails,
                            languageCode = languageCode,
                            currency = currency,
                            totalFeeAndTaxes = totalFeeAndTaxes
                        )
                    }
                }
            }
        },
        onDismiss = onCloseClick
    )
}

/**
 * Null or negative totals become "0" plus the currency, and others are truncated, so 7.6 gives "7
 * DA". This is the same rule as the commission row.
 */
fun formatTotalFeeAndTaxes(totalFeeAndTaxes: Double?, currency: String): String {
    return totalFeeAndTaxes?.takeIf {
        it >= 0
    }
        ?.let { "${it.toInt()} $currency" }
        ?: "0 $currency"
}

/**
 * Preview of the commissions and taxes sheet, using English and "DA".
 */
@Composable
@Preview(showBackground = true)
private fun FeeAndTaxBackDropPreview(
    @PreviewParameter(SampleResponseItemProvider::class) item: ResponseItem,
) {
    FeeAndTaxBackDrop(
        item = item,
        languageCode = "en",
        currency = "DA",
        onCloseClick = { }
    )
}

/**
 * Gross revenue sheet. Seven entries are built as BackDropItemInfo and rendered in a loop, so the
 * order of the list is the order on screen.
 */
@Composable
fun GrossRevenueBackDrop(
    item: ResponseItem?,
    currency: String,
    onCloseClick: () -> Unit
) {
    BackdropContainer(
        title = stringResource(id = R.string.gross_revenue) + " " + stringResource(id = R.string.details),
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = MelrivoTheme.spacing.spacing4,
                        vertical = MelrivoTheme.spacing.spacing2
                    )
            ) {

                // These values go through toFloat() and are not truncated, so 150.0 prints as
                // "150.0 DA". Tip and boost are read directly as Float, with 0f when missing.
                listOf(
                    BackDropItemInfo(
                        title = stringResource(R.string.income_received_in_cash),
                        value = item?.receivedCash?.toFloat() ?: 0f
                    ),
                    BackDropItemInfo(
                        title = stringResource(R.string.melrivo_coupon_codes),
                        value = item?.refund?.coupon?.toFloat() ?: 0f
                    ),
                    BackDropItemInfo(
                        title = stringResource(R.string.credit_card_income),
                        value = item?.epay?.toFloat() ?: 0f
                    ),
                    BackDropItemInfo(
                        title = stringResource(R.string.business_income),
                        value = item?.business?.toFloat() ?: 0f
                    ),
                    BackDropItemInfo(
                        title = stringResource(R.string.tip),
                        value = item?.tip?.ratingTip?.originalValue ?: 0f
                    ),
                    BackDropItemInfo(
                        title = stringResource(R.string.revenue_details_boost),
                        value = item?.boost?.value ?: 0f
                    ),
                    BackDropItemInfo(
                        title = stringResource(R.string.gross_revenue),
                        value = item?.total?.toFloat() ?: 0f,
                        textStyle = tripStyle.h1
                    ),
                ).forEach {
                    // Every row uses body1 for its title, while the value style comes from the
                    // entry. Only the gross total sets tripStyle.h1 explicitly.
                    BackDropItem(
                        titleText = it.title,
                        titleTextStyle = mobileTypo.body1,
                        trailingText = "${it.value} $currency",
                        trailingTextStyle = it.textStyle
                    )

                    // A divider follows every entry, including the last (gross total) row.
                    BackDropDivider()
                }
            }
        },
        onDismiss = onCloseClick
    )
}

/**
 * Preview of the gross revenue sheet with sample items and "DA".
 */
@Composable
@Preview(showBackground = true)
private fun GrossRevenueBackDropPreview(
    @PreviewParameter(SampleResponseItemProvider::class) item: ResponseItem,
) {
    GrossRevenueBackDrop(
        item = item,
        currency = "DA",
        onCloseClick = { }
    )
}

/**
 * Tip details sheet: an optional before-tax amount, the tip's tax detail rows, then the total tip.
 * The total row is always shown.
 */
@Composable
fun TipDetailsBackDrop(
    item: ResponseItem?,
    languageCode: String,
    currency: String,
    onCloseClick: () -> Unit
) {
    BackdropContainer(
        title = stringResource(R.string.revenue_details_tip_details_title),
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = MelrivoTheme.spacing.spacing4,
                        top = MelrivoTheme.spacing.spacing2,
                        end = MelrivoTheme.spacing.spacing4,
                        bottom = MelrivoTheme.spacing.spacing3
                    )
            ) {

                // The original tip value is truncated first, so a before-tax tip of 0.8 becomes 0
                // and its row is hidden, just like a null or negative value.
                val tipBeforeTax = item?.tip?.ratingTip?.originalValue?.toInt() ?: 0

                if (tipBeforeTax > 0) {
                    BackDropItem(
                        titleText = stringResource(R.string.revenue_details_tip_details_before_tax),
                        titleTextStyle = mobileTypo.body1,
                        trailingText = "$tipBeforeTax $currency"
                    )
                }

                // Tax details come from the rating tip's tax. When present, they are rendered by
                // tipDetailItems with the given language and currency.
                val feeDetails = item?.tip?.ratingTip?.tax?.details

                if (!feeDetails.isNullOrEmpty()) {
                    LazyColumn {
                        tipDetailItems(
                            tipDetails = feeDetails,
                            languageCode = languageCode,
                            currency = currency
                        )
                    }
                }

                // A missing total shows as "0" plus the currency and does not hide the row.
                val totalTip = item?.tip?.ratingTip?.totalAmount?.toInt() ?: 0

                // The divider is drawn only when a row sits above it, so the total never follows a
                // lone leading divider.
                if (tipBeforeTax > 0 || feeDetails.isNullOrEmpty().not()) {
                    BackDropDivider()
                }

                BackDropItem(
                    titleText = stringResource(R.string.tip),
                    titleTextStyle = mobileTypo.body1,
                    trailingText = "$totalTip $currency",
                    trailingTextStyle = tripStyle.h1
                )
            }
        },
        onDismiss = onCloseClick
    )
}

/**
 * Preview of the tip details sheet, using English and "DA".
 */
@Composable
@Preview(showBackground = true)
private fun TipDetailsBackDropPreview(
    @PreviewParameter(SampleResponseItemProvider::class) item: ResponseItem,
) {
    TipDetailsBackDrop(
        item = item,
        languageCode = "en",
        currency = "DA",
        onCloseClick = { }
    )
}
