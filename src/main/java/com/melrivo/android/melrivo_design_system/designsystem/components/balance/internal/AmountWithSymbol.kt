/*
 * Lays out a balance amount and its currency symbol in one row. The locale decides whether the
 * symbol goes before or after the amount, and whether the gap between them is wide or narrow. When
 * the balance is hidden, the symbol and the gap are dropped, and a masked placeholder in the
 * placeholder color replaces the amount. The row is always laid out left to right.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.balance.internal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.LayoutDirection
import com.melrivo.android.melrivo_design_system.designsystem.components.util.config.locale.getCurrencySymbolPosition
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import java.util.Locale

@Composable
internal fun AmountWithSymbol(
    formattedAmount: String,
    currencySymbol: String,
    balanceRevealed: Boolean,
    locale: Locale,
) {
    val currencySymbolPosition = locale.getCurrencySymbolPosition()
    // The gap is only placed beside a shown symbol, so it never takes space while the balance is
    // hidden. A locale whose position has a space gets the wider spacing1; any other locale gets
    // the narrower spacing0_5.
    val spaceWidth =
        if (currencySymbolPosition.hasSpace) {
            MelrivoTheme.spacing.spacing1
        } else {
            MelrivoTheme.spacing.spacing0_5
        }
    // Symbol placement is driven by the locale, not by the layout direction
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        // Merging descendants makes accessibility services read the symbol and the amount as one
        // item rather than two.
        Row(
            modifier = Modifier.semantics(mergeDescendants = true) {},
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // At most one of the two symbol branches runs: the left one when the symbol is on the
            // left, the right one otherwise, and neither when the balance is hidden.
            if (currencySymbolPosition.isOnLeftSide && balanceRevealed) {
                Text(
                    text = currencySymbol,
                    color = MelrivoTheme.colors.labelNeutralDefault,
                    style = MelrivoTheme.typography.heading5,
                    modifier =
                        Modifier.align(
                            Alignment.CenterVertically,
                        ),
                )
                Spacer(Modifier.width(spaceWidth))
            }
            // The amount aligns by baseline, while the smaller heading5 symbol is centered
            // vertically against the row's height.
            Text(
                text = if (balanceRevealed) formattedAmount else CurrencyViewDefaults.HiddenAmount,
                color =
                    if (balanceRevealed) {
                        MelrivoTheme.colors.labelNeutralDefault
                    } else {
                        MelrivoTheme.colors.labelNeutralPlaceholder
                    },
                style = MelrivoTheme.typography.heading1,
                modifier =
                    Modifier.alignByBaseline(),
            )
            // The spacer comes before the symbol here, so the gap still sits between the amount
            // and the symbol.
            if (!currencySymbolPosition.isOnLeftSide && balanceRevealed) {
                Spacer(Modifier.width(spaceWidth))
                Text(
                    text = currencySymbol,
                    color = MelrivoTheme.colors.labelNeutralDefault,
                    style = MelrivoTheme.typography.heading5,
                    modifier =
                        Modifier.align(
                            Alignment.CenterVertically,
                        ),
                )
            }
        }
    }
}
