/*
 * Exposes one shared click handler that returns Unit and does nothing else.
 */
package com.melrivo.driver.ui.activities.home.screens.revenue.screen

internal object RevenueInfoIconClick : () -> Unit { override fun invoke() = Unit }
