/*
 * Maps a FocusElevationState to a glow colour and a border colour. Destructive and Focused read
 * theme colours, and Transparent uses fixed colours.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.elevation.internal.focus

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.melrivo.android.melrivo_design_system.designsystem.components.elevation.model.FocusElevationState
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

@Composable
fun FocusElevationState.getElevationColor(): Color = when (this) {
    FocusElevationState.Destructive -> MelrivoTheme.colors.elevationDestructive
    FocusElevationState.Focused -> MelrivoTheme.colors.elevationFocus
    FocusElevationState.Transparent -> Color.Transparent
}

@Composable
fun FocusElevationState.getBorderColor(): Color = when (this) {
    FocusElevationState.Destructive -> MelrivoTheme.colors.outlineNegative
    FocusElevationState.Focused -> MelrivoTheme.colors.outlineActive
    FocusElevationState.Transparent -> Color.Black
}
