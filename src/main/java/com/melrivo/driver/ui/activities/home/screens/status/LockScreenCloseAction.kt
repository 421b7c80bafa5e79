/*
 * Adapts onAction into a one-Boolean function that wraps each call's flag in a LockScreenClose
 * event.
 */
package com.melrivo.driver.ui.activities.home.screens.status

import com.melrivo.driver.data.enums.StatusScreenActionEvent

class LockScreenCloseAction(private val onAction: (StatusScreenActionEvent) -> Unit) :
    (Boolean) -> Unit {
    override fun invoke(state: Boolean) {
        onAction(StatusScreenActionEvent.LockScreenClose(state))
    }
}
