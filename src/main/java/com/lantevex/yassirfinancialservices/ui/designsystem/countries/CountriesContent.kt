/*
 * Lays out a country picker: a centered title, a divider, a scrolling list of CountryRow entries,
 * and a disclaimer, all styled from MelrivoTheme. The caller supplies the countries and gets back
 * whichever one the user taps through onCountrySelected. The list is shown in the order given, and
 * this code keeps no selection state of its own. A preview renders two sample countries.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.countries

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.countries.model.Country
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

/**
 * The modifier parameter applies only to the outer Column, and every child builds its own
 * Modifier, so caller padding or size never reaches the children directly.
 */
@Composable
fun CountriesContent(
    modifier: Modifier = Modifier,
    countries: List<Country>,
    onCountrySelected: (Country) -> Unit
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = stringResource(R.string.countries_title),
            modifier = Modifier.padding(
                top = MelrivoTheme.spacing.l,
                bottom = MelrivoTheme.spacing.m
            ),
            style = MelrivoTheme.typography.heading5,
            color = MelrivoTheme.colors.labelNeutralDefault,
            textAlign = TextAlign.Center
        )

        Divider(
            color = MelrivoTheme.colors.surfaceNeutralAlternative,
        )

        // Each of the three spacers puts the navigation bar inset before its fixed height, so each
        // one adds the inset plus the height. With spacing.s, the total is the inset plus s.
        Spacer(
            modifier = Modifier
                .navigationBarsPadding()
                .height(MelrivoTheme.spacing.s)
        )

        // Only this list scrolls, and the title, divider and disclaimer stay outside it.
        LazyColumn(modifier = Modifier.padding(horizontal = MelrivoTheme.spacing.m)) {
            // Rows are tracked by position because no key is given. Each lambda captures its own
            // country, so CountryRow's callback takes no argument.
            items(countries) { country ->
                CountryRow(
                    country = country,
                    onCountrySelected = { onCountrySelected(country) }
                )
            }
        }

        Spacer(
            modifier = Modifier
                .navigationBarsPadding()
                .height(MelrivoTheme.spacing.l)
        )

        // TextAlign.Start aligns the lines inside the text, while the Column still centers the
        // text block.
        Text(
            text = stringResource(id = R.string.countries_disclaimer),
            modifier = Modifier.padding(horizontal = MelrivoTheme.spacing.m),
            style = MelrivoTheme.typography.captionLargeRegular,
            color = MelrivoTheme.colors.labelNeutralAlternative,
            textAlign = TextAlign.Start
        )

        Spacer(
            modifier = Modifier
                .navigationBarsPadding()
                .height(MelrivoTheme.spacing.s)
        )
    }
}

/**
 * Renders the content twice, once in the light theme and once in the dark theme.
 */
@PreviewLightDark
@Composable
fun CountriesContentPreview() {
    CountriesContent(
        countries = listOf(
            Country(
                code = "DZ",
                code3 = "DZA",
                name = "Algeria",
                dialCode = "+213"
            ),
            Country(
                code = "TN",
                code3 = "TUN",
                name = "Tunisia",
                dialCode = "+216"
            )
        ),
        onCountrySelected = {}
    )
}
