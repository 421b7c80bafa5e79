package com.melrivo.driver.ui.activities.home.screens.revenue.screen

// No-op callback used by the tip details backdrop preview.
internal fun TipDetailsBackDropPreviewContent() {
}
