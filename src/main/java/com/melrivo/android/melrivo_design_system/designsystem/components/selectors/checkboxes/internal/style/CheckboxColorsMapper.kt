/*
 * Turns a set of color keys into concrete colors by looking up each of the five keys in the given
 * scheme with fromToken; each key fills the color field of the same name, so the scheme decides
 * the actual values.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.style

import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.colors.fromToken

internal fun CheckboxColorKeys.toCheckboxColors(
    colors: MelrivoColorScheme,
) = CheckboxColors(
    iconColor = colors.fromToken(iconColorKey),
    backgroundColor = colors.fromToken(backgroundColorKey),
    outlineColor = colors.fromToken(outlineColorKey),
    titleTextColor = colors.fromToken(titleTextColorKey),
    descriptionTextColor = colors.fromToken(descriptionTextColorKey),
)
