/*
 * Hands Compose previews a single ResponseItem that describes one paid revenue cycle: a CONFIRMED
 * payment, a coupon refund, one advance adjustment and a rating tip. checkoutTip is null while
 * ratingTip is filled, so the sample holds one absent and one present tip section. Parameters not
 * named here take the defaults declared by ResponseItem and its nested types.
 */
package com.melrivo.driver.data.model.compose_preview_sample_model

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.melrivo.driver.data.model.common.Cycle
import com.melrivo.driver.data.model.common.Label
import com.melrivo.driver.data.model.common.Refund
import com.melrivo.driver.data.model.response.PaymentStatus
import com.melrivo.driver.data.model.response.ResponseItem
import com.melrivo.driver.data.model.response.RevenueTip
import com.melrivo.driver.data.model.response.TipSection
import com.melrivo.driver.data.model.trip.DriverTaxes
import com.melrivo.driver.data.model.trip.TipTax
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

/**
 * One revenue item for previews, built with named arguments so their order does not matter. The
 * cycle runs from midnight to 23:59:59 with a +01:00 offset, so its end is inclusive. The rating
 * tip holds a single labelled tax over a 130f total.
 */
class SampleResponseItemProvider : PreviewParameterProvider<ResponseItem> {
    /**
     * Totals and their parts are separate literals, and neither is derived from the other. The
     * refund total is 0.0 while coupon is 123.0. The advance total is 100.0 while its one detail
     * amounts to 5f, so editing a detail leaves the total as it was. The getter builds a new item
     * on every read.
     */
    override val values: Sequence<ResponseItem>
        get() = sequenceOf(
            ResponseItem(
                cycle = Cycle(
                    from = "2023-04-01T00:00:00+01:00",
                    to = "2023-04-30T23:59:59+01:00"
                ),
                refund = Refund(
                    total = 0.0,
                    coupon = 123.0
                ),
                driverBenifits = 0.0,
                isPaid = true,
                payment = PaymentStatus.CONFIRMED,
                adjustDetails = ResponseItem.AdjustDetails(
                    advance = ResponseItem.AdjustDetails.Advance(
                        total = 100.0,
                        details = mutableListOf(
                            ResponseItem.AdjustDetails.Advance.Details(
                                amount = 5f,
                                date = "2023-04-01T00:00:00+01:00"
                            )
                        )
                    )
                ),
                commissionTaxBrut = 0.0,
                tip = RevenueTip(
                    checkoutTip = null,
                    ratingTip = TipSection(
                        totalAmount = 130f,
                        tax = TipTax(
                            details = listOf(
                                DriverTaxes(
                                    label = Label("Flat Tax", "Flat Tax", "Flat Tax")
                                )
                            )
                        )
                    )
                )
            )
        )

}
