/*
 * Wraps a no-argument callback so that invoking this object calls it.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen.driver_performance

internal class PerformanceDetailsCardClickAction(
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() = onClick()
}
