package com.melrivo.driver.ui.activities.home.screens.status

import com.melrivo.driver.data.enums.StatusScreenActionEvent

/**
 * Preview handler for status layout actions in the UI preview.
 */
internal val statusLayoutPreviewHandler: (StatusScreenActionEvent) -> Unit = {}
