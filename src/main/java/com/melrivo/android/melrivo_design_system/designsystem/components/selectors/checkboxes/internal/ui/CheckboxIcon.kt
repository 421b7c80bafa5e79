/*
 * Pairs a drawable with its content-description string, both as resource ids, for the glyph drawn
 * inside a checked or intermediate checkbox.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

internal data class CheckboxIcon(
	@DrawableRes val drawableResId: Int,
	@StringRes val contentDescriptionResId: Int
)
