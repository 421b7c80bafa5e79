package com.melrivo.driver.ui.activities.home.screens.status

/** No-op total text handler used by the content preview. */
internal object DriverRevenueWidgetContentPreviewTotalTextAction : (String) -> Unit {
    /**
     * Drops the text, so preview input never updates any state.
     */
    override fun invoke(text: String) {
    }
}
