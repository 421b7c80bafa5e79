package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren

/**
 * Click handler that expands the component and schedules auto-collapse.
 *
 * Sets the expanded state and resets timers, then starts an expand timer that will revert the state.
 *
 * @param coroutineScope Coroutine scope used to launch delayed tasks and cancel pending timers.
 * @param isExpanded Mutable state that controls whether the component is expanded.
 */
internal class AnimatedIncrementButtonExpand(
    private val coroutineScope: CoroutineScope,
    private val isExpanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        isExpanded.value = true
        // Cancelling every child of the scope drops any earlier collapse timer, so the component
        // stays expanded for a full timer period from this tap.
        coroutineScope.coroutineContext.cancelChildren()
        coroutineScope.setAnimationTimer(AnimatedIncrementButtonExpandTimer(isExpanded))
    }
}
