/*
 * Renders one revenue cycle's balance card from a ResponseItem, choosing among a zero-balance
 * notice, a postponement banner, amount rows, a commission row, a pay-fees button and adjustment
 * rows. MelrivoBalance computes every flag once from the item and its adjustDetails.move data and
 * passes plain values down to the private composables, which hold no state of their own. The
 * zero-balance case is checked first and hides everything else. Otherwise the banner, the amount
 * or fee section and the adjustment details are drawn in that order. Every tap goes out through
 * the single onClick callback as a RevenueClickEventType, so the caller decides what happens next.
 */
package com.melrivo.driver.ui.activities.home.screens.revenue.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.melrivo.driver.R
import com.melrivo.driver.data.enums.DateFormats
import com.melrivo.driver.data.enums.RevenueClickEventType
import com.melrivo.driver.data.model.compose_preview_sample_model.SampleResponseItemProvider
import com.melrivo.driver.data.model.response.PaymentStatus
import com.melrivo.driver.data.model.response.ResponseItem
import com.melrivo.driver.ui.activities.commonui.BasicCommonButton
import com.melrivo.driver.ui.activities.commonui.BasicText
import com.melrivo.driver.ui.activities.commonui.ColumnSpacer
import com.melrivo.driver.ui.activities.commonui.RowSpacer
import com.melrivo.driver.ui.activities.commonui.model.DefaultButtonProperties
import com.melrivo.driver.ui.activities.commonui.model.DefaultTextParams
import com.melrivo.driver.ui.activities.theme.basePositive500
import com.melrivo.driver.ui.activities.theme.basePositive600
import com.melrivo.driver.ui.activities.theme.greenColor
import com.melrivo.driver.ui.activities.theme.newBrandPurple900
import com.melrivo.driver.ui.activities.theme.newGrey800
import com.melrivo.driver.ui.activities.theme.newNegative600
import com.melrivo.driver.ui.activities.theme.pinkColor
import com.melrivo.driver.ui.activities.theme.tripStyle
import com.melrivo.driver.ui.activities.theme.whiteColor
import com.melrivo.driver.utils.composable_extensions.parseDate
import kotlin.math.roundToInt

/**
 * Example: fees 0.0, pays 0.0 and isPaid false show only ZeroBalance. The same values with isPaid
 * null fall through to the else branch, because that branch is chosen by explicit false. With
 * currentCycle true, PaymentsAmountInfo is always drawn and PostponedInfo never is.
 */
@Composable
fun MelrivoBalance(
    responseItem: ResponseItem?,
    currency: String,
    currentCycle: Boolean,
    onClick: (RevenueClickEventType) -> Unit,
) {
    // isFee needs fees strictly above zero, so a null item, null fees or a negative fee all give
    // false.
    val isFee = (responseItem?.melrivoFees ?: 0.0) > 0.0
    // The zero test truncates with toInt while isFee compares the raw Double. For example, fees
    // 0.9 with pays 0.3 make both isZero and isFee true.
    val isZero = getIsZero(responseItem)
    // isPaid stays nullable. Checks below compare it with true or false, so null fails both and
    // behaves differently from either.
    val isPaid = responseItem?.isPaid
    // A null item or a null payment gives false here, which keeps the pay-fees button hidden.
    val isPaymentConfirmed = responseItem?.payment == PaymentStatus.CONFIRMED
    val adjustDetails = responseItem?.adjustDetails

    // Each flag needs its nested move value to be present and to round to a non-zero number. The
    // previous-cycle flags only affect PaymentOrFeeInfo, not the banner.
    val isFeePostponedForMove = getIsFeePostponedForMove(adjustDetails)
    val isPaymentPostponedForMove = getIsPaymentPostponedForMove(adjustDetails)
    val isFeePostponedForPrevious = getIsFeePostponedForPrevious(adjustDetails)
    val isPaymentPostponedForPrevious = getIsPaymentPostponedForPrevious(adjustDetails)

    Card(
        modifier = Modifier.padding(top = 10.dp),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = whiteColor
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 6.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The zero notice needs isPaid to be exactly false, not null.
            if (shouldShowZeroBalance(isZero, isPaid)) {
                ZeroBalance()
            } else {
                // When both fees and payments were moved, PostponedInfo gets only the fee flag, so
                // the fee wording and pink tint win.
                if (shouldShowPostponedInfo(adjustDetails, currentCycle, isFeePostponedForMove, isPaymentPostponedForMove)) {
                    PostponedInfo(isFeePostponedForMove)
                }

                // In the current cycle the amounts are always shown. In a past cycle they are
                // shown only when a fee exists and has been paid.
                if (shouldShowPaymentAmountsInfo(isFee, isPaid, currentCycle)) {
                    // remember keyed on onClick returns the same wrapper lambda across
                    // recompositions until the caller passes a different callback.
                    PaymentsAmountInfo(responseItem, isFee, isPaid, currency,
                        onClick = remember(onClick) { { onClick(RevenueClickEventType.BalanceDetails) } })
                } else {
                    // The four flags are passed by position, so their order must match the
                    // PostponementInfo constructor's parameter order: fee move, fee previous,
                    // payment move, payment previous.
                    val postponementInfo = PostponementInfo(
                        isFeePostponedForMove,
                        isFeePostponedForPrevious,
                        isPaymentPostponedForMove,
                        isPaymentPostponedForPrevious
                    )
                    PaymentOrFeeInfo(
                        postponementInfo,
                        isPaid,
                        isFee,
                        responseItem,
                        currency,
                        onClick
                    )
                    // The button composable is always called here but emits nothing unless its own
                    // three conditions hold.
                    PayFeesButton(
                        isPaid,
                        isFee,
                        isPaymentConfirmed,
                        responseItem,
                        onClick
                    )
                }

                // This is reached in every non-zero branch, including the current cycle, but draws
                // only when isPaid is false.
                AdjustmentDetailsUI(adjustDetails, isPaid, currency)
            }
        }
    }
}

/**
 * toInt truncates toward zero, so 0.9 and -0.9 both count as zero. A null item makes the
 * comparisons null == 0, which is false.
 */
private fun getIsZero(responseItem: ResponseItem?): Boolean {
    return responseItem?.melrivoFees?.toInt() == 0 && responseItem?.melrivoPays?.toInt() == 0
}

/**
 * The null check is required. With only the safe call, a missing next.melrivoFees would give null
 * != 0, which is true, and count as postponed. Values are rounded first, so 0.4 is not postponed
 * and 0.5 is.
 */
fun getIsFeePostponedForMove(adjustDetails: ResponseItem.AdjustDetails?): Boolean {
    return adjustDetails?.move?.next?.melrivoFees != null && adjustDetails.move?.next?.melrivoFees?.roundToInt() != 0
}

/**
 * The same rule as the fee check, applied to melrivoPays. For example, next pays of 0.4 round to 0
 * and are not postponed.
 */
private fun getIsPaymentPostponedForMove(adjustDetails: ResponseItem.AdjustDetails?): Boolean {
    return adjustDetails?.move?.next?.melrivoPays != null && adjustDetails.move?.next?.melrivoPays?.roundToInt() != 0
}

/**
 * Reads move.previous instead of move.next, with the same null and rounding rule.
 */
private fun getIsFeePostponedForPrevious(adjustDetails: ResponseItem.AdjustDetails?): Boolean {
    return adjustDetails?.move?.previous?.melrivoFees != null && adjustDetails.move?.previous?.melrivoFees?.roundToInt() != 0
}

private fun getIsPaymentPostponedForPrevious(adjustDetails: ResponseItem.AdjustDetails?): Boolean {
    return adjustDetails?.move?.previous?.melrivoPays != null && adjustDetails.move?.previous?.melrivoPays?.roundToInt() != 0
}

/**
 * isPaid null gives false, so an unknown payment state never shows the zero notice.
 */
private fun shouldShowZeroBalance(isZero: Boolean, isPaid: Boolean?): Boolean {
    return isZero && isPaid != null && !isPaid
}

/**
 * Example: a past cycle with next fees 50.0 shows the banner, while the same data with
 * currentCycle true does not.
 */
private fun shouldShowPostponedInfo(adjustDetails: ResponseItem.AdjustDetails?, currentCycle: Boolean, isFeePostponedForMove: Boolean, isPaymentPostponedForMove: Boolean): Boolean {
    return adjustDetails != null && !currentCycle && (isFeePostponedForMove || isPaymentPostponedForMove)
}

/**
 * Example: currentCycle false, isPaid true and fees 10.0 give true. isPaid null with the same fees
 * gives false.
 */
private fun shouldShowPaymentAmountsInfo(isFee: Boolean, isPaid: Boolean?, currentCycle: Boolean): Boolean {
    return currentCycle || (isPaid == true && isFee)
}

/**
 * If no postponement flag is set, the full amounts row is drawn. If any flag is set, only an
 * unpaid fee gets a commission row. For example, a postponed payment with isFee false draws
 * nothing here.
 */
@Composable
internal fun PaymentOrFeeInfo(postponementInfo: PostponementInfo, isPaid: Boolean?, isFee: Boolean, responseItem: ResponseItem?, currency: String, onClick: (RevenueClickEventType) -> Unit) {
    if (
        !postponementInfo.isFeePostponedForMove &&
        !postponementInfo.isFeePostponedForPrevious &&
        !postponementInfo.isPaymentPostponedForMove &&
        !postponementInfo.isPaymentPostponedForPrevious
    ) {
        PaymentsAmountInfo(responseItem, isFee, isPaid, currency,
            onClick = remember(onClick) { { onClick(RevenueClickEventType.BalanceDetails) } })
    } else {
        if (isPaid == false && isFee) {
            // Reaching this branch needs isFee to be true, so the fees are above zero and the 0.0
            // fallback only covers the null type.
            MelrivoFees(responseItem?.melrivoFees ?: 0.0, currency, onClick = remember(onClick) { { onClick(RevenueClickEventType.BalanceDetails) } })
        }
    }
}

/**
 * The button needs an explicitly unpaid state, a positive fee and a CONFIRMED payment status. The
 * spacers are inside the check, so no gap is left when the button is hidden.
 */
@Composable
fun PayFeesButton(isPaid: Boolean?, isFee: Boolean, isPaymentConfirmed: Boolean, responseItem: ResponseItem?, onClick: (RevenueClickEventType) -> Unit) {
    if (isPaid == false && isFee && isPaymentConfirmed) {
        ColumnSpacer(10.dp)
        // With a null responseItem the tap does nothing. Otherwise PayFees carries the whole item
        // to the caller.
        BasicCommonButton(
            properties = DefaultButtonProperties(
                text = stringResource(id = R.string.pay_fees_title),
                style = tripStyle.h1
            ),
            onClick = {
                responseItem?.let { onClick(RevenueClickEventType.PayFees(it)) }
            }
        )
        ColumnSpacer(10.dp)
    }
}

/**
 * The previous-cycle row is tried first, then the advance row. Each one checks its own data below.
 */
@Composable
fun AdjustmentDetailsUI(adjustDetails: ResponseItem.AdjustDetails?, isPaid: Boolean?, currency: String) {
    if (isPaid == false && adjustDetails != null) {
        if (adjustDetails.move != null)
            PreviousPaymentCycle(adjustDetails.move, currency)
        // A null advance, null details or an empty details list shows no advance row.
        adjustDetails.advance?.details?.isNotEmpty()?.let { isAdvance ->
            if (isAdvance)
                // The total is printed unrounded, unlike the other amounts, for example "100.0
                // DA".
                AdvancePayments(adjustDetails.advance?.total, currency)
        }
    }
}

@Composable
@Preview(name = "MelrivoBalance", group = "MelrivoBalance")
private fun MelrivoBalancePreview(
    @PreviewParameter(SampleResponseItemProvider::class)
    item: ResponseItem
) {
    // Preview of a past cycle using each sample item from SampleResponseItemProvider.
    MelrivoBalance(responseItem = item, currency = "DA", currentCycle = false, onClick = {})
}

/**
 * Static content with no inputs. The green icon has the default no-op click.
 */
@Composable
fun ZeroBalance() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            BasicText(text = stringResource(id = R.string.zero_balance), params = DefaultTextParams.toH1TripStyle())
            RevenueInfoIcon(tint = greenColor)
        }
        BasicText(
            text = stringResource(id = R.string.you_dont_pay_payment_this_period),
            modifier = Modifier.padding(end = 10.dp, bottom = 5.dp),
            params = DefaultTextParams.toS1MobileTypo().copy(color = newBrandPurple900)
        )
    }
}

@Composable
@Preview(name = "ZeroBalance", group = "ZeroBalance")
private fun ZeroBalancePreview() {
    ZeroBalance()
}

/**
 * The heading and the icon tint both follow the flag: pink with the fee text, green with the
 * payment text. The description line below is the same in both cases.
 */
@Composable
private fun PostponedInfo(isFeePostponed: Boolean) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 5.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            BasicText(
                text = if (isFeePostponed) stringResource(id = R.string.fees_postponed) else stringResource(
                    id = R.string.payment_postponed
                ),
                params = DefaultTextParams.toH1TripStyle()
            )

            RevenueInfoIcon(tint = if (isFeePostponed) pinkColor else greenColor)
        }
        BasicText(
            text = stringResource(id = R.string.amount_pushed_to_the_desc),
            modifier = Modifier.padding(end = 10.dp, bottom = 5.dp),
            params = DefaultTextParams.toS1MobileTypo().copy(color = newBrandPurple900)
        )
    }
}

@Composable
@Preview(name = "PostponedInfo", group = "PostponedInfo")
private fun PostponedInfoPreview() {
    PostponedInfo(false)
}

/**
 * Lays out an optional status dot, a weighted column with the heading, icon and date, and a
 * trailing amount. isPaid defaults to null, which selects the unpaid or pay-you headings.
 */
@Composable
private fun PaymentsAmountInfo(
    item: ResponseItem?,
    isFee: Boolean,
    isPaid: Boolean? = null,
    currency: String,
    onClick: () -> Unit
) {
    // When a refund total exists it replaces both the date line and the trailing amount.
    val financialStatisticsRefund = item?.adjustDetails?.refund
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 5.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The cases are tested in order. A fee with isPaid false or null reads as owed, and no fee
        // with isPaid false or null falls to the last case.
        val animateData = stringResource(
            id = when {
                isFee && isPaid == true -> R.string.paid_fees
                isFee && isPaid != true -> R.string.you_owe_melrivo
                !isFee && isPaid == true -> R.string.you_received
                else -> R.string.melrivo_pays_you
            }
        )


        // The green dot appears only for a fee that is paid, matching the first heading case.
        if (isFee && isPaid == true) {
            Surface(
                modifier = Modifier
                    .padding(top = 3.dp)
                    .size(10.dp),
                shape = CircleShape,
                color = basePositive500
            ) {}

            RowSpacer(10.dp)
        }
        // weight(1f) fills the remaining width, which pushes the trailing amount to the row's end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                BasicText(text = animateData, params = DefaultTextParams.toH1TripStyle())
                RevenueInfoIcon(tint = getRevenueInfoIconTintColor(isFee, isPaid), onClick = onClick)
            }
            if (isPaid == true) {
                // When a refund total is present, details must be non-null and hold at least one
                // entry, since the first entry's date is read with !!. The date is reformatted
                // from server2_DF to ddMMMMyyyy_DF.
                if (financialStatisticsRefund?.total != null) {
                    BasicText(
                        text = "${stringResource(id = R.string.paid_on)} ${
                            financialStatisticsRefund.details!![0].date.parseDate(DateFormats.server2_DF, DateFormats.ddMMMMyyyy_DF)
                        }",
                        params = DefaultTextParams.toS1MobileTypo()
                            .copy(color = newBrandPurple900),
                    )
                } else if(isFee) {
                    // A paid fee with no refund is dated from paidAt, prefixed by the "on" string
                    // instead of "paid on".
                    BasicText(
                        text = "${stringResource(id = R.string.on)} ${
                            item?.paidAt.toString().parseDate(DateFormats.server2_DF, DateFormats.ddMMMMyyyy_DF)
                        }",
                        params = DefaultTextParams.toS1MobileTypo(),
                    )
                } else if ((item?.melrivoPays ?: 0.0) > 0.0){
                    // A paid payout shows its date only when melrivoPays is positive, so a paid
                    // item with no fee and no pays shows no date line.
                    BasicText(
                        text = "${stringResource(id = R.string.paid_on)} ${
                            item?.paidAt.toString().parseDate(DateFormats.server2_DF, DateFormats.ddMMMMyyyy_DF)
                        }",
                        params = DefaultTextParams.toS1MobileTypo(),
                    )
                }
            }
        }
        // Receives the refund total separately so the trailing amount can prefer it over the item
        // amounts.
        TrailingTextDisplay(financialStatisticsRefund?.total, currency, item, isFee, isPaid)

    }
}
/**
 * Pink only for a fee whose isPaid is exactly false. For example, isFee true with isPaid null gets
 * the "you owe" heading but a green tint.
 */
fun getRevenueInfoIconTintColor(isFee: Boolean, isPaid: Boolean?) =
    if (isFee && isPaid == false) pinkColor else greenColor

/**
 * Example: with refund 12.5 it shows "12.5 DA" in positive colour. Without a refund and with fees
 * 149.6 and isPaid false, it shows "150 DA" in negative colour.
 */
@Composable
private fun TrailingTextDisplay(financialRefundTotal: Double?, currency: String, item: ResponseItem?, isFee: Boolean, isPaid: Boolean?) {
    // The fee or pays amount is rounded with roundToInt, so 0.5 becomes 1.
    val defaultText = if (isFee) "${item?.melrivoFees?.roundToInt()} $currency" else "${item?.melrivoPays?.roundToInt()} $currency"

    if (financialRefundTotal != null) {
        BasicText(
            text = "$financialRefundTotal $currency",
            params = DefaultTextParams.toH1TripStyle().copy(color = basePositive600)
        )
    } else {
        BasicText(
            text = defaultText,
            params = DefaultTextParams.toH1TripStyle().copy(color = if (isFee && isPaid == false) newNegative600 else basePositive600)
        )
    }
}

@Composable
@Preview(name = "PaymentsAmountInfo", group = "PaymentsAmountInfo")
private fun PaymentsAmountInfoPreview(
    @PreviewParameter(SampleResponseItemProvider::class)
    item: ResponseItem
) {
    // isFee is derived the same way as in MelrivoBalance, and isPaid is fixed to true to preview
    // the paid headings.
    PaymentsAmountInfo(
        item = item, isFee = (item.melrivoFees ?: 0.0) > 0.0, isPaid = true, currency = "DA",
        onClick = {}
    )
}

/**
 * The amount is rounded and always drawn in the negative colour. The weighted inner row keeps the
 * label and icon at the start and the amount at the end.
 */
@Composable
private fun MelrivoFees(totalFees: Double?, currency: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 5.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            BasicText(text = stringResource(id = R.string.melrivo_commission), params = DefaultTextParams.toH1TripStyle())
            RevenueInfoIcon(tint = pinkColor, onClick = onClick)
        }
        BasicText(
            text = "${totalFees?.roundToInt()} $currency",
            params = DefaultTextParams.toH1TripStyle().copy(color = newNegative600)
        )
    }
}

@Composable
@Preview(name = "MelrivoFees", group = "MelrivoFees")
private fun MelrivoFeesPreview(
    @PreviewParameter(SampleResponseItemProvider::class)
    item: ResponseItem
) {
    MelrivoFees(totalFees = item.melrivoFees, currency = "DA", onClick = {})
}

/**
 * Draws nothing unless both previous fees and previous pays are present. Both are rounded before
 * the item chooses which one to show.
 */
@Composable
private fun PreviousPaymentCycle(move: ResponseItem.AdjustDetails.Move?, currency: String) {
    val melrivoFees = move?.previous?.melrivoFees
    val melrivoPays = move?.previous?.melrivoPays

    if (melrivoFees != null && melrivoPays != null)
        PreviousPaymentCycleItem(
            melrivoFees.roundToInt(),
            melrivoPays.roundToInt(),
            currency
        )
}

/**
 * Label, icon tint and amount all follow isFee. A negative rounded fee such as -3 also counts as a
 * payment.
 */
@Composable
private fun PreviousPaymentCycleItem(melrivoFees: Int, melrivoPays: Int, currency: String) {
    // The choice is made after rounding. For example, previous fees of 0.4 round to 0 and are
    // shown as a payment of melrivoPays.
    val isFee = melrivoFees > 0
    // SpaceBetween puts the label group at the start and the amount at the end.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.content_green), contentDescription = "",
                tint = if (isFee) newNegative600 else basePositive600
            )
            BasicText(
                text = if (isFee) stringResource(id = R.string.previous_cycle_fees) else stringResource(
                    id = R.string.previous_cylce_payment
                ),
                modifier = Modifier.padding(start = 10.dp),
                params = DefaultTextParams.toS1MobileTypo().copy(
                    color = if (isFee) newNegative600 else basePositive600
                )
            )
        }
        BasicText(
            text = "${if (isFee) melrivoFees else melrivoPays} $currency",
            modifier = Modifier.padding(start = 10.dp),
            params = DefaultTextParams.toS1MobileTypo().copy(
                color = if (isFee) newNegative600 else basePositive600
            )
        )
    }
}

@Composable
@Preview(name = "PreviousPaymentCycle", group = "PreviousPaymentCycle")
private fun PreviousPaymentCyclePreview() {
    // Previous values of 0.0 and 0.0 round to 0, so this renders a payment row reading "0 DA". The
    // Next values are not read by PreviousPaymentCycle.
    PreviousPaymentCycle(
        move = ResponseItem.AdjustDetails.Move(
            ResponseItem.AdjustDetails.Move.Previous(0.0, 0.0),
            ResponseItem.AdjustDetails.Move.Next(50.0, 20.0)
        ), currency = "DA"
    )
}

/**
 * Neutral grey icon and default text colour, since an advance is neither a fee nor a payout.
 */
@Composable
private fun AdvancePayments(total: Double?, currency: String) {


    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.advance),
                contentDescription = "",
                tint = newGrey800
            )

            BasicText(
                text = stringResource(id = R.string.total_advance_payments),
                modifier = Modifier.padding(start = 10.dp, end = 10.dp),
                params = DefaultTextParams.toS1MobileTypo()
            )
        }
        BasicText(
            text = "$total $currency",
            modifier = Modifier.padding(start = 10.dp),
            params = DefaultTextParams.toS1MobileTypo()
        )
    }
}

@Composable
@Preview(name = "AdvancePayments", group = "AdvancePayments")
private fun AdvancePaymentsPreview() {
    AdvancePayments(total = 100.0, currency = "DA")
}

/**
 * The start padding is outside the 19dp size, so the icon takes 29dp of width. clip comes before
 * clickable, so the click ripple stays inside the circle. The default onClick makes the icon
 * tappable with no effect.
 */
@Composable
fun RevenueInfoIcon(
    tint: Color,
    onClick: () -> Unit = {}
) {
    Icon(
        imageVector = ImageVector.vectorResource(id = R.drawable.revenue_icon_red), contentDescription = "",
        modifier = Modifier
            .padding(start = 10.dp)
            .size(19.dp)
            .clip(CircleShape)
            .clickable { onClick() },
        tint = tint
    )
}
