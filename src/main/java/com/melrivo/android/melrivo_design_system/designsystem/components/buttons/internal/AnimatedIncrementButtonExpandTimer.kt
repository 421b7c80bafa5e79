package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal

import androidx.compose.runtime.MutableState

/**
 * Fired when the auto-collapse timer expires, hiding the expanded state.
 *
 * @param isExpanded Mutable state that controls whether the component is expanded.
 */
internal class AnimatedIncrementButtonExpandTimer(
    private val isExpanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // This only collapses the component; the value and number visibility stay unchanged.
        isExpanded.value = false
    }
}
