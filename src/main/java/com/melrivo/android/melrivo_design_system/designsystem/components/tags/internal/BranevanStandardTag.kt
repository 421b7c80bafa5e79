/*
 * Renders one tag. It picks the color keys for the normal or alternative state and turns them into
 * concrete colors. It then draws a clipped, padded background box holding an optional leading icon
 * and an optional one-line text. The optional shadow is chained before the clip and background.
 * Padding, icon size and typography all come from the passed style.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.tags.internal

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.components.elevation.model.ElevationStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.elevation.model.ShadowPosition
import com.melrivo.android.melrivo_design_system.designsystem.constants.ShapeConstants
import com.melrivo.android.melrivo_design_system.designsystem.modifier.elevation
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.android.melrivo_design_system.designsystem.typography.MelrivoTypography
import com.melrivo.android.melrivo_design_system.designsystem.typography.fromToken

/**
 * Internal component for Standard Tag.
 *
 * Displays a chip with static color scheme, elevation option, single icon, and single text.
 */
@Composable
internal fun BranevanStandardTag(
    modifier: Modifier = Modifier,
    style: StandardTagStyle,
    isElevated: Boolean = false,
    isAlternativeStyle: Boolean = false,
    text: String? = null,
    @DrawableRes startIconResId: Int? = null,
    typography: MelrivoTypography = MelrivoTheme.typography,
    colors: MelrivoColorScheme = MelrivoTheme.colors,
) {
    // Only keys are chosen here; they become real colors in the next step, against the passed
    // scheme.
    val stateColorTokens = style.stateColors.getColorKeysForState(isAlternativeStyle)
    val colorScheme = stateColorTokens.toIconTagColors(colors)
    // The secondary background only applies to elevated alternative tags, and only when it is defined
    val appliedBackgroundColor =
        (
            if (isElevated && isAlternativeStyle) {
                colorScheme.secondaryBackgroundColor
            } else {
                null
            }
        ) ?: colorScheme.backgroundColor
    // Modifier order: the caller's modifier, then the optional shadow, then the clip, background
    // and padding. The background is therefore drawn inside the rounded shape, and the padding
    // sits inside the background.
    Box(
        modifier =
            modifier
                .then(
                    if (isElevated) {
                        // The shadow uses a circle shape while the clip uses the rounded tag
                        // shape.
                        Modifier.elevation(
                            style = ElevationStyle.Light2,
                            shape = CircleShape,
                            shadowPosition = ShadowPosition.Bottom,
                        )
                    } else {
                        // A bare Modifier adds nothing, so the chain is unchanged for flat tags.
                        Modifier
                    },
                ).clip(tagShape)
                .background(appliedBackgroundColor)
                .padding(
                    horizontal = style.paddings.horizontal,
                    vertical = style.paddings.vertical,
                ),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The gap after the icon is only needed when text follows. An icon with text "New"
            // gets style.paddings.content as end padding, while an icon with null or empty text
            // gets 0.dp.
            val startPaddingAdjustment =
                if (text.isNullOrEmpty()) {
                    0.dp
                } else {
                    style.paddings.content
                }

            // Skipped when no resource id is given; the icon has no content description and is
            // tinted with the resolved icon color.
            startIconResId?.let {
                Icon(
                    painter = painterResource(id = startIconResId),
                    contentDescription = null,
                    modifier =
                        Modifier
                            .padding(end = startPaddingAdjustment)
                            .size(style.iconSize),
                    tint = colorScheme.iconColor,
                )
            }

            // Only null skips the text, so an empty string still adds a Text, though with no icon
            // gap; maxLines = 1 keeps the tag to a single row.
            text?.let {
                Text(
                    text = text,
                    modifier = Modifier,
                    color = colorScheme.titleColor,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    style = typography.fromToken(style.typographyKey),
                )
            }
        }
    }
}

/**
 * Top-level value, so one shape built from the constant corner size is shared by every call.
 */
private val tagShape = RoundedCornerShape(ShapeConstants.tagRoundedCornerSize)
