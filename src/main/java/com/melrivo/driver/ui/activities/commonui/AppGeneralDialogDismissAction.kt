/*
 * Dismiss handler that forwards the properties' dialogState to onDismissRequest, not the fixed
 * false the button clicks send.
 */
package com.melrivo.driver.ui.activities.commonui

import com.melrivo.driver.ui.activities.commonui.model.AppGeneralDialogProperties

internal class AppGeneralDialogDismissAction(
    private val onDismissRequest: (Boolean) -> Unit,
    private val properties: AppGeneralDialogProperties
) : () -> Unit {

    override fun invoke() = onDismissRequest(properties.dialogState)
}
