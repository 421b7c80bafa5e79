/*
 * Collapses the field's flags into one InputState, and disabled wins over every other flag.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.inputs.internal.resolvers

import com.melrivo.android.melrivo_design_system.designsystem.components.inputs.internal.InputState

internal fun getInputState(
    enabled: Boolean,
    focused: Boolean,
    isError: Boolean,
    filled: Boolean,
): InputState =
    when {
        !enabled -> InputState.Disabled
        // Focus counts only while the field is empty. Focused, empty and in error gives
        // FocusedAndDestructive, but a filled field in error is Destructive.
        focused && !filled && isError -> InputState.FocusedAndDestructive
        focused && !filled -> InputState.Focused
        isError -> InputState.Destructive
        else -> InputState.Idle
    }
