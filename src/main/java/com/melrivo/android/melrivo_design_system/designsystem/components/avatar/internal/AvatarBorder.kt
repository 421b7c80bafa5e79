/*
 * Describes how an avatar outline is drawn: as a colored ring, as a focus elevation, or not at
 * all.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.avatar.internal

import androidx.compose.ui.graphics.Color
import com.melrivo.android.melrivo_design_system.designsystem.components.elevation.model.FocusElevationState

internal sealed interface AvatarBorder {
    data class Border(val color: Color) : AvatarBorder
    data class Elevation(val state: FocusElevationState) : AvatarBorder {
        /**
         * Lets callers pass a focus flag instead: true picks Focused, false picks Transparent.
         */
        constructor(isFocused: Boolean) : this(
            state = if (isFocused) {
                FocusElevationState.Focused
            } else {
                FocusElevationState.Transparent
            }
        )
    }

    data object None : AvatarBorder
}
