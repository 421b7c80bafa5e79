package com.melrivo.driver.ui.activities.home.screens.revenue.screen

// No-op callback used by the net revenue backdrop preview.
internal fun NetRevenueBackDropPreviewContent() {
}
