/*
 * Lays out the update prompt as a centered column of an illustration, a title and a description,
 * with 8 dp gaps between them. The title and description default to the mandatory-update strings
 * from resources. Callers can reuse the layout with other text by passing their own strings.
 */
package com.lantevex.yassirfinancialservices.screen.update.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

/**
 * The defaults are resolved during composition because stringResource is composable, and passing
 * explicit strings skips the lookup.
 */
@Composable
fun UpdateDescription(
    modifier: Modifier = Modifier,
    title: String =
        stringResource(
            R.string.mandatory_update_title,
        ),
    description: String =
        stringResource(
            R.string.mandatory_update_description,
        ),
) {
    // The theme's horizontal padding is chained after the caller's modifier, so it applies inside
    // any size or offset the caller sets.
    Column(
        modifier =
            modifier
                .padding(
                    horizontal = MelrivoTheme.spacing.l,
                ),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The null content description marks the illustration as decorative, so accessibility
        // services skip it.
        Image(
            painter =
                painterResource(
                    R.drawable.general_update,
                ),
            contentDescription = null,
        )
        Text(
            text = title,
            color =
                MelrivoTheme
                    .colors
                    .labelNeutralDefault,
            style =
                MelrivoTheme
                    .typography
                    .heading4,
            textAlign =
                TextAlign
                    .Center,
        )
        // The alternative label colour and the smaller body style make the description read as
        // secondary to the title.
        Text(
            text = description,
            color =
                MelrivoTheme
                    .colors
                    .labelNeutralAlternative,
            style =
                MelrivoTheme
                    .typography
                    .bodySmallRegular,
            textAlign =
                TextAlign
                    .Center,
        )
    }
}
