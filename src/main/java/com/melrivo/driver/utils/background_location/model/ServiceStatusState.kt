/*
 * Two states used to signal starting or stopping the service.
 */
package com.melrivo.driver.utils.background_location.model

sealed class ServiceStatusState {
    object StopService : ServiceStatusState()
    object StartService : ServiceStatusState()
}
