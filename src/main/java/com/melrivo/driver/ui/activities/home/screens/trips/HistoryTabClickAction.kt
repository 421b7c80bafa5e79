/*
 * Function object that, when called with no arguments, sends HistoryTabClick to the handler it was
 * given.
 */
package com.melrivo.driver.ui.activities.home.screens.trips

import com.melrivo.driver.data.enums.TripsScreenActionEvent

class HistoryTabClickAction(
    private val onAction: (TripsScreenActionEvent) -> Unit,
) : () -> Unit {

    override fun invoke() {
        onAction(TripsScreenActionEvent.HistoryTabClick)
    }
}
