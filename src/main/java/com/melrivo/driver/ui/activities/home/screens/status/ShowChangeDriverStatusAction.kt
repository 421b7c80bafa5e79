package com.melrivo.driver.ui.activities.home.screens.status

import com.melrivo.driver.data.enums.StatusScreenActionEvent

/**
 * Represents a handler for the Change Driver Status Action.
 *
 * @param onAction The event emitted when the handler function is executed and the action needs to be delegated to the VM.
 */
class ShowChangeDriverStatusAction(
    private val onAction: (StatusScreenActionEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        // This is the same event ChangeDriverStatusRetryAction emits, so receivers cannot tell the
        // two apart.
        onAction(StatusScreenActionEvent.ChangeDriverStatus)
    }
}
