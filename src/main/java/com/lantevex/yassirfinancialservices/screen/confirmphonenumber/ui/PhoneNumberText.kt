/*
 * Shows a phone number as a plus-prefixed country code plus the national number, masked by
 * formatNumber to its last NOT_HIDDEN_DIGITS characters, with an optional underlined change link
 * beside it.
 */
package com.lantevex.yassirfinancialservices.screen.confirmphonenumber.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.LayoutDirection
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

private const val NOT_HIDDEN_DIGITS = 3

@Composable
fun PhoneNumberText(
    countryCode: String,
    nationalNumber: String,
    modifier: Modifier = Modifier,
    onChangeClick: (() -> Unit)? = null,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The phone number is always shown left-to-right, even in RTL locales.
        CompositionLocalProvider(
            LocalLayoutDirection provides LayoutDirection.Ltr,
        ) {
            // Weight 1f gives the number all leftover row width, pushing the change link to the
            // row's end edge.
            Text(
                text = "+$countryCode ${nationalNumber.formatNumber()}",
                modifier = Modifier.weight(1f),
                color = MelrivoTheme.colors.labelNeutralDefault,
                style = MelrivoTheme.typography.bodyLargeBold,
            )
        }
        // The link is shown only when a callback is passed; otherwise the number is read-only.
        if (onChangeClick != null) {
            // Role.Button reports the clickable link as a button to accessibility services.
            Text(
                text = stringResource(R.string.onboarding_change),
                modifier = Modifier.clickable(role = Role.Button, onClick = onChangeClick),
                color = MelrivoTheme.colors.labelNeutralDefault,
                style = MelrivoTheme.typography.bodySmallRegular,
                textDecoration = TextDecoration.Underline,
            )
        }
    }
}

// Masks every character with '*' except the last NOT_HIDDEN_DIGITS ones.
fun String.formatNumber(): String {
    // takeLast returns the whole string when it is shorter than three characters, so "12" stays
    // "12" and an empty string stays empty.
    val lastDigits = takeLast(NOT_HIDDEN_DIGITS)
    val coveredDigits = buildString {
        // Star count is length minus kept characters: "0612345678" gives seven stars, then "678".
        repeat(this@formatNumber.length - lastDigits.length) { append("*") }
        append(lastDigits)
    }
    return coveredDigits
}
