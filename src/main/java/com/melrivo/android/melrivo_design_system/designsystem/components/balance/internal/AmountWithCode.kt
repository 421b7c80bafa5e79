/*
 * Shows a balance amount, or a fixed mask when the balance is hidden, followed by an optional
 * currency code. Both texts use theme colours and typography and share one baseline.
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

import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

/**
 * Renders the formatted monetary amount paired with its currency code. The content is always laid out
 * left-to-right via `LocalLayoutDirection`, regardless of the app language.
 */
@Composable
internal fun AmountWithCode(
    formattedAmount: String,
    currencyCode: String,
    balanceRevealed: Boolean,
) {
    // Forcing Ltr keeps the amount to the left of the code even when the surrounding layout is
    // right-to-left.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        // Merging descendants makes accessibility services treat the amount and code as one node,
        // so they are announced together.
        Row(
            modifier = Modifier.semantics(mergeDescendants = true) { },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Masked state shows asterisks in place of the amount and hides the currency code.
            val displayedAmount = if (!balanceRevealed) "****" else formattedAmount
            // Both texts use alignByBaseline, so heading1 and the smaller heading5 share a
            // baseline rather than lining up by their tops.
            Text(
                text = displayedAmount,
                modifier = Modifier.alignByBaseline(),
                color =
                    if (balanceRevealed) MelrivoTheme.colors.labelNeutralDefault
                    else MelrivoTheme.colors.labelNeutralPlaceholder,
                style = MelrivoTheme.typography.heading1,
            )

            // A blank code such as " " adds nothing, leaving the amount alone.
            if (currencyCode.isNotBlank() && balanceRevealed) {
                // The spacer sits inside the condition so no trailing gap remains when the code is
                // hidden.
                Spacer(modifier = Modifier.width(MelrivoTheme.spacing.spacing1))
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
