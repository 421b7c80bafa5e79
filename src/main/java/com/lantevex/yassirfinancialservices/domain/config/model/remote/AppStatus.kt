/*
 * Closed set of app states; only Maintenance carries an optional message.
 */
package com.lantevex.yassirfinancialservices.domain.config.model.remote

sealed interface AppStatus {
    data object Ok : AppStatus
    data object MandatoryUpdate : AppStatus
    data class Maintenance(val message: RemoteMessage?) : AppStatus
}
