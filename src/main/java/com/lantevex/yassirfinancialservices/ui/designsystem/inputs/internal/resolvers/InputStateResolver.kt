/*
 * Collapses the enabled, focused, error and filled flags into one InputState. The rules are
 * checked in priority order, and the first match wins.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.inputs.internal.resolvers

import com.lantevex.yassirfinancialservices.ui.designsystem.inputs.internal.InputState

/**
 * Maps component flags to canonical [InputState].
 */
internal fun getInputState(
    enabled: Boolean,
    focused: Boolean,
    isError: Boolean,
    filled: Boolean,
): InputState {
    return when {
        !enabled -> InputState.Disabled
        // Focus styling applies only while the field is empty. For example, focused, filled and in
        // error skips both focused branches and yields Destructive.
        focused && !filled && isError -> InputState.FocusedAndDestructive
        focused && !filled -> InputState.Focused
        isError -> InputState.Destructive
        else -> InputState.Idle
    }
}
