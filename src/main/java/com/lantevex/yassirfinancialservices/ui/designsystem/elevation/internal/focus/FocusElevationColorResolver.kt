/*
 * Maps each FocusElevationState to the outline color that focusElevation draws, taking Focused and
 * Destructive colors from the current MelrivoTheme and leaving Transparent uncolored.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.elevation.internal.focus

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.lantevex.yassirfinancialservices.ui.designsystem.elevation.model.FocusElevationState
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

/**
 * Composable because the colors come from MelrivoTheme, so they follow the current theme.
 */
@Composable
internal fun FocusElevationState.getColor(): Color {
    // The when has no else branch, so any new FocusElevationState value will not compile until it
    // gets a color here.
    return when (this) {
        FocusElevationState.Focused -> MelrivoTheme.colors.surfaceInfoContainer
        FocusElevationState.Destructive -> MelrivoTheme.colors.surfaceNegativeContainer
        FocusElevationState.Transparent -> Color.Transparent
    }
}
