/*
 * A single shared () -> Unit whose invocation does nothing.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen.driver_performance

internal object PerformanceDetailsCardEmptyAction : () -> Unit {
    override fun invoke() = Unit
}
