package com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.generic

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

/**
 * Keeps the input's focused state in sync with the field's focus.
 */
@Suppress("ktlint:standard:class-naming")
internal class GenericInputFocusLambda(
    private val focusedDelegate: MutableState<Boolean>,
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        // Runs on every focus event, including focus loss, so the state returns to false when
        // focus leaves.
        focusedDelegate.value = focusState.isFocused
    }
}
