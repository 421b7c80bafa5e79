/*
 * Picks a focus elevation state from the field's focus and error flags.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.generic.style

import com.lantevex.yassirfinancialservices.ui.designsystem.elevation.model.FocusElevationState

internal fun getFocusElevationState(focused: Boolean, hasError: Boolean): FocusElevationState =
    when {
        // Checked first so a focused field with an error gets Destructive, while an unfocused
        // error falls through to Transparent.
        hasError && focused -> FocusElevationState.Destructive
        focused -> FocusElevationState.Focused
        else -> FocusElevationState.Transparent
    }
