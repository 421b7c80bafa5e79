/*
 * Steps the shared value down on each minus tap, or at the minimum fires the trash callback,
 * resets to the default and collapses.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren

/** Handles the decrement button/trash action depending on current value and min limit. */
internal class AnimatedIncrementButtonDecrement(
    private val minValue: Int?,
    private val value: MutableState<Int>,
    private val onValueChanged: (value: Int) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val onTrashClicked: () -> Unit,
    private val defaultValue: Int,
    private val isExpanded: MutableState<Boolean>,
    private val showNumber: MutableState<Boolean>,
    private val isMinValueIsSet: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        // A null minValue means no floor; with minValue 1, value 3 becomes 2.
        if (minValue == null || value.value > minValue) {
            value.value -= 1
            onValueChanged(value.value)
            // Cancels the scope's child coroutines before the new timer is set.
            coroutineScope.coroutineContext.cancelChildren()
            coroutineScope.setAnimationTimer(AnimatedIncrementButtonDecrementTimer(isExpanded))
        } else {
            value.value = minValue
            onTrashClicked()
            onValueChanged(value.value)
            // onValueChanged saw minValue; the reset to defaultValue is not reported.
            value.value = defaultValue
            coroutineScope.coroutineContext.cancelChildren()
            showNumber.value = false
            isExpanded.value = false
        }
        // After a reset this is true only when defaultValue equals minValue.
        isMinValueIsSet.value = minValue != null && value.value == minValue
    }
}
