package com.melrivo.driver.ui.activities.home.screens.status

/** No-op dismiss handler used by the content preview. */
internal object DriverRevenueWidgetContentPreviewDismissAction : (Boolean) -> Unit {
    /**
     * Ignores the flag, so the preview renders with no side effects.
     */
    override fun invoke(value: Boolean) {
    }
}
