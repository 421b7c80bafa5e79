/*
 * Bundles a performance result wrapped in ApiState with time and trips models, so a preview can
 * receive all three as one parameter.
 */
package com.melrivo.driver.data.model.compose_preview_sample_model

import com.melrivo.driver.data.model.TimeDataModel
import com.melrivo.driver.data.model.TripsDataModel
import com.melrivo.driver.data.model.response.DriverPerformanceModel
import com.melrivo.driver.utils.responses.ApiState

data class MockedDriverData(
    val performanceData: ApiState<DriverPerformanceModel>,
    val timeData: TimeDataModel,
    val tripsData: TripsDataModel
)
