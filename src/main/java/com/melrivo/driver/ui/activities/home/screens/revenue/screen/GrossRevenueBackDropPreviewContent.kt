package com.melrivo.driver.ui.activities.home.screens.revenue.screen

// No-op callback used by the gross revenue backdrop preview.
internal fun GrossRevenueBackDropPreviewContent() {
}
