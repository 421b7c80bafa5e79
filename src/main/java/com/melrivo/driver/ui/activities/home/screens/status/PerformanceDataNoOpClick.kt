/*
 * Offers one stateless info-click handler that ignores each click.
 */
package com.melrivo.driver.ui.activities.home.screens.status

internal object PerformanceDataNoOpClick : () -> Unit { override fun invoke() = Unit }
