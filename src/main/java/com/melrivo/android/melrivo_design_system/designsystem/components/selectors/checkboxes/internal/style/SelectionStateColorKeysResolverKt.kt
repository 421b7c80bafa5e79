/*
 * First step of the color lookup: maps a selection state to its color-set object, on which
 * getColorsKeys then picks a set by interaction state.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.style

import com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.state.CheckboxSelectionState

internal fun getInteractionStateColors(selectionState: CheckboxSelectionState): CheckboxInteractionStateColors =
	when (selectionState) {
		CheckboxSelectionState.Deselected -> CheckboxDeselectedColors
		CheckboxSelectionState.Intermediate -> CheckboxIntermediateColors
		CheckboxSelectionState.Selected -> CheckboxSelectedColors
	}
