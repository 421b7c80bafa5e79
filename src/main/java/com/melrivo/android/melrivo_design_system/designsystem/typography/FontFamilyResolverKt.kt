/*
 * Maps each FontFamilyKey to its family in the FontFamily object. The when has no else, so a new
 * key fails compilation until it gets a branch.
 */
package com.melrivo.android.melrivo_design_system.designsystem.typography

import com.melrivo.android.melrivo_design_system.designsystem.typography.tokens.FontFamilyKey

/**
 * Resolves a [FontFamilyKey] to a concrete [androidx.compose.ui.text.font.FontFamily].
 */
internal fun getFontFamily(key: FontFamilyKey): androidx.compose.ui.text.font.FontFamily = when (key) {
    FontFamilyKey.Gellix -> FontFamily.Gellix
    FontFamilyKey.TheSansArab -> FontFamily.TheSansArab
}
