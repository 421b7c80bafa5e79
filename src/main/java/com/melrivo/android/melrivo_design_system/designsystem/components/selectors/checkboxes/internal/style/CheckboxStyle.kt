/*
 * Defines the two checkbox sizes as enum entries carrying typography keys and dimensions. Both
 * entries use the same text styles, corner radius, outline width and padding, so they differ only
 * in buttonSize.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.style

import androidx.compose.ui.unit.Dp
import com.melrivo.android.melrivo_design_system.designsystem.typography.tokens.TypographyKey

/**
 * The right-hand sides such as cornersRadius = cornersRadius resolve to the package-level values
 * of the same name, not to these properties.
 */
enum class CheckboxStyle(
	internal val titleTextStyle: TypographyKey,
	internal val descriptionTextStyle: TypographyKey,
	internal val buttonSize: CheckBoxButtonSize,
	internal val cornersRadius: Dp,
	internal val outlineWidth: Dp,
	internal val internalPadding: Dp
) {
	Small(
		titleTextStyle = TypographyKey.CaptionLargeSemiBold,
		descriptionTextStyle = TypographyKey.CaptionLargeRegular,
		buttonSize = CheckBoxButtonSize.Small,
		cornersRadius = cornersRadius,
		outlineWidth = outlineWidth,
		internalPadding = internalPadding
	),
	/**
	 * Apart from buttonSize, every argument matches Small, so changing a shared value in the
	 * package-level file changes both entries.
	 */
	Large(
		titleTextStyle = TypographyKey.CaptionLargeSemiBold,
		descriptionTextStyle = TypographyKey.CaptionLargeRegular,
		buttonSize = CheckBoxButtonSize.Large,
		cornersRadius = cornersRadius,
		outlineWidth = outlineWidth,
		internalPadding = internalPadding
	)
}
