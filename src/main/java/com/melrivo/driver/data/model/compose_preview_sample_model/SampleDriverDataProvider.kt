/*
 * Provides one MockedDriverData to Compose previews, with the performance part already wrapped in
 * ApiState.Success, so previews fed by this provider see only the success path and never a loading
 * or error state. That success holds a DriverPerformanceModel whose driverPerformance list has
 * three DriverPerformance entries with identical values. Time data comes from TimeDataModel's
 * defaults and trips data from explicit zeros. The getter is recomputed on each read, so every
 * access builds the whole tree again and no instance is shared between previews.
 */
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

/**
 * The numbers inside each entry agree with one another in a few places worth keeping when editing.
 * dailyGain has 30 values, the same as numberOfDays = 30 in cycleDuration. Its only non-zero
 * values, 31311.0, 213.0 and 213.0 at indexes 19, 23 and 27, add up to 31737.0, the figure given
 * for driverBenifits and for the commission field. In trips, 8 completedRides over 9 acceptedRides
 * is about 0.889, which falls between the 0.88 completionRate and the 0.89 acceptanceRate.
 */
class SampleDriverDataProvider : PreviewParameterProvider<MockedDriverData> {
    /**
     * Each cycle has null from and to values, so anything read from those dates gets nulls rather
     * than a range. Every entry has isPaid set to true with payment PENDING, paidAt and
     * toPayDeadline null, and readyToPay false. tripsData carries zero counts and a 0.0 rate,
     * separate from the nine accepted rides in the performance entries. All values are literals,
     * so changing one figure never updates another.
     */
    override val values: Sequence<MockedDriverData>
        get() = sequenceOf(
            MockedDriverData(
                performanceData = ApiState.Success(
                    DriverPerformanceModel(
                        currency = Label(
                            en = "DA",
                            ar = "دج",
                            fr = "DA"
                        ),
                        cycleDuration = DriverPerformanceModel.CycleDuration(
                            durationType = "MONTHLY",
                            numberOfDays = 30
                        ),
                        success = true,
                        message = "success",
                        driverPerformance = listOf(
                            DriverPerformanceModel.DriverPerformance(
                                cycle = Cycle(
                                    from = null,
                                    to = null
                                ),
                                income = DriverPerformanceModel.DriverPerformance.Income(
                                    commissionTaxBrut = 0.0,
                                    driverBenifits = 31737.0,
                                    refund = Refund(
                                        total = 0.0,
                                        coupon = 0.0
                                    ),
                                    commissionMelrivo = 31737.0,
                                    business = 0.0,
                                    cash = 0.0,
                                    epay = 0.0,
                                    progress = 0.0,
                                    total = 0.0,
                                    percentageProgress = 0.0,
                                    receivedCash = 0.0,
                                    simpleTrips = 0.0,
                                    taxesAmount = 0.0,
                                    taxesDetails = listOf(),
                                    MelrivoBenefits = 0.0
                                ),
                                payment = "PENDING",
                                ratings = DriverPerformanceModel.DriverPerformance.Ratings(
                                    average = 5.0,
                                    progress = 0.0,
                                    percentageProgress = 0.0
                                ),
                                time = DriverPerformanceModel.DriverPerformance.Time(
                                    onlineTime = 29802063,
                                    progress = 0,
                                    drivingTime = 0,
                                    percentageProgress = 0.0
                                ),
                                trips = DriverPerformanceModel.DriverPerformance.Trips(
                                    total = 7.0,
                                    acceptedRides = 9,
                                    acceptanceRate = 0.89,
                                    completedRides = 8,
                                    cancelationRate = 0.13,
                                    canceledRides = 7,
                                    completionRate = 0.88,
                                    progress = 0.0,
                                    adjustedTrips = 0,
                                    percentageProgress = 0.0,
                                    receivedRides = 0
                                ),
                                dailyGain = arrayListOf(
                                    0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
                                    0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 31311.0,
                                    0.0, 0.0, 0.0, 213.0, 0.0, 0.0, 0.0, 213.0, 0.0, 0.0
                                ),
                                isPaid = true,
                                driverPays = false,
                                paidAt = null,
                                paymentId = "63fed4d8ee32a0c11c06d100",
                                readyToPay = false,
                                toPayDeadline = null
                            ),
                            DriverPerformanceModel.DriverPerformance(
                                cycle = Cycle(
                                    from = null,
                                    to = null
                                ),
                                income = DriverPerformanceModel.DriverPerformance.Income(
                                    commissionTaxBrut = 0.0,
                                    driverBenifits = 31737.0,
                                    refund = Refund(
                                        total = 0.0,
                                        coupon = 0.0
                                    ),
                                    commissionMelrivo = 31737.0,
                                    business = 0.0,
                                    cash = 0.0,
                                    epay = 0.0,
                                    progress = 0.0,
                                    total = 0.0,
                                    percentageProgress = 0.0,
                                    receivedCash = 0.0,
                                    simpleTrips = 0.0,
                                    taxesAmount = 0.0,
                                    taxesDetails = listOf(),
                                    MelrivoBenefits = 0.0
                                ),
                                payment = "PENDING",
                                ratings = DriverPerformanceModel.DriverPerformance.Ratings(
                                    average = 5.0,
                                    progress = 0.0,
                                    percentageProgress = 0.0
                                ),
                                time = DriverPerformanceModel.DriverPerformance.Time(
                                    onlineTime = 29802063,
                                    progress = 0,
                                    drivingTime = 0,
                                    percentageProgress = 0.0
                                ),
                                trips = DriverPerformanceModel.DriverPerformance.Trips(
                                    total = 7.0,
                                    acceptedRides = 9,
                                    acceptanceRate = 0.89,
                                    completedRides = 8,
                                    cancelationRate = 0.13,
                                    canceledRides = 7,
                                    completionRate = 0.88,
                                    progress = 0.0,
                                    adjustedTrips = 0,
                                    percentageProgress = 0.0,
                                    receivedRides = 0
                                ),
                                dailyGain = arrayListOf(
                                    0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
                                    0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 31311.0,
                                    0.0, 0.0, 0.0, 213.0, 0.0, 0.0, 0.0, 213.0, 0.0, 0.0
                                ),
                                isPaid = true,
                                driverPays = false,
                                paidAt = null,
                                paymentId = "63fed4d8ee32a0c11c06d100",
                                readyToPay = false,
                                toPayDeadline = null
                            ),
                            DriverPerformanceModel.DriverPerformance(
                                cycle = Cycle(
                                    from = null,
                                    to = null
                                ),
                                income = DriverPerformanceModel.DriverPerformance.Income(
                                    commissionTaxBrut = 0.0,
                                    driverBenifits = 31737.0,
                                    refund = Refund(
                                        total = 0.0,
                                        coupon = 0.0
                                    ),
                                    commissionMelrivo = 31737.0,
                                    business = 0.0,
                                    cash = 0.0,
                                    epay = 0.0,
                                    progress = 0.0,
                                    total = 0.0,
                                    percentageProgress = 0.0,
                                    receivedCash = 0.0,
                                    simpleTrips = 0.0,
                                    taxesAmount = 0.0,
                                    taxesDetails = listOf(),
                                    MelrivoBenefits = 0.0
                                ),
                                payment = "PENDING",
                                ratings = DriverPerformanceModel.DriverPerformance.Ratings(
                                    average = 5.0,
                                    progress = 0.0,
                                    percentageProgress = 0.0
                                ),
                                time = DriverPerformanceModel.DriverPerformance.Time(
                                    onlineTime = 29802063,
                                    progress = 0,
                                    drivingTime = 0,
                                    percentageProgress = 0.0
                                ),
                                trips = DriverPerformanceModel.DriverPerformance.Trips(
                                    total = 7.0,
                                    acceptedRides = 9,
                                    acceptanceRate = 0.89,
                                    completedRides = 8,
                                    cancelationRate = 0.13,
                                    canceledRides = 7,
                                    completionRate = 0.88,
                                    progress = 0.0,
                                    adjustedTrips = 0,
                                    percentageProgress = 0.0,
                                    receivedRides = 0
                                ),
                                dailyGain = arrayListOf(
                                    0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
                                    0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 31311.0,
                                    0.0, 0.0, 0.0, 213.0, 0.0, 0.0, 0.0, 213.0, 0.0, 0.0
                                ),
                                isPaid = true,
                                driverPays = false,
                                paidAt = null,
                                paymentId = "63fed4d8ee32a0c11c06d100",
                                readyToPay = false,
                                toPayDeadline = null
                            )
                        )
                    )
                ),
                timeData = TimeDataModel(),
                tripsData = TripsDataModel(
                    totalRequest = 0,
                    completedRides = 0,
                    completionRate = 0.0
                ),
                ),
        )
}
