package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal

import androidx.compose.runtime.MutableState

/**
 * Fired by the timer started after an increment, collapsing the component.
 *
 * @param isExpanded Mutable state that controls whether the component is expanded.
 */
internal class AnimatedIncrementButtonIncrementTimerCollapse(
    private val isExpanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // This only collapses the component; showNumber is not reset, so the number stays visible.
        isExpanded.value = false
    }
}
