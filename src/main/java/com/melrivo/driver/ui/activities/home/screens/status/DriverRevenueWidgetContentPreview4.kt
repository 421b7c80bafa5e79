package com.melrivo.driver.ui.activities.home.screens.status

/** No-op performances click handler used by the content preview. */
internal object DriverRevenueWidgetContentPreviewPerformancesAction : () -> Unit {
    /**
     * Does nothing, so the preview never leaves the composable.
     */
    override fun invoke() {
    }
}
