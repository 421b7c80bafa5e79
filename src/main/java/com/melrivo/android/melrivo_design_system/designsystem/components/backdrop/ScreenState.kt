/*
 * Sealed choice between a full-screen mode and a contained mode that carries an optional maximum
 * height.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.backdrop

import androidx.compose.ui.unit.Dp

sealed class ScreenState {

	data class Contained(val maxHeight: Dp? = null) : ScreenState()

	data object FullScreen : ScreenState()
}
