package com.melrivo.android.melrivo_design_system.designsystem.components.listitem.internal.currency

import androidx.compose.ui.text.style.TextDecoration

import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorSchemeKey
import com.melrivo.android.melrivo_design_system.designsystem.typography.tokens.TypographyKey

/**
 * Style properties for currency display in list items.
 * Defines typography and colors for currency symbol and amount.
 *
 * @property currencyTypographyKey Typography key for the currency symbol.
 * @property amountTypographyKey Typography key for the amount.
 * @property amountColorKey Color key for the amount.
 * @property currencyColorKey Color key for the currency symbol.
 * @property amountDecoration Text decoration for the amount (e.g., None).
 */
internal data class CurrencyStyle(
    val currencyTypographyKey: TypographyKey,
    val amountTypographyKey: TypographyKey,
    val amountColorKey: MelrivoColorSchemeKey,
    val currencyColorKey: MelrivoColorSchemeKey,
    val amountDecoration: TextDecoration = TextDecoration.None
)
