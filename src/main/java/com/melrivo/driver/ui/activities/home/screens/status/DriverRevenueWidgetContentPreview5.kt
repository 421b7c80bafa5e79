package com.melrivo.driver.ui.activities.home.screens.status

/** No-op info click handler used by the content preview. */
internal object DriverRevenueWidgetContentPreviewInfoAction : () -> Unit {
    /**
     * Does nothing, so no info sheet opens in the preview.
     */
    override fun invoke() {
    }
}
