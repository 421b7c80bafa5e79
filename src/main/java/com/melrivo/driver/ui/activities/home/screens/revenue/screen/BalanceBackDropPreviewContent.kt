package com.melrivo.driver.ui.activities.home.screens.revenue.screen

// No-op callback used by the balance backdrop preview.
internal fun BalanceBackDropPreviewContent() {
}
