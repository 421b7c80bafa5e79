/*
 * Reports a trip id, with reason defaulting to FAKE_GPS_IS_ON unless a caller passes another.
 */
package com.melrivo.driver.data.model.request

data class FakeGPSDetectionRequest(
    val trip: String,
    val reason : String ="FAKE_GPS_IS_ON"
)
