package com.lantevex.yassirfinancialservices.ui.designsystem.typography

import com.lantevex.yassirfinancialservices.ui.designsystem.typography.tokens.FontFamilyKey

/**
 * Resolves a Compose font family from a [FontFamilyKey] token value.
 *
 * This resolver acts as the bridge between the token system (which only carries keys)
 * and the composition layer (which needs actual font family instances).
 * Add a new branch here whenever a new [FontFamilyKey] entry is created.
 *
 * @param key A [FontFamilyKey] token value.
 * @return The corresponding font family defined in [FontFamily].
 */
fun getFontFamily(key: FontFamilyKey): androidx.compose.ui.text.font.FontFamily = when (key) {
    // This `when` has no else branch, so a new FontFamilyKey entry stops compilation until it gets
    // its own branch here.
    FontFamilyKey.Gellix -> FontFamily.Gellix
    FontFamilyKey.TheSansArab -> FontFamily.TheSansArab
}
