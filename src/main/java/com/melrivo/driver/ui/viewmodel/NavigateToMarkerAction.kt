/*
 * Forwards each status flag to the view model's marker-navigation stream without suspending.
 */
package com.melrivo.driver.ui.viewmodel

internal class NavigateToMarkerAction(private val viewModel: StatusViewModel) :
    suspend (Boolean) -> Unit {

    override suspend fun invoke(isInStatus: Boolean) {
        viewModel._navigateToMarker.tryEmit(isInStatus)
    }
}
