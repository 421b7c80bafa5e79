/*
 * Supplies the checked entries of the checkbox color-key table: getInteractionStateColors returns
 * this object for Selected, and getColorsKeys then picks one of its three sets by interaction
 * state. It holds color scheme keys only, not resolved colors.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.style

import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorSchemeKey

/**
 * Color keys for a checked checkbox, one set per interaction state. The pressed set keeps the icon
 * key distinct from the container key.
 */
internal object CheckboxSelectedColors : CheckboxInteractionStateColors {

	override val default = CheckboxColorKeys(
		backgroundColorKey = MelrivoColorSchemeKey.SurfaceNeutralDefault,
		iconColorKey = MelrivoColorSchemeKey.LabelPrimary,
		outlineColorKey = MelrivoColorSchemeKey.LabelPrimary,
		titleTextColorKey = MelrivoColorSchemeKey.LabelNeutralDefault,
		descriptionTextColorKey = MelrivoColorSchemeKey.LabelNeutralAlternative
	)

	/**
	 * Pressed differs from default only in the outline key, which moves from LabelPrimary to
	 * LabelNeutralDefault; background, icon and both text keys stay the same.
	 */
	override val pressed = CheckboxColorKeys(
		backgroundColorKey = MelrivoColorSchemeKey.SurfaceNeutralDefault,
		iconColorKey = MelrivoColorSchemeKey.LabelPrimary,
		outlineColorKey = MelrivoColorSchemeKey.LabelNeutralDefault,
		titleTextColorKey = MelrivoColorSchemeKey.LabelNeutralDefault,
		descriptionTextColorKey = MelrivoColorSchemeKey.LabelNeutralAlternative
	)

	/**
	 * Disabled swaps roles: the background takes a label key and the icon a surface key, while
	 * title and description share LabelNeutralDisabled.
	 */
	override val disabled = CheckboxColorKeys(
		backgroundColorKey = MelrivoColorSchemeKey.LabelNeutralDisabled,
		iconColorKey = MelrivoColorSchemeKey.SurfaceNeutralAlternative,
		outlineColorKey = MelrivoColorSchemeKey.OutlineDefault,
		titleTextColorKey = MelrivoColorSchemeKey.LabelNeutralDisabled,
		descriptionTextColorKey = MelrivoColorSchemeKey.LabelNeutralDisabled
	)
}
