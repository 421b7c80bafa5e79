/*
 * Declares the label tokens that a floating action button style must provide. They are keys naming
 * a typography entry and color scheme entries, not concrete fonts or colors.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.fab

import com.lantevex.yassirfinancialservices.ui.designsystem.colors.MelrivoColorSchemeKey
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.tokens.TypographyKey

/** Floating Action Button label style contract. */
interface FloatingActionButtonLabelStyle {
    val labelTypographyKey: TypographyKey
    val enabledLabelColorKey: MelrivoColorSchemeKey
    /**
     * Kept apart from the enabled key so a disabled label can name its own color entry.
     */
    val disabledLabelColorKey: MelrivoColorSchemeKey
}
