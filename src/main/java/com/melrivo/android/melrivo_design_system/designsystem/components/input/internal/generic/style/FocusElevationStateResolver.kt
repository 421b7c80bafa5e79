/*
 * Maps an input's focus and error flags to the elevation state drawn around it; an unfocused field
 * is always Transparent, even with an error.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.generic.style

import com.melrivo.android.melrivo_design_system.designsystem.components.elevation.model.FocusElevationState

internal fun getFocusElevationState(focused: Boolean, hasError: Boolean): FocusElevationState =
    when {
        // Checked before the plain focused case, so a focused field with an error gets Destructive
        // instead of Focused.
        hasError && focused -> FocusElevationState.Destructive
        focused -> FocusElevationState.Focused
        else -> FocusElevationState.Transparent
    }
