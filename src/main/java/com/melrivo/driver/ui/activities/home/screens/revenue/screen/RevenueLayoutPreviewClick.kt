/*
 * Provides a shared handler that takes a revenue click type and discards it.
 */
package com.melrivo.driver.ui.activities.home.screens.revenue.screen

import com.melrivo.driver.data.enums.RevenueClickEventType

internal object RevenueLayoutPreviewClick : (RevenueClickEventType) -> Unit { override fun invoke(type: RevenueClickEventType) = Unit }
