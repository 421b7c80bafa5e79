package com.melrivo.driver.ui.activities.home.screens.status

/** No-op check change handler used by the content preview. */
internal object DriverRevenueWidgetContentPreviewCheckChangeAction : (Boolean) -> Unit {
    /**
     * Ignores the checked value, so the preview state never changes.
     */
    override fun invoke(value: Boolean) {
    }
}
