/*
 * Provides a shared handler that accepts any revenue click type and ignores it.
 */
package com.melrivo.driver.ui.activities.home.screens.revenue.screen

import com.melrivo.driver.data.enums.RevenueClickEventType

internal object MelrivoBalancePreviewClick : (RevenueClickEventType) -> Unit { override fun invoke(type: RevenueClickEventType) = Unit }
