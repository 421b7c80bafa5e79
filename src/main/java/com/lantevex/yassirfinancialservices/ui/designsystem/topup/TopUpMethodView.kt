/*
 * Lays out one top-up method as a row: a tinted icon, then a column with a bold title and a
 * one-line description. Every visual value comes from the TopUpMethodUi passed in. The icon and
 * both strings are resource ids resolved during composition, and the tint is a color-scheme key
 * mapped to a theme color through fromToken. The previews cover the shared TopUpMethodUiItems
 * entries and hand-built instances, each wrapped in PreviewBox.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.topup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.MelrivoColorSchemeKey
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.fromToken
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

@Composable
fun TopUpMethodView(modifier: Modifier = Modifier, methodUi: TopUpMethodUi) {

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // contentDescription is null, so screen readers skip the icon and the title text carries
        // the meaning. The tint key is looked up in the current theme colors at composition.
        Icon(
            painter = painterResource(id = methodUi.iconResId),
            contentDescription = null,
            tint = MelrivoTheme.colors.fromToken(methodUi.iconTintKey)
        )

        // Start padding m separates the text from the icon. Start alignment gives the title and
        // description a shared left edge.
        Column(
            modifier = Modifier.padding(start = MelrivoTheme.spacing.m),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = methodUi.title),
                color = MelrivoTheme.colors.labelNeutralDefault,
                style = MelrivoTheme.typography.bodyLargeBold
            )

            // Held to one line with an ellipsis so a long description never makes the row taller.
            // Inside SelectTopUpMethodCard the available width is the Crossfade weight slot, so
            // that slot decides where truncation begins.
            Text(
                text = stringResource(id = methodUi.description),
                modifier = Modifier.padding(top = MelrivoTheme.spacing.xxs),
                color = MelrivoTheme.colors.labelNeutralAlternative,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MelrivoTheme.typography.bodySmallRegular,
            )
        }
    }
}

/**
 * Shared preselection entry, the same object that SelectTopUpMethodCard's preselection preview
 * uses.
 */
@Preview
@Composable
fun TopUpMethodViewPreviewZero() {
    PreviewBox {
        TopUpMethodView(methodUi = TopUpMethodUiItems.preselection)
    }
}

@Preview
@Composable
fun TopUpMethodViewPreviewOne() {
    PreviewBox {
        TopUpMethodView(methodUi = TopUpMethodUiItems.ePayment)
    }
}

@Preview
@Composable
fun TopUpMethodViewPreviewTwo() {
    PreviewBox {
        TopUpMethodView(methodUi = TopUpMethodUiItems.agent)
    }
}

/**
 * Builds TopUpMethodUi by hand instead of taking it from TopUpMethodUiItems, so the exact icon,
 * strings and tint key are visible here. showBackground draws a preview background behind
 * PreviewBox.
 */
@Preview(showBackground = true)
@Composable
private fun TopUpMethodViewPreselectionPreview() {
    PreviewBox {
        TopUpMethodView(
            methodUi = TopUpMethodUi(
                iconResId = R.drawable.finance_bank_note,
                title = R.string.top_up_payment_method_not_specified_title,
                description = R.string.top_up_payment_method_not_specified_des,
                iconTintKey = MelrivoColorSchemeKey.SurfacePrimaryDefault
            )
        )
    }
}

/**
 * Hand-built e-payment entry, tinted with the positive surface key.
 */
@Preview(showBackground = true)
@Composable
private fun TopUpMethodViewEPaymentPreview() {
    PreviewBox {
        TopUpMethodView(
            methodUi = TopUpMethodUi(
                iconResId = R.drawable.finance_credit_card,
                title = R.string.top_up_e_payment_title,
                description = R.string.top_up_e_payment_desc,
                iconTintKey = MelrivoColorSchemeKey.SurfacePositiveDefault
            )
        )
    }
}

/**
 * Hand-built agent entry, tinted with the secondary alternative surface key.
 */
@Preview(showBackground = true)
@Composable
private fun TopUpMethodViewAgentPreview() {
    PreviewBox {
        TopUpMethodView(
            methodUi = TopUpMethodUi(
                iconResId = R.drawable.finance_coins_hand,
                title = R.string.top_up_agent_title,
                description = R.string.top_up_agent_desc,
                iconTintKey = MelrivoColorSchemeKey.SurfaceSecondaryAlternative
            )
        )
    }
}

/**
 * Paints surfaceNeutralDefault, the same color SelectTopUpMethodCard uses for its card, so each
 * preview shows the row on the surface it normally sits on. Content is anchored to the top start.
 */
@Composable
private fun PreviewBox(content: @Composable BoxScope.() -> Unit) {
    Box(
        modifier = Modifier.background(MelrivoTheme.colors.surfaceNeutralDefault),
        contentAlignment = Alignment.TopStart
    ) {
        content()
    }
}
