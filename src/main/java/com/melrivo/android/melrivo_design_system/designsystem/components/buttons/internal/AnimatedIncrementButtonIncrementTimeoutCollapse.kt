package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal

import androidx.compose.runtime.MutableState

/**
 * Fired when the timeout started on expansion expires, collapsing the component.
 *
 * @param isExpanded Mutable state that controls whether the component is expanded.
 */
internal class AnimatedIncrementButtonIncrementTimeoutCollapse(
    private val isExpanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // This has the same effect as the post-increment collapse; only the event that started the
        // timer differs.
        isExpanded.value = false
    }
}
