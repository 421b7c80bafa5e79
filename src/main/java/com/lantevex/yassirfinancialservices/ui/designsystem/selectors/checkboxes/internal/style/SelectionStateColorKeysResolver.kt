/*
 * Maps a selection state to the singleton palette object that holds its color keys. Repeated calls
 * return the same object and allocate nothing. The when has no else branch, so every new state
 * needs its own mapping.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.selectors.checkboxes.internal.style

import com.lantevex.yassirfinancialservices.ui.designsystem.selectors.checkboxes.internal.state.CheckboxSelectionState

internal fun getInteractionStateColors(
    selectionState: CheckboxSelectionState
): CheckboxInteractionStateColors {
    return when (selectionState) {

        CheckboxSelectionState.Deselected -> CheckboxDeselectedColors
        CheckboxSelectionState.Intermediate -> CheckboxIntermediateColors
        CheckboxSelectionState.Selected -> CheckboxSelectedColors
    }
}
