/*
 * Renders one fixed-width, clickable tab label for a horizontally scrolling tab row, with styling
 * that depends on whether the tab is enabled and active. A single `when` picks the label color
 * key, typography key and background modifier. The Text then resolves those keys through the
 * supplied typography and color scheme. A preview shows the active state with an indicator.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.tab.internal.horizontal

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.lantevex.yassirfinancialservices.ui.designsystem.colors.fromToken
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.MelrivoColorScheme
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.MelrivoColorSchemeKey
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.fromToken
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.MelrivoTypography
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.tokens.TypographyKey

/**
 * Passed to the Int overload of RoundedCornerShape, so it is a percentage: 50 rounds each end into
 * a full semicircle, giving a pill shape.
 */
const val CORNER: Int = 50

@Composable
fun MelrivoTabElementScrollable(
    onClick: () -> Unit,
    text: String,
    enabled: Boolean,
    isActive: Boolean,
    noIndicator: Boolean = true,
    typography: MelrivoTypography = MelrivoTheme.typography,
    colors: MelrivoColorScheme = MelrivoTheme.colors,
) {
    // These three vals have no initializer, so Kotlin requires every `when` branch below to assign
    // all of them exactly once.
    val labelColorKey: MelrivoColorSchemeKey
    val typographyKey: TypographyKey
    val background: Modifier

    when {
        // Checked first, so a disabled tab gets the disabled style even when isActive is true.
        !enabled -> {
            labelColorKey = MelrivoColorSchemeKey.LabelNeutralDisabled
            typographyKey = TypographyKey.BodySmallRegular
            background = Modifier.background(MelrivoTheme.colors.surfaceNeutralDefault)
        }

        isActive -> {
            typographyKey = TypographyKey.BodySmallSemiBold
            // With an indicator, the active state is shown by the primary label color alone.
            // Without one, the label stays neutral and the pill background marks it instead.
            labelColorKey = if (!noIndicator) MelrivoColorSchemeKey.LabelPrimary
                        else MelrivoColorSchemeKey.LabelNeutralDefault
            // Clipping before the background keeps the fill inside the rounded shape.
            background = if (noIndicator) Modifier
                .clip(RoundedCornerShape(CORNER))
                .background(MelrivoTheme.colors.surfacePrimaryContainer)
            else Modifier.background(MelrivoTheme.colors.surfaceNeutralDefault)
        }

        else -> {
            typographyKey = TypographyKey.BodySmallRegular
            labelColorKey = MelrivoColorSchemeKey.LabelNeutralDefault
            background = Modifier.background(MelrivoTheme.colors.surfaceNeutralDefault)
        }
    }
    // Remembered so the same source survives recomposition. Together with `indication = null`,
    // taps trigger onClick with no ripple, and only while enabled.
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier = Modifier
            .background(MelrivoTheme.colors.surfaceNeutralDefault)
            .width(96.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled
            ) { onClick() },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(8.dp))
        // The state background comes first in the chain, so the padding sits inside the colored
        // area and the pill wraps the label with 16dp on each side.
        Text(
            text = text,
            modifier = background
                .wrapContentWidth()
                .padding(vertical = 8.dp, horizontal = 16.dp),
            style = typography.fromToken(typographyKey),
            color = colors.fromToken(labelColorKey),
            textAlign = TextAlign.Center,
            maxLines = 1
        )
        Spacer(modifier = Modifier.height(8.dp))
    }

}

@Preview
@Composable
fun previewMelrivoTabElementN(){
    // Active with noIndicator false, so the preview shows the primary label color on the plain
    // neutral background, without the pill.
    MelrivoTabElementScrollable(
        onClick = {},
        text = "tab1",
        enabled = true,
        isActive = true,
        noIndicator = false,
        typography = MelrivoTheme.typography,
        colors = MelrivoTheme.colors,
    )
}
