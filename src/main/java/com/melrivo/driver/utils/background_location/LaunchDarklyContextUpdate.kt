/*
 * Runs the service's LaunchDarkly context update as one suspending step.
 */
package com.melrivo.driver.utils.background_location

class LaunchDarklyContextUpdate(
    private val service: LocationService
) {
    suspend fun run(){
        service.ldContextUpdateHelper.updateLaunchDarklyContext()
    }
}
