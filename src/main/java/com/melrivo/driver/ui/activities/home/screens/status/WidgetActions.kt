/*
 * Bundles a widget's callbacks for dismissing its dialog, check changes, total text changes, and
 * performances and info clicks.
 */
package com.melrivo.driver.ui.activities.home.screens.status

data class WidgetActions(
    val onDismissDialog: (Boolean) -> Unit,
    val onCheckChange: (Boolean) -> Unit,
    val onTotalChange: (String) -> Unit,
    val onPerformancesClick: () -> Unit,
    val onInfoClick: () -> Unit
)
