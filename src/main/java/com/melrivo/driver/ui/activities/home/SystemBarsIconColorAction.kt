/*
 * When invoked, sets the status and navigation bar color to the theme's iconColor through the
 * accompanist SystemUiController.
 */
package com.melrivo.driver.ui.activities.home

import com.google.accompanist.systemuicontroller.SystemUiController
import com.melrivo.driver.ui.activities.theme.iconColor

class SystemBarsIconColorAction(
    private val systemUiController: SystemUiController
) : () -> Unit {
    override fun invoke() {
        systemUiController.setSystemBarsColor(iconColor)
    }
}
