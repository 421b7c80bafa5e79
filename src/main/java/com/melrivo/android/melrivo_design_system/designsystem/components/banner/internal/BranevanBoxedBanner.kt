/*
 * Draws a full-width banner with a rounded border and a background whose colour tokens come from a
 * style chosen by the BannerState. BranevanBoxedBanner builds the shape, the style and an optional
 * two-layer shadow, then lays out a Row. The Row holds a weighted Column of content and,
 * optionally, a clickable trailing icon. The Column shows either a compact form (leading icon plus
 * body text) when elevated, or the full form. The full form stacks the caption, title, body and
 * buttons in that order, adding spacers only between neighbours that are both present.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.banner.internal

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import com.melrivo.android.melrivo_design_system.designsystem.R
import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.colors.fromToken
import com.melrivo.android.melrivo_design_system.designsystem.components.banner.BannerAction
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.MelrivoButtonSize
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.MelrivoStandardButton
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers.toPrimaryStandardButtonStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers.toTextualStandardButtonStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.elevation.model.ElevationStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.elevation.model.ShadowPosition
import com.melrivo.android.melrivo_design_system.designsystem.constants.ShapeConstants
import com.melrivo.android.melrivo_design_system.designsystem.constants.SizeConstants
import com.melrivo.android.melrivo_design_system.designsystem.modifier.elevation
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

@Composable
internal fun BranevanBoxedBanner(
    modifier: Modifier = Modifier,
    state: BannerState,
    label: String? = null,
    bodyText: String? = null,
    captionText: String? = null,
    captionIconRes: Int? = null,
    @DrawableRes leadingIconRes: Int? = null,
    trailingIconRes: Int? = null,
    primaryBannerAction: BannerAction? = null,
    secondaryBannerAction: BannerAction? = null,
    isElevated: Boolean = false,
    colors: MelrivoColorScheme = MelrivoTheme.colors,
    trailingIconOnClick: () -> Unit,
) {
    val shape = RoundedCornerShape(ShapeConstants.bannerCornerSize)
    // The resolved style supplies only colour token keys; the border token is resolved against
    // MelrivoTheme.colors, while the background token is resolved against the colors parameter.
    val boxedBannerStyle = getBoxedBannerStyle(type = state)
    // The two shadows are chained on a RectangleShape, not the rounded banner shape: Light3 casts
    // downward and Light1 casts upward. Without elevation, the plain Modifier keeps the chain a
    // no-op.
    val elevationModifier = if (isElevated) {
        Modifier
            .elevation(
                style = ElevationStyle.Light3,
                shape = RectangleShape,
                shadowPosition = ShadowPosition.Bottom
            )
            .elevation(
                style = ElevationStyle.Light1,
                shape = RectangleShape,
                shadowPosition = ShadowPosition.Top
            )
    } else {
        Modifier
    }

    // This shadows the parameter, so the caller's modifier is applied first and the elevation sits
    // inside it.
    val modifier = modifier.then(elevationModifier)
    // Order matters here: the border is drawn before the clip, the background fills inside the
    // clip, and the spacing2 padding comes last. That makes the padding area share the background
    // colour.
    Row(
        modifier = modifier
            .border(
                width = SizeConstants.size1,
                color = MelrivoTheme.colors.fromToken(boxedBannerStyle.borderColorKey),
                shape = shape
            )
            .clip(shape)
            .background(
                color = colors.fromToken(boxedBannerStyle.backgroundColorKey)
            )
            .fillMaxWidth()
            .padding(MelrivoTheme.spacing.spacing2),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives the content all the width left after the trailing icon is measured, or
        // the whole row when there is no icon.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(MelrivoTheme.spacing.spacing0_5),
            horizontalAlignment = Alignment.Start
        ) {
            // In elevated mode the label, caption, caption icon and both actions are ignored even
            // if passed; only leadingIconRes and bodyText reach the screen.
            if (isElevated) {
                // Render the elevated content.
                BannerElevatedContent(
                    iconRes = leadingIconRes,
                    text = bodyText
                )
            } else {
                // Render the full banner when not elevated.
                BannerContent(
                    label = label,
                    bodyText = bodyText,
                    captionText = captionText,
                    captionIconRes = captionIconRes,
                    leadingIconRes = leadingIconRes,
                    primaryBannerAction = primaryBannerAction,
                    secondaryBannerAction = secondaryBannerAction
                )
            }
        }

        // The icon is pinned to the top of the row rather than centred, has no content
        // description, and forwards taps to trailingIconOnClick. When the resource is null,
        // nothing is drawn and the click handler is never used.
        trailingIconRes?.let {
            Icon(
                painter = painterResource(trailingIconRes),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Top)
                    .clickable { trailingIconOnClick() }
            )
        }
    }
}

@Composable
private fun BannerElevatedContent(
    @DrawableRes iconRes: Int?,
    text: String?,
) {
    // The compact row of the elevated form; either child may be absent, and if both are null the
    // row is empty.
    Row(
        horizontalArrangement = Arrangement.spacedBy(MelrivoTheme.spacing.spacing1),
        verticalAlignment = Alignment.Top
    ) {
        iconRes?.let {
            // The 20-size icon overrides the row's Top alignment with its own vertical centring
            // against the text.
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier
                    .size(SizeConstants.size20)
                    .align(Alignment.CenterVertically)
            )
        }
        text?.let {
            Text(
                text = text,
                color = MelrivoTheme.colors.labelNeutralDefault,
                style = MelrivoTheme.typography.bodySmallRegular
            )
        }
    }
}

/**
 * Emitted straight into the caller's Column, so each child here also gets that Column's spacing0_5
 * gap. CaptionContent, TitleContent and BannerButtons each emit a Row even when all their inputs
 * are null.
 */
@Composable
private fun BannerContent(
    label: String?,
    bodyText: String?,
    captionText: String?,
    captionIconRes: Int?,
    @DrawableRes leadingIconRes: Int?,
    primaryBannerAction: BannerAction?,
    secondaryBannerAction: BannerAction?
) {
    CaptionContent(
        captionIconRes = captionIconRes,
        captionText = captionText
    )
    // The extra gap appears only when a caption part and a label both exist. For example, caption
    // plus label adds spacing0_5 on top of the Column gap, while a caption with no label adds
    // nothing.
    if (captionText != null || captionIconRes != null) {
        if (label != null) Spacer(modifier = Modifier.height(MelrivoTheme.spacing.spacing0_5))
    }
    TitleContent(
        leadingIconRes = leadingIconRes, label = label
    )
    // Same rule between the title and the body: the spacer needs both label and bodyText to be
    // non-null.
    if (label != null) {
        if (bodyText != null) Spacer(modifier = Modifier.height(MelrivoTheme.spacing.spacing0_5))
    }

    bodyText?.let {
        Text(
            text = bodyText,
            color = MelrivoTheme.colors.labelNeutralDefault,
            style = MelrivoTheme.typography.bodySmallRegular
        )
    }

    // A larger spacing1_5 gap separates the text from the buttons, added when at least one action
    // exists.
    if (primaryBannerAction != null || secondaryBannerAction != null) {
        Spacer(modifier = Modifier.height(MelrivoTheme.spacing.spacing1_5))
    }

    BannerButtons(
        primaryBannerAction = primaryBannerAction,
        secondaryBannerAction = secondaryBannerAction
    )
}

/**
 * Title line: a 24-size leading icon aligned to the top of a bodyLargeSemiBold label, so the icon
 * stays at the first line when the label wraps.
 */
@Composable
private fun TitleContent(
    @DrawableRes leadingIconRes: Int?,
    label: String?
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(MelrivoTheme.spacing.spacing1),
        verticalAlignment = Alignment.Top
    ) {
        leadingIconRes?.let {
            Icon(
                painter = painterResource(id = leadingIconRes),
                contentDescription = null,
                modifier = Modifier
                    .size(SizeConstants.size24)
                    .align(Alignment.Top)
            )
        }
        label?.let {
            Text(
                text = label,
                color = MelrivoTheme.colors.labelNeutralDefault,
                style = MelrivoTheme.typography.bodyLargeSemiBold
            )
        }
    }
}

/**
 * Caption line above the title: a 16-size icon vertically centred with bodySmallSemiBold text,
 * separated by spacing0_5.
 */
@Composable
private fun CaptionContent(
    captionIconRes: Int?,
    captionText: String?
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(MelrivoTheme.spacing.spacing0_5),
        verticalAlignment = Alignment.CenterVertically
    ) {
        captionIconRes?.let {
            Icon(
                painter = painterResource(id = captionIconRes),
                contentDescription = null,
                modifier = Modifier
                    .size(SizeConstants.size16)
                    .align(Alignment.CenterVertically)
            )
        }
        captionText?.let {
            Text(
                text = captionText,
                color = MelrivoTheme.colors.labelNeutralDefault,
                style = MelrivoTheme.typography.bodySmallSemiBold
            )
        }
    }
}

/**
 * Primary sits left of secondary. Both use the Small size with expanded = false, and their enabled
 * state and click handler come straight from each BannerAction. The primary gets the primary style
 * and the secondary gets the textual style.
 */
@Composable
private fun BannerButtons(
    primaryBannerAction: BannerAction?,
    secondaryBannerAction: BannerAction?,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(MelrivoTheme.spacing.spacing0_5),
        verticalAlignment = Alignment.Top
    ) {
        primaryBannerAction?.let {
            MelrivoStandardButton(
                text = primaryBannerAction.text,
                style = MelrivoButtonSize.Small.toPrimaryStandardButtonStyle(),
                enabled = primaryBannerAction.isEnabled,
                expanded = false,
                onClick = primaryBannerAction.onClick
            )
        }

        secondaryBannerAction?.let {
            MelrivoStandardButton(
                text = secondaryBannerAction.text,
                style = MelrivoButtonSize.Small.toTextualStandardButtonStyle(),
                enabled = secondaryBannerAction.isEnabled,
                expanded = false,
                onClick = secondaryBannerAction.onClick
            )
        }
    }
}


/**
 * Exercises the full, non-elevated form with every slot filled, so all spacers and both buttons
 * appear.
 */
@Preview
@Composable
private fun BranevanBannerPreview() {
    BranevanBoxedBanner(
        state = BannerState.Positive,
        label = "Label",
        bodyText = "body Text",
        captionText = "Upper Description Text",
        captionIconRes = R.drawable.ic_alert_circle,
        leadingIconRes = R.drawable.ic_alert_circle,
        trailingIconRes = R.drawable.ic_chevron_right,
        primaryBannerAction = BannerAction("Primary Action", true, {}),
        secondaryBannerAction = BannerAction("Secondary Action", true, {}),
        trailingIconOnClick = { }
    )
}

/**
 * Minimal case: only the body text and trailing icon. The trailing lambda binds to
 * trailingIconOnClick, the last parameter, and no spacers are added because the label and actions
 * are absent.
 */
@Preview
@Composable private fun BranevanBannerPreviewPlain() {
    BranevanBoxedBanner(
        state = BannerState.Negative,
        bodyText = "body Text",
        trailingIconRes = R.drawable.ic_chevron_right,
    ) {}
}
