/*
 * Draws a balance amount and its currency symbol in one row, putting the symbol before or after
 * the amount according to the locale's symbol position. The gap between them is wider when the
 * locale data says a space belongs there. When the balance is hidden, the symbol is left out and
 * the amount becomes a fixed mask in the placeholder colour.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.balance.internal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.LayoutDirection
import com.lantevex.yassirfinancialservices.common.utils.locale.getCurrencySymbolPosition
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme
import java.util.Locale

@Composable
internal fun AmountWithSymbol(
    formattedAmount: String,
    currencySymbol: String,
    balanceRevealed: Boolean,
    locale: Locale,
) {
    val currencySymbolLocaleData =
        locale.getCurrencySymbolPosition()

    val currencySymbolMargin =
        if (currencySymbolLocaleData.hasSpace) {
            MelrivoTheme.spacing.xs
        } else {
            MelrivoTheme.spacing.xxs
        }

    // Forcing left-to-right keeps "left side" meaning the start of the Row; under a right-to-left
    // locale the Row would otherwise mirror, and a left-side symbol would end up on the right.
    CompositionLocalProvider(
        LocalLayoutDirection provides LayoutDirection.Ltr,
    ) {
        // Merging descendants makes accessibility services read the symbol and the amount as one
        // node instead of two separate texts.
        Row(
            modifier = Modifier.semantics(mergeDescendants = true) {},
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The symbol is drawn only when the balance is revealed, so a hidden balance shows the
            // mask alone with no leading gap.
            if (currencySymbolLocaleData.isOnLeftSide && balanceRevealed) {
                Text(
                    text = currencySymbol,
                    modifier =
                        Modifier.align(
                            alignment = Alignment.CenterVertically,
                        ),
                    color = MelrivoTheme.colors.labelNeutralDefault,
                    style = MelrivoTheme.typography.heading5,
                )

                Spacer(modifier = Modifier.width(width = currencySymbolMargin))
            }
            // The amount sits on its baseline while the smaller heading5 symbol is centred
            // vertically in the row, so the symbol lines up with the middle of the heading1 amount
            // rather than its baseline.
            Text(
                text = if (balanceRevealed) formattedAmount else CurrencyViewDefaults.HiddenAmount,
                modifier = Modifier.alignByBaseline(),
                color =
                    if (balanceRevealed) {
                        MelrivoTheme.colors.labelNeutralDefault
                    } else {
                        MelrivoTheme.colors.labelNeutralPlaceholder
                    },
                style = MelrivoTheme.typography.heading1,
            )

            // This is the mirror of the left-side branch: here the spacer comes first, so the gap
            // still falls between the amount and the symbol.
            if (!currencySymbolLocaleData.isOnLeftSide && balanceRevealed) {
                Spacer(modifier = Modifier.width(width = currencySymbolMargin))

                Text(
                    text = currencySymbol,
                    modifier = Modifier.align(alignment = Alignment.CenterVertically),
                    color = MelrivoTheme.colors.labelNeutralDefault,
                    style = MelrivoTheme.typography.heading5,
                )
            }
        }
    }
}
