/*
 * Renders a full-width banner row whose colors come from a style chosen by BannerState through
 * getFullWidthBannerStyle, with the style's token keys resolved against the given color scheme.
 * The background takes one token, and the icon tint and text take another. An optional drawable
 * goes before the text, and optional paired elevation shadows go ahead of the background in the
 * modifier chain.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.banner.internal

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import com.melrivo.android.melrivo_design_system.designsystem.R
import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.colors.fromToken
import com.melrivo.android.melrivo_design_system.designsystem.components.elevation.model.ElevationStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.elevation.model.ShadowPosition
import com.melrivo.android.melrivo_design_system.designsystem.constants.SizeConstants
import com.melrivo.android.melrivo_design_system.designsystem.modifier.elevation
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

/**
 * BranevanFullWidthBanner Composable
 * Use this to display a full width banner version of branevan.
 * @param modifier Modifier
 * @param text Text
 * @param state BannerState
 * @param isElevated Boolean
 * @param colors MelrivoColorScheme
 * @param iconRes Int?
 */

@Composable
fun BranevanFullWidthBanner(
    modifier: Modifier = Modifier,
    text: String,
    state: BannerState,
    isElevated: Boolean = false,
    colors: MelrivoColorScheme = MelrivoTheme.colors,
    @DrawableRes iconRes: Int? = null,
) {
    // Looked up once per composition; it feeds both the background color and the shared icon/text
    // tint below.
    val fullWidthBannerStyle = getFullWidthBannerStyle(state)

    // The caller's modifier comes first. The background is applied before the padding, so the
    // padded area is also filled with the background color.
    val bannerModifier = modifier
        .then(
            if (isElevated) {
                // When elevated, two elevation modifiers stack on a rectangular shape: Light3 at
                // the bottom and Light1 at the top. Otherwise an empty Modifier leaves the chain
                // unchanged.
                Modifier
                    .elevation(
                        ElevationStyle.Light3,
                        RectangleShape,
                        shadowPosition = ShadowPosition.Bottom
                    )
                    .elevation(
                        ElevationStyle.Light1,
                        RectangleShape,
                        shadowPosition = ShadowPosition.Top
                    )
            } else Modifier
        )
        .background(colors.fromToken(fullWidthBannerStyle.backgroundColorKey))
        .padding(MelrivoTheme.spacing.spacing1_25)
        .fillMaxWidth()

    // Center arrangement keeps the icon and text grouped in the middle of the full-width row,
    // aligned on their vertical centers.
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        modifier = bannerModifier
    ) {
        // With a null iconRes, neither the icon nor its spacer is emitted, so the text alone is
        // centered.
        iconRes?.let {
            // The icon is decorative, with a null content description. It is tinted with the same
            // token as the text, so both share one color for each state.
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier.size(SizeConstants.size16),
                tint = colors.fromToken(fullWidthBannerStyle.textColor)
            )
            Spacer(Modifier.width(MelrivoTheme.spacing.spacing1))
        }

        Text(
            text = text,
            color = colors.fromToken(fullWidthBannerStyle.textColor),
            style = MelrivoTheme.typography.bodySmallSemiBold
        )
    }
}

@Preview
@Composable
private fun BranevanFullWidthBannerPreview() {

    // Only text and state are required. The banner is not elevated and uses the theme colors by
    // default.
    BranevanFullWidthBanner(text = "This is the text of banner.", state = BannerState.Alternative, iconRes = R.drawable.ic_alert_circle)
}
