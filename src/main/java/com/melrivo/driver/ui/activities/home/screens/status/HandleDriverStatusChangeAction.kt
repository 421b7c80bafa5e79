package com.melrivo.driver.ui.activities.home.screens.status

import com.melrivo.driver.data.enums.StatusScreenActionEvent

/**
 * Represents a handler for the driver status change action.
 *
 * @param isBlocked Indicates whether the driver is blocked.
 * @param requestDeletion Indicates whether the driver has requested deletion of their account.
 * @param onAction The event emitted when the handler function is executed and the action needs to be delegated to the VM.
 */
class HandleDriverStatusChangeAction(
    private val isBlocked: Boolean,
    private val requestDeletion: Boolean,
    private val onAction: (StatusScreenActionEvent) -> Unit
) : () -> Unit {
    /**
     * Both flags are fixed at construction, so a change in blocked or deletion state needs a new
     * instance.
     */
    override fun invoke() {
        handleDriverStatusChange(
            isBlocked,
            requestDeletion,
            onAction
        )
    }
}
