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
 * cycle runs from midnight to 23:59:59 with a +01:00 offset, so its end is inclusive. Negative
 * deductions and driverInvoice, an empty taxesTips list and withdrawalError = true put signed
 * amounts, an empty list and an error flag into the same preview. Tip taxes hold a single 7F rate
 * over a 130f total.
 */
class SampleResponseItemProvider : PreviewParameterProvider<ResponseItem> {
    /**
     * Rebuilt on each read of values, since it is a getter.
     */
    override val values: Sequence<ResponseItem>
        get() = sequenceOf(
            ResponseItem(
                cycle = Cycle(
                    cycleStart = "2023-04-01T00:00:00+01:00",
                    cycleEnd = "2023-04-30T23:59:59+01:00"
                ),
                vatDriver = 5250.0,
                surge = 21,
                refund = Refund(
                    totalPrice = 0.0,
                    discountTotalRefund = 0.0,
                    deletedTrips = 0.0,
                    discount = 123.0
                ),
                baseFare = 0.0,
                driverIncome = 0.0,
                paid = true,
                zeroComm = 4473.0,
                gains = 4473.0,
                key = "6427b35ad01db148dc8879be",
                deductions = -0.16,
                driverInvoice = -27264.0,
                paymentStatus = PaymentStatus.CONFIRMED,
                wallet = false,
                balanceDeliveryFees = 777.0,
                tip = 777.0,
                advanceFees = 0.0,
                advance = 777.0,
                taxesTips = listOf(),
                withdrawalError = true,
                adjustIncome = ResponseItem.AdjustDetails(
                    correction = ResponseItem.AdjustDetails.Advance(
                        totalAdvance = 100.0,
                        details = listOf(
                            ResponseItem.AdjustDetails.Advance.Details(
                                amount = 5f,
                                createdAt = "2023-04-01T00:00:00+01:00"
                            )
                        )
                    )
                ),
                vatComm = 0.0,
                openDrivLog = 777.0,
                tipProvided = RevenueTip(
                    driverInvoice = null,
                    details = TipSection(
                        total = 130f,
                        taxes = TipTax(
                            details = listOf(
                                DriverTaxes(
                                    rate = 7F,
                                    description = Label("Flat Tax", "Flat Tax", "Flat Tax")
                                )
                            )
                        )
                    )
                )
            )
        )

}
