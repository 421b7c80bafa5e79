package com.melrivo.driver.data.model.compose_preview_sample_model

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.melrivo.driver.data.model.TimeDataModel
import com.melrivo.driver.data.model.TripsDataModel
import com.melrivo.driver.data.model.common.Cycle
import com.melrivo.driver.data.model.common.Label
import com.melrivo.driver.data.model.common.Refund
import com.melrivo.driver.data.model.response.DriverPerformanceModel
import com.melrivo.driver.utils.responses.ApiState
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

class SampleDriverDataProvider : PreviewParameterProvider<MockedDriverData> {
    /**
     * This is a getter, so every read builds the whole tree again, including all three payload
     * entries and their 30-value lists.
     */
    override val values: Sequence<MockedDriverData>
        get() = sequenceOf(
            MockedDriverData(
                performanceData = ApiState.Success(
                    DriverPerformanceModel(
                        currencyLabel = Label(
                            en = "DA",
                            ar = "دج",
                            fr = "DA"
                        ),
                        cycleDuration = DriverPerformanceModel.CycleDuration(
                            duration = "MONTHLY",
                            cycles = 30
                        ),
                        openDrivLog = true,
                        offers = null,
                        payload = listOf(
                            DriverPerformanceModel.DriverPerformance(
                                cycle = Cycle(
                                    cycleStart = null,
                                    cycleEnd = null
                                ),
                                bonus = DriverPerformanceModel.DriverPerformance.Income(
                                    vatDriver = 0.0,
                                    commissionPer = null,
                                    vatComm = 0.0,
                                    driverIncome = 31737.0,
                                    refund = Refund(
                                        totalPrice = 0.0,
                                        discountTotalRefund = 0.0,
                                        deletedTrips = 0.0,
                                        discount = 0.0
                                    ),
                                    ratingAndCust = 37334.0,
                                    integratedLoyalty = null,
                                    pickupBoosting = 5527.0,
                                    commission = 31737.0,
                                    deductions = 1.0,
                                    baseFare = 37264.0,
                                    tipProvided = null,
                                    driverInvoice = null,
                                    zeroComm = arrayListOf(),
                                    advanceTaxes = null
                                ),
                                paymentStatus = "PENDING",
                                ratings = DriverPerformanceModel.DriverPerformance.Ratings(
                                    driverRatingAvg = 5.0,
                                    overspeedingScore = 0.0,
                                    fairDrivingAvg = 0.0
                                ),
                                time = DriverPerformanceModel.DriverPerformance.Time(
                                    openTime = 112610,
                                    onlineDuration = 112610,
                                    onlineTime = 29802063,
                                    idleTime = null
                                ),
                                trips = DriverPerformanceModel.DriverPerformance.Trips(
                                    totalTrips = 7.0,
                                    acceptedTrips = 9.0,
                                    acceptedTripsPer = 0.89,
                                    finishedTrips = 8,
                                    rejectedTrips = 0,
                                    cancelledTripsPer = 0.13,
                                    rejectedTripsPer = 1,
                                    cancelledTrips = 7,
                                    finishedTripsPer = 0.88,
                                    cancelledByRider = null,
                                    noAnswerTrip = 9
                                ),
                                suspension = null,
                                driverIncome = arrayListOf(
                                    0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
                                    0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 31311.0,
                                    0.0, 0.0, 0.0, 213.0, 0.0, 0.0, 0.0, 213.0, 0.0, 0.0
                                ),
                                paid = true,
                                withdrawalError = false,
                                refund = null,
                                key = "63fed4d8ee32a0c11c06d100",
                                wallet = false,
                                falseLocationLog = null
                            ),
                            DriverPerformanceModel.DriverPerformance(
                                cycle = Cycle(
                                    cycleStart = null,
                                    cycleEnd = null
                                ),
                                bonus = DriverPerformanceModel.DriverPerformance.Income(
                                    vatDriver = 0.0,
                                    commissionPer = null,
                                    vatComm = 0.0,
                                    driverIncome = 31737.0,
                                    refund = Refund(
                                        totalPrice = 0.0,
                                        discountTotalRefund = 0.0,
                                        deletedTrips = 0.0,
                                        discount = 0.0
                                    ),
                                    ratingAndCust = 37334.0,
                                    integratedLoyalty = null,
                                    pickupBoosting = 5527.0,
                                    commission = 31737.0,
                                    deductions = 1.0,
                                    baseFare = 37264.0,
                                    tipProvided = null,
                                    driverInvoice = null,
                                    zeroComm = arrayListOf(),
                                    advanceTaxes = null
                                ),
                                paymentStatus = "PENDING",
                                ratings = DriverPerformanceModel.DriverPerformance.Ratings(
                                    driverRatingAvg = 5.0,
                                    overspeedingScore = 0.0,
                                    fairDrivingAvg = 0.0
                                ),
                                time = DriverPerformanceModel.DriverPerformance.Time(
                                    openTime = 112610,
                                    onlineDuration = 112610,
                                    onlineTime = 29802063,
                                    idleTime = null
                                ),
                                trips = DriverPerformanceModel.DriverPerformance.Trips(
                                    totalTrips = 7.0,
                                    acceptedTrips = 9.0,
                                    acceptedTripsPer = 0.89,
                                    finishedTrips = 8,
                                    rejectedTrips = 0,
                                    cancelledTripsPer = 0.13,
                                    rejectedTripsPer = 1,
                                    cancelledTrips = 7,
                                    finishedTripsPer = 0.88,
                                    cancelledByRider = null,
                                    noAnswerTrip = 9
                                ),
                                suspension = null,
                                driverIncome = arrayListOf(
                                    0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
                                    0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 31311.0,
                                    0.0, 0.0, 0.0, 213.0, 0.0, 0.0, 0.0, 213.0, 0.0, 0.0
                                ),
                                paid = true,
                                withdrawalError = false,
                                refund = null,
                                key = "63fed4d8ee32a0c11c06d100",
                                wallet = false,
                                falseLocationLog = null
                            ),
                            DriverPerformanceModel.DriverPerformance(
                                cycle = Cycle(
                                    cycleStart = null,
                                    cycleEnd = null
                                ),
                                bonus = DriverPerformanceModel.DriverPerformance.Income(
                                    vatDriver = 0.0,
                                    commissionPer = null,
                                    vatComm = 0.0,
                                    driverIncome = 31737.0,
                                    refund = Refund(
                                        totalPrice = 0.0,
                                        discountTotalRefund = 0.0,
                                        deletedTrips = 0.0,
                                        discount = 0.0
                                    ),
                                    ratingAndCust = 37334.0,
                                    integratedLoyalty = null,
                                    pickupBoosting = 5527.0,
                                    commission = 31737.0,
                                    deductions = 1.0,
                                    baseFare = 37264.0,
                                    tipProvided = null,
                                    driverInvoice = null,
                                    zeroComm = arrayListOf(),
                                    advanceTaxes = null
                                ),
                                paymentStatus = "PENDING",
                                ratings = DriverPerformanceModel.DriverPerformance.Ratings(
                                    driverRatingAvg = 5.0,
                                    overspeedingScore = 0.0,
                                    fairDrivingAvg = 0.0
                                ),
                                time = DriverPerformanceModel.DriverPerformance.Time(
                                    openTime = 112610,
                                    onlineDuration = 112610,
                                    onlineTime = 29802063,
                                    idleTime = null
                                ),
                                trips = DriverPerformanceModel.DriverPerformance.Trips(
                                    totalTrips = 7.0,
                                    acceptedTrips = 9.0,
                                    acceptedTripsPer = 0.89,
                                    finishedTrips = 8,
                                    rejectedTrips = 0,
                                    cancelledTripsPer = 0.13,
                                    rejectedTripsPer = 1,
                                    cancelledTrips = 7,
                                    finishedTripsPer = 0.88,
                                    cancelledByRider = null,
                                    noAnswerTrip = 9
                                ),
                                suspension = null,
                                driverIncome = arrayListOf(
                                    0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
                                    0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 31311.0,
                                    0.0, 0.0, 0.0, 213.0, 0.0, 0.0, 0.0, 213.0, 0.0, 0.0
                                ),
                                paid = true,
                                withdrawalError = false,
                                refund = null,
                                key = "63fed4d8ee32a0c11c06d100",
                                wallet = false,
                                falseLocationLog = null
                            )
                        )
                    )
                ),
                timeData = TimeDataModel(
                    openTime = "",
                    idleTime = "",
                ),
                tripsData = TripsDataModel(
                    totalTrips = 0,
                    finishedTrips = 0,
                    cancelledTrips = 0,
                    finishedTripsPer = 0.0,
                    cancelledTripsPer = 0.0
                ),
                ),
        )
}
