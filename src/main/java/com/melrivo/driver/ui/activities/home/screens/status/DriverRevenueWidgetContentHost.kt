/*
 * Renders the revenue widget content and the performance info sheet together in one full-width
 * Box. The content gets a WidgetActions where total changes write into totalText and info clicks
 * set isShowing to true. The sheet's dismiss sets isShowing back to false. Dismiss, check change
 * and performances clicks go straight through to the caller's lambdas. The caller owns both
 * MutableStates, and reading their values here makes this recompose when they change.
 */
package com.melrivo.driver.ui.activities.home.screens.status

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.melrivo.driver.data.model.response.DriverDailyPerformanceModel
import com.melrivo.driver.ui.activities.home.screens.status.performance.PerformanceInfoSheet
import com.melrivo.driver.utils.responses.ApiState
import com.melrivo.driver.utils.surge_heat_map.model.SurgeMapConfig

/**
 * Lays out the revenue widget content together with the performance info sheet,
 * whose visibility is driven by [isShowing].
 */
class DriverRevenueWidgetContentHost(
    private val modifier: Modifier,
    private val performanceData: ApiState<DriverDailyPerformanceModel>,
    private val showRevenue: Boolean,
    private val onDismissDialog: (Boolean) -> Unit,
    private val onCheckChange: (Boolean) -> Unit,
    private val totalText: MutableState<String>,
    private val onPerformancesClick: () -> Unit,
    private val isShowing: MutableState<Boolean>,
    private val surgeMapConfig: SurgeMapConfig?,
    private val surgeMapEnabled: Boolean,
) {
    @Composable
    operator fun invoke() {
        // The Box always fills the width; the passed modifier applies only to the content, not to
        // this Box.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            DriverRevenueWidgetContent(
                modifier = modifier,
                performanceData = performanceData,
                totalText = totalText.value,
                showRevenue = showRevenue,
                widgetActions = WidgetActions(
                    onDismissDialog = onDismissDialog,
                    onCheckChange = onCheckChange,
                    onTotalChange = { totalText.value = it },
                    onPerformancesClick = onPerformancesClick,
                    onInfoClick = { isShowing.value = true }
                ),
                surgeMapConfig = surgeMapConfig,
                surgeMapEnabled = surgeMapEnabled,
            )
            // It is composed after the content in the same Box, so any layout it emits stacks
            // above the content.
            PerformanceInfoSheet(
                isShowing = isShowing.value,
                onDismiss = { isShowing.value = false }
            )
        }
    }
}
