/*
 * Renders one top-up method row: a tinted icon on the left, then a bold title with a single-line
 * description under it, all read from a TopUpMethodUi value. Text colors, spacing and typography
 * come from MelrivoTheme, and the icon tint is looked up from a color scheme key through
 * fromToken. Three previews wrap the row in PreviewBox, which gives it a neutral surface
 * background.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.topup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.melrivo.android.melrivo_design_system.R as CoreR
import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorSchemeKey
import com.melrivo.android.melrivo_design_system.designsystem.colors.fromToken
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

/**
 * The title, description and iconResId fields are resource ids, so each one is resolved to a
 * string or painter during composition. The caller's modifier is applied only to the outer Row,
 * and the inner elements use their own modifiers.
 */
@Composable
fun TopUpMethodView(
    modifier: Modifier = Modifier,
    methodUi: TopUpMethodUi,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null contentDescription keeps accessibility services from announcing the icon, so the
        // title text is what describes the row.
        Icon(
            painter = painterResource(id = methodUi.iconResId),
            contentDescription = null,
            tint = MelrivoTheme.colors.fromToken(methodUi.iconTintKey),
        )
        // The start padding of spacing2 is the only gap between the icon and the text column.
        Column(
            modifier = Modifier.padding(start = MelrivoTheme.spacing.spacing2),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                modifier = Modifier,
                text = stringResource(id = methodUi.title),
                color = MelrivoTheme.colors.labelNeutralDefault,
                style = MelrivoTheme.typography.bodyLargeBold,
            )
            // Only the description is limited to one line with an ellipsis, so a long description
            // cannot make the row taller. The title has no maxLines, so it can still wrap.
            Text(
                modifier = Modifier.padding(top = MelrivoTheme.spacing.spacing0_5),
                text = stringResource(id = methodUi.description),
                color = MelrivoTheme.colors.labelNeutralAlternative,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MelrivoTheme.typography.bodySmallRegular,
            )
        }
    }
}

/**
 * This preview uses the preselection icon with the primary surface tint, while the other two
 * previews use the secondary tint.
 */
@Preview
@Composable
private fun TopUpMethodViewPreselectionPreview() {
    PreviewBox {
        TopUpMethodView(
            methodUi = TopUpMethodUi(
                iconResId = CoreR.drawable.ic_preselection,
                title = CoreR.string.choose_a_top_up_method,
                description = CoreR.string.choose_from_the_options_below,
                iconTintKey = MelrivoColorSchemeKey.SurfacePrimaryDefault,
            ),
        )
    }
}

@Preview
@Composable
private fun TopUpMethodViewEPaymentPreview() {
    PreviewBox {
        TopUpMethodView(
            methodUi = TopUpMethodUi(
                iconResId = CoreR.drawable.ic_e_payment,
                title = CoreR.string.bank_amp_epayment,
                description = CoreR.string.visa_or_bank_card,
                iconTintKey = MelrivoColorSchemeKey.SurfaceSecondaryDefault,
            ),
        )
    }
}

@Preview
@Composable
private fun TopUpMethodViewAgentPreview() {
    PreviewBox {
        TopUpMethodView(
            methodUi = TopUpMethodUi(
                iconResId = CoreR.drawable.ic_topup_agent,
                title = CoreR.string.topup_agent,
                description = CoreR.string.scan_or_enter_account,
                iconTintKey = MelrivoColorSchemeKey.SurfaceSecondaryDefault,
            ),
        )
    }
}

/**
 * Painting surfaceNeutralDefault behind the content lets the themed label colors show as they
 * would on a real screen. The content is pinned to the top-start corner.
 */
@Composable
private fun PreviewBox(content: @Composable BoxScope.() -> Unit) {
    Box(
        modifier = Modifier.background(MelrivoTheme.colors.surfaceNeutralDefault),
        contentAlignment = Alignment.TopStart,
        content = content
    )
}
