/*
 * Copies each non-null status string, upper-cased, into _driverStatus, but only while the home
 * screen is on top. Other values are dropped.
 */
package com.melrivo.driver.ui.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class LocationHomeStatusCollector(
    private val viewModel: StatusViewModel,
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        if (viewModel.locationSerMessageQueue.isHomeActivityOnTop.value && value != null)
            viewModel._driverStatus.value = value.uppercase()
    }
}
