/*
 * Supplies a click callback that performs no action when invoked.
 */
package com.melrivo.driver.ui.activities.home.screens.status

object TopEarningPreviewOnClick : () -> Unit {
    override fun invoke() {}
}
