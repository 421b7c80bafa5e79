package com.melrivo.driver.ui.activities.home.screens.revenue.screen

// No-op callback used by the fee and tax backdrop preview.
internal fun FeeAndTaxBackDropPreviewContent() {
}
