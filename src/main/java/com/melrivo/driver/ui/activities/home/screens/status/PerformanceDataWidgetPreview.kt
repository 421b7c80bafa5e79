/*
 * Renders PerformanceDataWidget with two default-constructed daily performance models and an
 * info-click handler that does nothing.
 */
package com.melrivo.driver.ui.activities.home.screens.status

import androidx.compose.runtime.Composable

import com.melrivo.driver.data.model.response.DriverDailyPerformanceModel

internal val PerformanceDataWidgetPreview: @Composable () -> Unit = {
    PerformanceDataWidget(DriverDailyPerformanceModel.DailyPerformances(), DriverDailyPerformanceModel.DailyPerformances(), onInfoClick = PerformanceDataNoOpClick)
}
