/*
 * Applies driver status results to the LocationService. Each successful status is stored in the
 * service's message queue. An OFFLINE status seen while the app is in the background also turns
 * off the saved location toggle and stops the service.
 */
package com.melrivo.driver.utils.background_location

import com.melrivo.driver.data.model.response.DriverStatusResponse
import com.melrivo.driver.utils.logd
import com.melrivo.driver.utils.responses.ApiState

import kotlinx.coroutines.flow.FlowCollector

class DriverStatusCollector(private val  service : LocationService): FlowCollector<ApiState<DriverStatusResponse>> {
    override suspend fun emit(state: ApiState<DriverStatusResponse>) {
        if (state is ApiState.Success) {
            logd("Driver_status_api", "Driver status  = ${state.data.status}")
            // Before the status is stored, an OFFLINE status clears the offline-by-user flag.
            if (state.data.status == "OFFLINE") {
                service.locationSerMessageQueue.setDriverOfflineByUser(false)
            }
            service.locationSerMessageQueue.setDriverStatus(state.data.status)

            // In the foreground the status is stored, but the toggle and the service are left as
            // they are.
            if (!LocationService.isAppInForeground()) {
                // Only stop service and toggle state  when app is Background
                if (state.data.status == "OFFLINE") {
                    service.appPreferenceProvider.locationToggleState = false
                    service.stopService()
                }
            }
        } else if (state is ApiState.Failure) {
            logd("Driver_status_api", "Unable to get driver status  = ${state.msg}")
        }
    }
}
