/*
 * Holds fixed style tables for currency amounts in list items: one CurrencyStyleSetBySize per
 * transaction state plus a disabled set, each with a small and a medium variant. The resolver only
 * looks these up by type and size and adds no logic of its own. Small variants use BodySmall
 * typography keys and medium variants use BodyLarge keys. The currency symbol is Regular in every
 * set, and the sets differ only in the amount's weight, the colors and the decoration.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.listitem.internal.currency

import androidx.compose.ui.text.style.TextDecoration

import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorSchemeKey
import com.melrivo.android.melrivo_design_system.designsystem.typography.tokens.TypographyKey

/**
 * Each set is a val in an object, so it is built once on first access and shared by every caller;
 * CurrencyStyle has only val properties.
 */
internal object CurrencyStyleTokens {
    /**
     * Default has a SemiBold amount, and both parts use the neutral default color; it gets no
     * decoration because it relies on the CurrencyStyle default.
     */
    val default = CurrencyStyleSetBySize(
        small = CurrencyStyle(
            currencyTypographyKey = TypographyKey.BodySmallRegular,
            amountTypographyKey = TypographyKey.BodySmallSemiBold,
            amountColorKey = MelrivoColorSchemeKey.LabelNeutralDefault,
            currencyColorKey = MelrivoColorSchemeKey.LabelNeutralDefault
        ),
        medium = CurrencyStyle(
            currencyTypographyKey = TypographyKey.BodyLargeRegular,
            amountTypographyKey = TypographyKey.BodyLargeSemiBold,
            amountColorKey = MelrivoColorSchemeKey.LabelNeutralDefault,
            currencyColorKey = MelrivoColorSchemeKey.LabelNeutralDefault
        )
    )

    /**
     * Expense differs from default only in the amount weight, which is Regular instead of
     * SemiBold; the neutral colors are the same.
     */
    val expense = CurrencyStyleSetBySize(
        small = CurrencyStyle(
            currencyTypographyKey = TypographyKey.BodySmallRegular,
            amountTypographyKey = TypographyKey.BodySmallRegular,
            amountColorKey = MelrivoColorSchemeKey.LabelNeutralDefault,
            currencyColorKey = MelrivoColorSchemeKey.LabelNeutralDefault
        ),
        medium = CurrencyStyle(
            currencyTypographyKey = TypographyKey.BodyLargeRegular,
            amountTypographyKey = TypographyKey.BodyLargeRegular,
            amountColorKey = MelrivoColorSchemeKey.LabelNeutralDefault,
            currencyColorKey = MelrivoColorSchemeKey.LabelNeutralDefault
        )
    )

    /**
     * Incoming keeps the SemiBold amount from default but colors only the amount with
     * LabelPositive, while the symbol stays neutral.
     */
    val incoming = CurrencyStyleSetBySize(
        small = CurrencyStyle(
            currencyTypographyKey = TypographyKey.BodySmallRegular,
            amountTypographyKey = TypographyKey.BodySmallSemiBold,
            amountColorKey = MelrivoColorSchemeKey.LabelPositive,
            currencyColorKey = MelrivoColorSchemeKey.LabelNeutralDefault
        ),
        medium = CurrencyStyle(
            currencyTypographyKey = TypographyKey.BodyLargeRegular,
            amountTypographyKey = TypographyKey.BodyLargeSemiBold,
            amountColorKey = MelrivoColorSchemeKey.LabelPositive,
            currencyColorKey = MelrivoColorSchemeKey.LabelNeutralDefault
        )
    )

    /**
     * Pending shows a Regular amount in the placeholder color, while the symbol keeps the neutral
     * default color.
     */
    val pending = CurrencyStyleSetBySize(
        small = CurrencyStyle(
            currencyTypographyKey = TypographyKey.BodySmallRegular,
            amountTypographyKey = TypographyKey.BodySmallRegular,
            amountColorKey = MelrivoColorSchemeKey.LabelNeutralPlaceholder,
            currencyColorKey = MelrivoColorSchemeKey.LabelNeutralDefault
        ),
        medium = CurrencyStyle(
            currencyTypographyKey = TypographyKey.BodyLargeRegular,
            amountTypographyKey = TypographyKey.BodyLargeRegular,
            amountColorKey = MelrivoColorSchemeKey.LabelNeutralPlaceholder,
            currencyColorKey = MelrivoColorSchemeKey.LabelNeutralDefault
        )
    )

    /**
     * Cancelled is the only set that strikes through the amount, in both sizes; otherwise it
     * matches expense.
     */
    val cancelled = CurrencyStyleSetBySize(
        small = CurrencyStyle(
            currencyTypographyKey = TypographyKey.BodySmallRegular,
            amountTypographyKey = TypographyKey.BodySmallRegular,
            amountColorKey = MelrivoColorSchemeKey.LabelNeutralDefault,
            currencyColorKey = MelrivoColorSchemeKey.LabelNeutralDefault,
            amountDecoration = TextDecoration.LineThrough
        ),
        medium = CurrencyStyle(
            currencyTypographyKey = TypographyKey.BodyLargeRegular,
            amountTypographyKey = TypographyKey.BodyLargeRegular,
            amountColorKey = MelrivoColorSchemeKey.LabelNeutralDefault,
            currencyColorKey = MelrivoColorSchemeKey.LabelNeutralDefault,
            amountDecoration = TextDecoration.LineThrough
        )
    )

    /**
     * Disabled grays both the amount and the symbol and sets TextDecoration.None explicitly.
     * Because the resolver checks the disabled state first, a disabled cancelled item shows no
     * strike-through.
     */
    val disabled = CurrencyStyleSetBySize(
        small = CurrencyStyle(
            currencyTypographyKey = TypographyKey.BodySmallRegular,
            amountTypographyKey = TypographyKey.BodySmallRegular,
            amountColorKey = MelrivoColorSchemeKey.LabelNeutralDisabled,
            currencyColorKey = MelrivoColorSchemeKey.LabelNeutralDisabled,
            amountDecoration = TextDecoration.None
        ),
        medium = CurrencyStyle(
            currencyTypographyKey = TypographyKey.BodyLargeRegular,
            amountTypographyKey = TypographyKey.BodyLargeRegular,
            amountColorKey = MelrivoColorSchemeKey.LabelNeutralDisabled,
            currencyColorKey = MelrivoColorSchemeKey.LabelNeutralDisabled,
            amountDecoration = TextDecoration.None
        )
    )
}
