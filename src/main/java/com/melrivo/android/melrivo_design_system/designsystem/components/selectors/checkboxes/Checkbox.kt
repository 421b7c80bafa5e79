/*
 * Wraps MelrivoCheckbox with its own saved selection. A tap flips the stored boolean, sends the
 * new value to onSelectedChange, and the boolean is mapped to a CheckboxSelectionState for
 * drawing.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.state.CheckboxSelectionState
import com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.ui.MelrivoCheckbox

@Composable
fun Checkbox(
    modifier: Modifier = Modifier,
    title: String? = null,
    description: String? = null,
    isSelected: Boolean = false,
    isEnabled: Boolean = true,
    onSelectedChange: (Boolean) -> Unit = {}
) {
    // isSelected only seeds this state on first composition, and later changes to the argument are
    // not read. The value survives recreation through saved state.
    val isCheckboxSelected = rememberSaveable { mutableStateOf(isSelected) }

    val selectionState = remember(isCheckboxSelected.value) {
        isCheckboxSelected.value.getSelectionState()
    }

    val onClick: () -> Unit = remember(onSelectedChange, isCheckboxSelected) {
        {
            // Flips before calling back, so the callback gets the new value: a box that was false
            // passes true.
            isCheckboxSelected.value = !isCheckboxSelected.value
            onSelectedChange(isCheckboxSelected.value)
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

private fun Boolean.getSelectionState(): CheckboxSelectionState {
    return when (this) {
        true -> CheckboxSelectionState.Selected
        false -> CheckboxSelectionState.Deselected
    }
}
