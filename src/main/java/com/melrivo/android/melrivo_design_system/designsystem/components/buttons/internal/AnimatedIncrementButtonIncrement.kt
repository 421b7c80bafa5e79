package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren

/**
 * Handles a single increment tap and schedules animations/timers.
 *
 * When already expanded, increments the value (if allowed), cancels running timers, and then starts
 * a new collapse timer unless the maximum was reached. When collapsed, expands the component for a
 * succeeding tap and starts an idle-collapse timeout.
 *
 * @param value Current numeric value held by the caller.
 * @param maxValue Optional maximum value that must not be exceeded.
 * @param onValueChanged Callback invoked with the new value after a valid increment.
 * @param coroutineScope Coroutine scope used to launch timers and cancel them.
 * @param minValue Optional minimum value used to determine whether minimum state is set.
 * @param isExpanded Mutable state that controls whether the component is expanded.
 * @param showNumber Mutable state that controls whether the number is visible.
 * @param isMinValueIsSet Mutable state that tracks whether value equals [minValue].
 */
internal class AnimatedIncrementButtonIncrement(
    private val value: MutableState<Int>,
    private val maxValue: Int?,
    private val onValueChanged: (value: Int) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val minValue: Int?,
    private val isExpanded: MutableState<Boolean>,
    private val showNumber: MutableState<Boolean>,
    private val isMinValueIsSet: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        val isExpandedValue = isExpanded.value
        // A tap while collapsed only expands the component. The value changes only on taps made
        // while already expanded.
        if (isExpandedValue) {
            // With maxValue null the value keeps rising. At maxValue the tap does nothing, and any
            // running timer is left untouched.
            if (value.value != maxValue || maxValue == null) {
                value.value += 1
                onValueChanged(value.value)
                coroutineScope.coroutineContext.cancelChildren()
                // Reaching maxValue leaves no collapse timer, since children were just cancelled.
                // For example, with max 5, going from 4 to 5 keeps the component expanded.
                if (value.value != maxValue || maxValue == null) {
                    coroutineScope.setAnimationTimer(
                        AnimatedIncrementButtonIncrementTimerCollapse(isExpanded),
                    )
                }
            }
        }
        // This reads isExpanded again rather than isExpandedValue. The increment branch never
        // collapses, so this runs only for a tap that started collapsed.
        if (isExpanded.value.not()) {

            isExpanded.value = true
            showNumber.value = true
            coroutineScope.coroutineContext.cancelChildren()
            coroutineScope.setAnimationTimer(
                AnimatedIncrementButtonIncrementTimeoutCollapse(isExpanded),
            )
        }
        // This is recomputed after every tap, so it clears as soon as the value moves above
        // minValue.
        isMinValueIsSet.value = minValue != null && value.value == minValue
    }
}
