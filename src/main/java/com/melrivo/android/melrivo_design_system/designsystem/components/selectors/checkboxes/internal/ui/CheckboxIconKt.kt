/*
 * Draws the glyph inside the checkbox: the selection state chooses which drawable and description
 * to show, and the tint comes from the already resolved CheckboxColors, so this file picks no
 * colors itself.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.melrivo.android.melrivo_design_system.designsystem.R
import com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.state.CheckboxSelectionState
import com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.style.CheckboxColors

@Composable
internal fun CheckboxIcon(checkboxColors: CheckboxColors, selectionState: CheckboxSelectionState) {
	// Deselected yields null, so the function returns before emitting anything and an unchecked
	// box shows no icon at all.
	val icon = selectionState.getCheckboxIconOrNull() ?: return
	Icon(
		painter = painterResource(icon.drawableResId),
		contentDescription = stringResource(icon.contentDescriptionResId),
		tint = checkboxColors.iconColor
	)
}

private fun CheckboxSelectionState.getCheckboxIconOrNull() =
	when (this) {
		CheckboxSelectionState.Selected -> CheckboxIcon(
			drawableResId = R.drawable.ic_check,
			contentDescriptionResId = R.string.content_description_check
		)
		// The intermediate state shows a minus glyph with its own description instead of the
		// check.
		CheckboxSelectionState.Intermediate -> CheckboxIcon(
			drawableResId = R.drawable.ic_small_minus,
			contentDescriptionResId = R.string.content_description_minus
		)
		CheckboxSelectionState.Deselected -> null
	}
