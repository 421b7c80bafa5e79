/*
 * Handles a second-button click by passing false to the dismiss callback, then running that
 * action.
 */
package com.melrivo.driver.ui.activities.commonui

internal class AppGeneralDialogAction2Click(
    private val onDismissRequest: (Boolean) -> Unit,
    private val onClickAction2: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onDismissRequest(false)
        onClickAction2()
    }
}
