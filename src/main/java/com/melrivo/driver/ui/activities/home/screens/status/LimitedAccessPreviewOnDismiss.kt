/*
 * Supplies a no-argument dismiss callback whose invocation changes nothing.
 */
package com.melrivo.driver.ui.activities.home.screens.status

object LimitedAccessPreviewOnDismiss : () -> Unit {
    override fun invoke() {}
}
