/*
 * Draws one selectable country entry in a list: a round flag on the left, then the country name
 * stacked above its dial code, all styled from MelrivoTheme. CountryRow reads only the code, name
 * and dial code from the Country it gets, and reports taps through a callback with no arguments,
 * so the caller must already know which country the row stands for.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.countries

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection

import com.lantevex.yassirfinancialservices.ui.designsystem.countries.model.Country
import com.lantevex.yassirfinancialservices.ui.designsystem.flags.CircularFlag
import com.lantevex.yassirfinancialservices.ui.designsystem.flags.model.FlagSize
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

@Composable
fun CountryRow(
    country: Country,
    onCountrySelected: () -> Unit = {}
) {
    // Forcing left-to-right keeps the flag at the start and the text after it even under
    // right-to-left locales, where the Row would otherwise mirror.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Row(
            modifier = Modifier
                .clickable(onClick = onCountrySelected)
                .fillMaxWidth()
                .padding(horizontal = MelrivoTheme.spacing.xl, vertical = MelrivoTheme.spacing.s)
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Takes the first two characters, so "DZ" stays "DZ" and "DZA" becomes "DZ"; a code
            // shorter than two characters throws StringIndexOutOfBoundsException.
            val flagEmoji = country.code.substring(0, 2)
            CircularFlag(
                countryCode = flagEmoji,
                size = FlagSize.ExtraLarge
            )

            Spacer(modifier = Modifier.width(MelrivoTheme.spacing.xs))

            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = country.name,
                    color = MelrivoTheme.colors.labelNeutralDefault,
                    style = MelrivoTheme.typography.bodySmallSemiBold
                )

                Spacer(modifier = Modifier.height(MelrivoTheme.spacing.xxs))

                // The dial code sits under the name in a smaller caption style and the alternative
                // label color, set apart from the semi-bold name.
                Text(
                    text = country.dialCode,
                    color = MelrivoTheme.colors.labelNeutralAlternative,
                    style = MelrivoTheme.typography.captionLargeRegular
                )
            }
        }
    }
}

@Preview
@Composable
private fun LoginCountryRow() {
    // Uses the default no-op callback, so tapping the preview row does nothing.
    CountryRow(
        country = Country(
            "DZ",
            "",
            "Algeria",
            "+213"
        )
    )
}
