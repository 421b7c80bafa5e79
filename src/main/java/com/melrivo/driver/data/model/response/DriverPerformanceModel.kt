/*
 * Models the driver performance JSON response that Moshi parses through adapters generated from
 * @JsonClass. A top-level wrapper holds a currency label, the cycle length, a success flag, a
 * message and a list of per-cycle DriverPerformance entries. Each entry groups income, ratings,
 * time and trip figures with payment-status fields. @Json maps snake_case keys onto camelCase
 * properties. Each property is nullable, so a key absent from the JSON parses as null.
 */
package com.melrivo.driver.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.melrivo.driver.data.model.common.Cycle
import com.melrivo.driver.data.model.common.Label
import com.melrivo.driver.data.model.common.Refund

@JsonClass(generateAdapter = true)
data class DriverPerformanceModel(
    val currency: Label?,
    val cycleDuration: CycleDuration?,
    val success: Boolean?,
    val message: String?,
    @Json(name ="driver_performance") val driverPerformance: List<DriverPerformance>?,
){

    /**
     * paidAt and toPayDeadline are typed Any?, so Moshi gives back whatever JSON value arrives: a
     * String, a Double for any number, a Map or a List. Callers must check the type before using
     * them. adjustHistory is read from "adjust_details" and is the only field here with a default,
     * null.
     */
    @JsonClass(generateAdapter = true)
    data class DriverPerformance(
        val cycle: Cycle?,
        val income: Income?,
        val payment: String?,
        val ratings: Ratings?,
        val time: Time?,
        val trips: Trips?,
        @Json(name = "adjust_details")  val adjustHistory: ResponseItem.AdjustDetails?= null,
        @Json(name = "daily_gain")  val dailyGain: List<Double>?,
        @Json(name = "driver_pays")  val driverPays: Boolean?,
        @Json(name = "is_paid")  val isPaid: Boolean?,
        @Json(name = "paid_at")  val paidAt: Any?,
        @Json(name = "payment_id")  val paymentId: String?,
        @Json(name = "ready_to_pay")  val readyToPay: Boolean?,
        @Json(name = "to_pay_deadline")  val toPayDeadline: Any?,
    ) {
        /**
         * Keys are matched case-sensitively and exactly as spelled, such as "commission_Melrivo"
         * and "driver_benifits"; a key spelled any other way leaves its field null.
         */
        @JsonClass(generateAdapter = true)
        data class Income(
            val business: Double?,
            val cash: Double?,
            val epay: Double?,
            val progress: Double?,
            val refund: Refund?,
            val total: Double?,
            @Json(name = "commission_tax_brut")  val commissionTaxBrut: Double?,
            @Json(name = "commission_Melrivo")  val commissionMelrivo: Double?,
            @Json(name = "driver_benifits")  val driverBenifits: Double?,
            @Json(name = "percentage_progress")  val percentageProgress: Double?,
            @Json(name = "received_cash")  val receivedCash: Double?,
            @Json(name = "simple_trips")  val simpleTrips: Double?,
            @Json(name = "taxes_amount")  val taxesAmount: Double?,
            @Json(name = "taxes_details")  val taxesDetails: List<TaxesDetail>?,
            @Json(name = "melrivo_benifits")  val MelrivoBenefits: Double?,
        ) {
            /**
             * The id field comes from the "_id" key.
             */
            @JsonClass(generateAdapter = true)
            data class TaxesDetail(
                val amount: Double?,
                val code: String?,
                val label: Label?,
                @Json(name = "_id")  val id: String?
            )
        }

        /**
         * Each of these three values is a Double, so whole and fractional numbers both parse.
         */
        @JsonClass(generateAdapter = true)
        data class Ratings(
            val average: Double?,
            val progress: Double?,
            @Json(name = "percentage_progress")  val percentageProgress: Double?,
        )

        /**
         * progress, drivingTime and onlineTime are integer types, so a fractional number such as
         * 12.5 makes Moshi throw JsonDataException and fail the whole response.
         */
        @JsonClass(generateAdapter = true)
        data class Time(
            val progress: Long?,
            @Json(name = "driving_time")  val drivingTime: Long?,
            @Json(name = "online_time")  val onlineTime: Int?,
            @Json(name = "percentage_progress")  val percentageProgress: Double?
        )

        /**
         * Ride counts are Int while total is a Double. The key "cancelation_rate" must be spelled
         * with a single l.
         */
        @JsonClass(generateAdapter = true)
        data class Trips(
            val progress: Double?,
            val total: Double?,
            @Json(name = "acceptance_rate")  val acceptanceRate: Double?,
            @Json(name = "accepted_rides")  val acceptedRides: Int?,
            @Json(name = "adjusted_trips")  val adjustedTrips: Int?,
            @Json(name = "cancelation_rate")  val cancelationRate: Double?,
            @Json(name = "canceled_rides")  val canceledRides: Int?,
            @Json(name = "completed_rides")  val completedRides: Int?,
            @Json(name = "completion_rate")  val completionRate: Double?,
            @Json(name = "percentage_progress")  val percentageProgress: Double?,
            @Json(name = "received_rides")  val receivedRides: Int?
        )
    }


    @JsonClass(generateAdapter = true)
    data class CycleDuration(
        val durationType: String?,
        val numberOfDays: Int?
    )

}
