/*
 * Wraps MelrivoCheckbox with locally held selection: each click flips a saved flag and reports the
 * new value to the caller, and the flag is mapped to a CheckboxSelectionState for drawing.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.selectors.checkboxes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier

import com.lantevex.yassirfinancialservices.ui.designsystem.selectors.checkboxes.internal.state.CheckboxSelectionState
import com.lantevex.yassirfinancialservices.ui.designsystem.selectors.checkboxes.internal.ui.MelrivoCheckbox

@Composable
fun Checkbox(
    modifier: Modifier = Modifier,
    onSelectedChange: (Boolean) -> Unit,
    title: String? = null,
    description: String? = null,
    isSelected: Boolean = false,
    isEnabled: Boolean = true
) {

    // isSelected only seeds this flag; rememberSaveable keeps its first value across recomposition
    // and recreation, so later isSelected changes do not reset it.
    val isCheckboxSelected = rememberSaveable { mutableStateOf(isSelected) }
    // Recomputed only when the flag changes.
    val selectionState = remember(isCheckboxSelected.value) {
        getSelectionState(isCheckboxSelected.value)
    }
    val onClick = remember(isCheckboxSelected, onSelectedChange) {
        {
            isCheckboxSelected.value = !isCheckboxSelected.value
            // Runs after the flip, so a click on a deselected box passes true.
            onSelectedChange.invoke(isCheckboxSelected.value)
        }
    }

    MelrivoCheckbox(
        modifier = modifier,
        onClick = onClick,
        title = title,
        description = description,
        selectionState = selectionState,
        isEnabled = isEnabled
    )
}

private fun getSelectionState(isSelected: Boolean): CheckboxSelectionState {
    return if (isSelected) CheckboxSelectionState.Selected else CheckboxSelectionState.Deselected
}
