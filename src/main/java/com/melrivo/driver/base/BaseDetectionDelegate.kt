package com.melrivo.driver.base

import com.melrivo.driver.data.model.response.DriverStatusUpdateResponse
import com.melrivo.driver.utils.responses.ApiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Contract for root detection, fake-GPS reporting and driver status updates.
 */
interface BaseDetectionDelegate {

    fun checkRootedDevice()

    fun updateDriverStatus(status: String): Flow<ApiState<DriverStatusUpdateResponse>>

    /**
     * The caller supplies its own scope for the report.
     */
    fun onFakeGpsDetected(
        viewModelScope: CoroutineScope,
        tripId: String,
        reason: String
    )

    /** Drops what the detections cached for the last session; this version caches nothing. */
    fun clearCache() {}

}
