/*
 * Handles a first-button click by passing false to the dismiss callback, then running the action.
 */
package com.melrivo.driver.ui.activities.commonui

internal class AppGeneralDialogAction1Click(
    private val onDismissRequest: (Boolean) -> Unit,
    private val onClickAction1: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onDismissRequest(false)
        onClickAction1()
    }
}
