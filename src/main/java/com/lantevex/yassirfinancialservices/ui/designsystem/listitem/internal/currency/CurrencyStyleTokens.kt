/*
 * Holds the fixed style table read by getCurrencyStyle: one size set per transaction type, each
 * with a small and a medium style. Every small style uses BodySmall typography and every medium
 * style uses BodyLarge. The currency part is always the Regular weight, so only the amount's
 * weight, color and decoration tell the types apart.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.listitem.internal.currency

import androidx.compose.ui.text.style.TextDecoration
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.MelrivoColorSchemeKey.LabelNeutralDefault
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.MelrivoColorSchemeKey.LabelNeutralPlaceholder
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.MelrivoColorSchemeKey.LabelPositive
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.tokens.TypographyKey.BodyLargeRegular
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.tokens.TypographyKey.BodyLargeSemiBold
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.tokens.TypographyKey.BodySmallRegular
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.tokens.TypographyKey.BodySmallSemiBold

/*
 * Currency / Amount internal list item design token.
 *
 * This is internal only to the ListItem module.
 *
 * Expose the currency style through the resolver extension on [TransactionType]
 */
internal object CurrencyStyleTokens {
  /**
   * A SemiBold amount in the neutral default color; it matches incoming in weight and differs from
   * it only in color.
   */
  val default = CurrencyStyleSetBySize(
    small = CurrencyStyle(
      currencyTypographyKey = BodySmallRegular,
      amountTypographyKey = BodySmallSemiBold,
      amountColorKey = LabelNeutralDefault
    ),
    medium = CurrencyStyle(
      currencyTypographyKey = BodyLargeRegular,
      amountTypographyKey = BodyLargeSemiBold,
      amountColorKey = LabelNeutralDefault
    )
  )

  /**
   * Differs from default only in the Regular amount weight, so an expense gets no color of its
   * own.
   */
  val expense = CurrencyStyleSetBySize(
    small = CurrencyStyle(
      currencyTypographyKey = BodySmallRegular,
      amountTypographyKey = BodySmallRegular,
      amountColorKey = LabelNeutralDefault
    ),
    medium = CurrencyStyle(
      currencyTypographyKey = BodyLargeRegular,
      amountTypographyKey = BodyLargeRegular,
      amountColorKey = LabelNeutralDefault
    ),
  )

  /**
   * The only set that colors the amount with LabelPositive, keeping the SemiBold weight of
   * default.
   */
  val incoming = CurrencyStyleSetBySize(
    small = CurrencyStyle(
      currencyTypographyKey = BodySmallRegular,
      amountTypographyKey = BodySmallSemiBold,
      amountColorKey = LabelPositive
    ),
    medium = CurrencyStyle(
      currencyTypographyKey = BodyLargeRegular,
      amountTypographyKey = BodyLargeSemiBold,
      amountColorKey = LabelPositive
    )
  )

  /**
   * Uses a Regular amount in the placeholder color, so a pending amount reads lighter than a
   * settled one.
   */
  val pending = CurrencyStyleSetBySize(
    small = CurrencyStyle(
      currencyTypographyKey = BodySmallRegular,
      amountTypographyKey = BodySmallRegular,
      amountColorKey = LabelNeutralPlaceholder
    ),
    medium = CurrencyStyle(
      currencyTypographyKey = BodyLargeRegular,
      amountTypographyKey = BodyLargeRegular,
      amountColorKey = LabelNeutralPlaceholder
    )
  )

  /**
   * The only set that overrides amountDecoration, striking through the amount but not the
   * currency; every other set keeps the default TextDecoration.None.
   */
  val cancelled = CurrencyStyleSetBySize(
    small = CurrencyStyle(
      currencyTypographyKey = BodySmallRegular,
      amountTypographyKey = BodySmallRegular,
      amountColorKey = LabelNeutralDefault,
      amountDecoration = TextDecoration.LineThrough
    ),
    medium = CurrencyStyle(
      currencyTypographyKey = BodyLargeRegular,
      amountTypographyKey = BodyLargeRegular,
      amountColorKey = LabelNeutralDefault,
      amountDecoration = TextDecoration.LineThrough
    )
  )
}
