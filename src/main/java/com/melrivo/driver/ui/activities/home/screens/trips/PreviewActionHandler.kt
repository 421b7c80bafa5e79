/*
 * Event handler that ignores every TripsScreenActionEvent and fits any onAction parameter.
 */
package com.melrivo.driver.ui.activities.home.screens.trips

import com.melrivo.driver.data.enums.TripsScreenActionEvent

object PreviewActionHandler : (TripsScreenActionEvent) -> Unit {
    override fun invoke(it: TripsScreenActionEvent) {
    }
}
