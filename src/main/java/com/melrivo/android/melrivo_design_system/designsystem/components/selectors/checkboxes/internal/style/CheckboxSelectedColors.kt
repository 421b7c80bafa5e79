package com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.style

import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorSchemeKey

/**
 * Color keys for a checked checkbox, one set per interaction state. The pressed set uses the same
 * key for container and icon.
 */
internal object CheckboxSelectedColors : CheckboxInteractionStateColors {

	override val default = CheckboxColorKeys(
		containerColorKey = MelrivoColorSchemeKey.SurfaceNeutralDefault,
		iconColorKey = MelrivoColorSchemeKey.LabelPrimary,
		outlineColorKey = MelrivoColorSchemeKey.LabelPrimary,
		titleColorKey = MelrivoColorSchemeKey.LabelNeutralDefault,
		descriptionColorKey = MelrivoColorSchemeKey.LabelNeutralAlternative
	)

	override val pressed = CheckboxColorKeys(
		containerColorKey = MelrivoColorSchemeKey.SurfaceNeutralDefault,
		iconColorKey = MelrivoColorSchemeKey.SurfaceNeutralDefault,
		outlineColorKey = MelrivoColorSchemeKey.LabelNeutralDefault,
		titleColorKey = MelrivoColorSchemeKey.LabelNeutralDefault,
		descriptionColorKey = MelrivoColorSchemeKey.LabelNeutralAlternative
	)

	/**
	 * Container, title and description all share LabelNeutralDisabled, so the whole disabled row
	 * uses one tone.
	 */
	override val disabled = CheckboxColorKeys(
		containerColorKey = MelrivoColorSchemeKey.LabelNeutralDisabled,
		iconColorKey = MelrivoColorSchemeKey.SurfaceNeutralAlternative,
		outlineColorKey = MelrivoColorSchemeKey.OutlineDefault,
		titleColorKey = MelrivoColorSchemeKey.LabelNeutralDisabled,
		descriptionColorKey = MelrivoColorSchemeKey.LabelNeutralDisabled
	)
}
