package com.melrivo.driver.ui.activities.commonui

/**
 * A stateless no-op callback, usable wherever a () -> Unit is required.
 */
internal object AppGeneralDialogEmptyAction : () -> Unit {
    override fun invoke() { }
}
