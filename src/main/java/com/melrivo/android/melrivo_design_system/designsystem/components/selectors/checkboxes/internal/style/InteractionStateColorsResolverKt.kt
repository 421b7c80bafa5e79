/*
 * Second step of the color lookup: on the set already chosen by selection state, returns the
 * CheckboxColorKeys for the current interaction state.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.style

import com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.state.CheckboxInteractionState

internal fun CheckboxInteractionStateColors.getColorsKeys(interactionState: CheckboxInteractionState) =
	when (interactionState) {
		CheckboxInteractionState.Default -> default
		CheckboxInteractionState.Pressed -> pressed
		CheckboxInteractionState.Disabled -> disabled
	}
