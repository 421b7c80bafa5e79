/*
 * Adapts onAction into a no-argument function that sends HideNewPerkSheet each time it is called.
 */
package com.melrivo.driver.ui.activities.home.screens.status

import com.melrivo.driver.data.enums.StatusScreenActionEvent

class HideNewPerkSheetAction(private val onAction: (StatusScreenActionEvent) -> Unit) :
    () -> Unit {
    override fun invoke() {
        onAction(StatusScreenActionEvent.HideNewPerkSheet)
    }
}
