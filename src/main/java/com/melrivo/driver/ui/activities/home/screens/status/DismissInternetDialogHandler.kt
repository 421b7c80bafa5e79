package com.melrivo.driver.ui.activities.home.screens.status

import com.melrivo.driver.data.enums.StatusScreenActionEvent

/**
 * Forwards the dismissal of the internet dialog to [onAction].
 *
 * @param onAction The event emitted when the handler function is executed and the action needs to be delegated to the VM.
 */
class DismissInternetDialogHandler(
    private val onAction: (StatusScreenActionEvent) -> Unit
) : (Boolean) -> Unit {
    /**
     * The flag is forwarded unchanged inside the event. This class makes no decision based on it.
     */
    override fun invoke(isInternetAvailable: Boolean) {
        onAction(StatusScreenActionEvent.DismissInternetDialog(isInternetAvailable))
    }
}
