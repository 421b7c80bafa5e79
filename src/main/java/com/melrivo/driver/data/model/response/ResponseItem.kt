/*
 * Holds one decoded record of amounts, trip counts, taxes, payment state and adjustment breakdown
 * for the driver, built by Moshi from snake_case JSON. Each class here uses a generated adapter,
 * so it is decoded without reflection. Almost every property is nullable and defaults to null or
 * an empty object, so a missing key never fails decoding. The nested classes are reached only
 * through adjustDetails and describe fee moves, advances, refunds and dated adjustments.
 */
package com.melrivo.driver.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.melrivo.driver.data.model.common.Cycle
import com.melrivo.driver.data.model.common.Refund
import com.melrivo.driver.data.model.trip.Boost

@JsonClass(generateAdapter = true)
data class ResponseItem(
    val cycle: Cycle? = null,
    val total: Double? = null,
    val trips: Int? = null,
    val refund: Refund? = null,
    val business : Double? = null,
    val epay : Double? = null,
    val cash : Double? = null,
    @Json(name = "to_pay_deadline")
    val toPayDeadline: Any? = null,
    @Json(name = "melrivo_benifits")
    val melrivoBenifits: Double? = null,
    @Json(name = "paid_at")
    val paidAt: Any? = null,
    @Json(name = "driver_pays")
    val driverPays: Boolean? = null,
    @Json(name = "driver_benifits")
    val driverBenifits: Double? = null,
    @Json(name = "driver_benefit_adjust")
    val driverBenefitAdjust: Double? = null,
    @Json(name = "payment_id")
    val paymentId: String? = null,
    @Json(name = "payment_uid")
    val paymentUid: String? = null,
    @Json(name = "simple_trips")
    val simpleTrips: Double? = null,
    @Json(name = "percentage_progress")
    val percentageProgress: Double? = null,
    val progress: Double? = null,
    @Json(name = "taxes_amount")
    val taxesAmount: Double? = null,
    val payment: PaymentStatus? = null,
    @Json(name = "is_paid")
    val isPaid: Boolean? = null,
    @Json(name = "commission_Melrivo")
    val commissionMelrivo: Double? = null,
    @Json(name = "melrivo_fees")
    val melrivoFees: Double? = null,
    @Json(name = "melrivo_pays")
    val melrivoPays: Double? = null,
    @Json(name = "melrivo_original_benefit")
    val melrivoOriginalBenefit: Double? = null,
    @Json(name = "taxes_details")
    val taxesDetails: List<TaxesDetailsItem?>? = null,
    @Json(name = "ready_to_pay")
    val readyToPay: Boolean? = null,
    @Json(name = "adjust_details")
    val adjustDetails: AdjustDetails? = null,
    @Json(name = "received_cash")
    val receivedCash: Double? = null,
    @Json(name = "commission_tax_brut")
    val commissionTaxBrut: Double? = null,
    @Json(name = "melrivo_to_driver")
    val melrivoToDriver: Double? = null,
    @Json(name = "driver_to_melrivo")
    val driverToMelrivo: Double? = null,
    @Json(name = "tip")
    val tip: RevenueTip? = null,
    val boost: Boost? = null
) {
    // Reached through AdjustDetails.adjustment, which defaults to null rather than to an empty
    // instance.
    @JsonClass(generateAdapter = true)
    data class AdjustmentDetails(
        val details: List<DetailsItem>? = null,
        @Json(name = "melrivo_fees")
        val melrivoFees: Double? = null,
        @Json(name = "melrivo_pays")
        val melrivoPays: Double? = null
    ) {
        /**
         * date stays a raw string and is never parsed here.
         */
        @JsonClass(generateAdapter = true)
        data class DetailsItem(val date: String? = null, val amount: Double? = null)
    }

    // A missing move, advance or refund key yields an empty default instance, but an explicit JSON
    // null still sets the property to null. The refund property reuses the Advance shape.
    @JsonClass(generateAdapter = true)
    data class AdjustDetails(
        val move: Move? = Move(),
        val advance: Advance? = Advance(),
        val adjustment: AdjustmentDetails? = null,
        val refund: Advance? = Advance()
    ) {
        /**
         * details is non-null. An absent key gives an empty list, while an explicit JSON null
         * makes the generated adapter throw.
         */
        @JsonClass(generateAdapter = true)
        data class Advance(
            val total: Double? = null,
            val details: MutableList<Details> = arrayListOf()
        ) {
            /**
             * amount is a Float, so values are decoded with single precision, unlike the Double
             * amounts elsewhere.
             */
            @JsonClass(generateAdapter = true)
            data class Details(
                val amount: Float? = null,
                val date: String? = null
            )
        }

        /**
         * Previous and Next carry the same two fields but stay separate types.
         */
        @JsonClass(generateAdapter = true)
        data class Move(
            val previous: Previous? = Previous(),
            val next: Next? = Next()
        ) {
            @JsonClass(generateAdapter = true)
            data class Previous(
                @Json(name = "melrivo_pays")
                val melrivoPays: Double? = null,
                @Json(name = "melrivo_fees")
                val melrivoFees: Double? = null
            )

            @JsonClass(generateAdapter = true)
            data class Next(
                @Json(name = "melrivo_pays")
                val melrivoPays: Double? = null,
                @Json(name = "melrivo_fees")
                val melrivoFees: Double? = null
            )
        }
    }
}
