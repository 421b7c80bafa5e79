/*
 * Groups the top-earnings widget's callbacks: a click that receives a mutable boolean state, a
 * performances click, and a revenue-widget check change.
 */
package com.melrivo.driver.ui.activities.home.screens.status

import androidx.compose.runtime.MutableState

data class TopEarningWidgetActions(
    val onClick: (MutableState<Boolean>) -> Unit,
    val onPerformancesClick: () -> Unit,
    val onDriverRevenueWidgetCheckChange: (Boolean) -> Unit
)
