/*
 * Click events from the driver performance screen. Back, Chip and Trips carry no data, while the
 * two details events carry a possibly null DriverPerformance to show.
 */
package com.melrivo.driver.data.enums

import com.melrivo.driver.data.model.response.DriverPerformanceModel

sealed class DriverPerformanceScreenClickEventType {
    data object Back : DriverPerformanceScreenClickEventType()
    data object Chip : DriverPerformanceScreenClickEventType()
    data object Trips : DriverPerformanceScreenClickEventType()
    data class TimePerformanceDetails(val data: DriverPerformanceModel.DriverPerformance?) : DriverPerformanceScreenClickEventType()
    data class TripsPerformanceDetails(val data: DriverPerformanceModel.DriverPerformance?) : DriverPerformanceScreenClickEventType()
}
