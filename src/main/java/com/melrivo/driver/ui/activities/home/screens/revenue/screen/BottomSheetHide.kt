/*
 * Hides a modal bottom sheet from a coroutine, suspending until the hide animation completes.
 */
package com.melrivo.driver.ui.activities.home.screens.revenue.screen

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

/**
 * The opt-in is required because ModalBottomSheetState is experimental Material API.
 */
@OptIn(ExperimentalMaterialApi::class)
internal suspend fun hideSheet(sheet: ModalBottomSheetState) { sheet.hide() }
