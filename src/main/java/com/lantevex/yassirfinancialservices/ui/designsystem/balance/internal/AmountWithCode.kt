/*
 * Shows a balance as a large amount followed by a smaller currency code, and replaces it with a
 * mask when the balance is hidden.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.balance.internal

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.LayoutDirection
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

// Amount and currency code are always laid out left to right.
@Composable
internal fun AmountWithCode(formattedAmount: String, currencyCode: String, balanceRevealed: Boolean) {
    // Row places children by layout direction, so forcing Ltr keeps the code after the amount even
    // in right-to-left locales.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        // Merge descendants so the amount and code are read as one node.
        Row(
            modifier = Modifier.semantics(mergeDescendants = true) { },
        ) {
            // A hidden balance always shows the same four asterisks in the placeholder colour, so
            // the length of the amount is not exposed.
            Text(
                text = if (balanceRevealed) formattedAmount else "****",
                modifier = Modifier.alignByBaseline(),
                color = if (balanceRevealed) {
                    MelrivoTheme.colors.labelNeutralDefault
                } else {
                    MelrivoTheme.colors.labelNeutralPlaceholder
                },
                style = MelrivoTheme.typography.heading1,
            )
            // A blank code or a hidden balance drops both the spacer and the code, leaving only
            // the amount or the mask.
            if (currencyCode.isNotBlank() && balanceRevealed) {
                Spacer(Modifier.width(MelrivoTheme.spacing.xs))
                // Both texts align by baseline, so the heading5 code sits on the same baseline as
                // the heading1 amount despite the size difference.
                Text(
                    text = currencyCode,
                    modifier = Modifier.alignByBaseline(),
                    color = MelrivoTheme.colors.labelNeutralDefault,
                    style = MelrivoTheme.typography.heading5,
                )
            }
        }
    }
}
