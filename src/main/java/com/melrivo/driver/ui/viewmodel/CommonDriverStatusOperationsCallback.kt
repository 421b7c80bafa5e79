/*
 * Handles a driver-status change result. On success it runs statusUpdated. Otherwise it sets
 * DRIVER_STATUS_FAILURE on the view model. The status string is ignored.
 */
package com.melrivo.driver.ui.viewmodel

import com.melrivo.driver.data.enums.DriverStatusLoadingTransition

internal class CommonDriverStatusOperationsCallback(
    private val statusUpdated: () -> Unit,
    private val viewModel: StatusViewModel,
) : (String, Boolean) -> Unit {
    override fun invoke(status: String, isUpdated: Boolean) {
        if (isUpdated) statusUpdated()
        else viewModel.setDriverStatusLoadingTransition(DriverStatusLoadingTransition.DRIVER_STATUS_FAILURE)
    }

}
