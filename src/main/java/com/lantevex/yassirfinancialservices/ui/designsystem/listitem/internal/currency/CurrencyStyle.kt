package com.lantevex.yassirfinancialservices.ui.designsystem.listitem.internal.currency

import androidx.compose.ui.text.style.TextDecoration
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.MelrivoColorSchemeKey
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.tokens.TypographyKey

/*
 * Currency / Amount style used only internally by the [getCurrencyStyle] extension in the
 * [currency] package.
 */
internal data class CurrencyStyle(
  val currencyTypographyKey: TypographyKey,
  val amountTypographyKey: TypographyKey,
  val amountColorKey: MelrivoColorSchemeKey,
  val amountDecoration: TextDecoration = TextDecoration.None
)
