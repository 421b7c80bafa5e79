/*
 * Builds the parts of a shop card in Compose: a text block with a title, an optional side element
 * and an optional description, then an image area that dims and shows a centered tag when
 * disabled, then helpers that draw a tag, an icon button or an avatar. Each part reads only its
 * own arguments and the theme, and none of them holds state. The enabled flag only changes colors,
 * the overlay and whether the tag shows. The three render helpers draw nothing when given null, so
 * callers can pass optional details straight through without checking them first.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.card.internal.shopCard

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

import com.melrivo.android.melrivo_design_system.designsystem.R
import com.melrivo.android.melrivo_design_system.designsystem.common.internal.LeadingElementType
import com.melrivo.android.melrivo_design_system.designsystem.components.avatar.AvatarSize
import com.melrivo.android.melrivo_design_system.designsystem.components.avatar.IconAvatar
import com.melrivo.android.melrivo_design_system.designsystem.components.avatar.ImageAvatar
import com.melrivo.android.melrivo_design_system.designsystem.components.avatar.InitialsAvatar
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.ButtonType
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.IconButtonDetails
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.MelrivoButtonSize
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.MelrivoIconButton
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers.getIconButtonStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.card.ShopCardDetails
import com.melrivo.android.melrivo_design_system.designsystem.components.card.horizontalCard.internal.ImageContent
import com.melrivo.android.melrivo_design_system.designsystem.components.tags.MelrivoTagSize
import com.melrivo.android.melrivo_design_system.designsystem.components.tags.internal.BranevanStandardTag
import com.melrivo.android.melrivo_design_system.designsystem.components.tags.internal.StandardTagStyleTokens
import com.melrivo.android.melrivo_design_system.designsystem.components.tags.internal.TagDetails
import com.melrivo.android.melrivo_design_system.designsystem.components.tags.internal.TagStyle
import com.melrivo.android.melrivo_design_system.designsystem.constants.SizeConstants
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

/**
 * Lays out a title row with an optional description under it. Whenever isEnabled is false, every
 * text in the block, and the icon too, turns labelNeutralDisabled.
 */
@Composable
internal fun ShopCardDetailsLayout(shopCardDetails: ShopCardDetails, isEnabled: Boolean) {
    Column {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(SizeConstants.size2),
        ) {
            // The title wraps to at most two lines. The side element follows it in the same row,
            // spaced by size2.
            Text(
                text = shopCardDetails.text,
                style = MelrivoTheme.typography.bodyLargeSemiBold,
                color = if (isEnabled) {
                    MelrivoTheme.colors.labelNeutralDefault
                } else {
                    MelrivoTheme.colors.labelNeutralDisabled
                },
                maxLines = 2,
            )

            // The weighted spacer takes the leftover width and pushes the side element and its
            // label to the row's end. When isDirectlyAdjacent is true there is no spacer, so they
            // sit right after the title with only the size2 gap between them.
            if (!shopCardDetails.sideElement.isDirectlyAdjacent) {
                Spacer(modifier = Modifier.weight(1f))
            }

            // Only IconWithLabel and MelrivoLogo draw anything here. Every other SideElement falls
            // to else and adds nothing to the row.
            when (val details = shopCardDetails.sideElement) {
                is SideElement.IconWithLabel -> {
                    Icon(
                        modifier = Modifier.size(SizeConstants.size12),
                        painter = painterResource(details.iconResId),
                        contentDescription = null,
                        tint = if (isEnabled) {
                            // When enabled, the icon keeps the surrounding content color instead
                            // of a theme label color.
                            LocalContentColor.current
                        } else {
                            MelrivoTheme.colors.labelNeutralDisabled
                        },
                    )
                }

                is SideElement.MelrivoLogo -> Image(
                    painter = painterResource(R.drawable.ic_melrivo_logo),
                    contentDescription = null,
                )

                else -> Unit
            }

            (shopCardDetails.sideElement as? SideElement.IconWithLabel)
                ?.iconLabel
                ?.let {
                    // The label comes from a safe cast, so it shows only for IconWithLabel with a
                    // non-null iconLabel. It sits after the icon in the same spaced row.
                    Text(
                        text = it,
                        style = MelrivoTheme.typography.bodySmallRegular,
                        color = if (isEnabled) {
                            MelrivoTheme.colors.labelNeutralDefault
                        } else {
                            MelrivoTheme.colors.labelNeutralDisabled
                        },
                    )
                }
        }

        // The description is drawn only when desc is non-null. It uses the alternative label
        // color, which sets it apart from the title.
        shopCardDetails.desc?.let {
            Text(
                text = it,
                style = MelrivoTheme.typography.bodySmallRegular,
                color = if (isEnabled) {
                    MelrivoTheme.colors.labelNeutralAlternative
                } else {
                    MelrivoTheme.colors.labelNeutralDisabled
                },
            )
        }
    }
}

/**
 * A fixed-height box with rounded corners that stacks its layers in the order they are drawn: the
 * picture, then a full-size overlay, then an optional tag on top.
 */
@Composable
internal fun ShopCardImageSection(
    imageUrl: String? = null,
    resId: Int? = null,
    isEnabled: Boolean,
    disabledTag: TagDetails? = null,
) {

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(SizeConstants.size166)
            .clip(shape = RoundedCornerShape(SizeConstants.size8)),
        contentAlignment = Alignment.TopStart,

        ) {

        // If both imageUrl and resId are given, imageUrl wins and resId is used only when imageUrl
        // is null. With both null, no picture is drawn and the overlay still fills the box.
        if (imageUrl != null) ImageContent(
            modifier = Modifier.fillMaxSize(), imageUrl
        )
        else if (resId != null) Image(
            modifier = Modifier.fillMaxSize(),
            painter = painterResource(resId),
            contentDescription = null,
            contentScale = ContentScale.Crop
        )

        // The overlay is always present. It is transparent when enabled. When disabled it is the
        // surface color at half alpha, and because it is drawn after the picture it dims it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    if (isEnabled) {
                        Color.Transparent
                    } else {
                        MelrivoTheme.colors.surfaceNeutralDefault.copy(alpha = 0.5f)
                    },
                )
        )

        // The tag shows only when the section is disabled and disabledTag is non-null. It is
        // centered, uses the Neutral style and is not elevated, and it comes after the overlay so
        // it is not dimmed.
        if (!isEnabled) {
            disabledTag?.let {
                renderTag(
                    details = disabledTag,
                    modifier = Modifier
                        .align(Alignment.Center),
                    tagStyle = TagStyle.Neutral,
                    isElevated = false,
                )
            }
        }
    }
}

/**
 * Draws nothing for null details. Every tag drawn here is Medium size, whatever tagStyle is
 * passed.
 */
@Composable
internal fun renderTag(
    details: TagDetails?,
    modifier: Modifier = Modifier,
    tagStyle: TagStyle,
    isElevated: Boolean = true,
    isAlternativeStyle: Boolean = false,
) {
    details?.run {
        // The detail's own modifier comes first and the caller's comes after it. For example, the
        // Center alignment from ShopCardImageSection is added after any modifiers the TagDetails
        // already carries.
        val updatedModifier = details.modifier
            .then(modifier)
        // The style is looked up from tagStyle at Medium size. text and startIconResId come from
        // the TagDetails receiver through run.
        BranevanStandardTag(
            modifier = updatedModifier,
            style = StandardTagStyleTokens.getStyleBySize(
                tagStyle = tagStyle,
                MelrivoTagSize.Medium,
            ),
            text = text,
            startIconResId = startIconResId,
            isElevated = isElevated,
            isAlternativeStyle = isAlternativeStyle,
        )
    }
}

/**
 * Draws nothing for null details. Every button drawn here uses the Small Secondary icon button
 * style.
 */
@Composable
internal fun renderIconButton(
    details: IconButtonDetails?,
) {
    details?.run {
        // enabled is fixed to true here and no enabled flag is read from the details. clickable,
        // onClick, the icon and the description all come from the details.
        MelrivoIconButton(
            modifier = details.modifier,
            onClick = details.onClick,
            iconResId = details.iconResId,
            enabled = true,
            clickable = details.clickable,
            style = MelrivoButtonSize.Small.getIconButtonStyle(buttonType = ButtonType.Secondary),
            contentDescription = details.contentDescription,
        )
    }
}

/**
 * Draws a Medium avatar for the three handled LeadingElementType kinds. Null, or any other kind,
 * falls to else and draws nothing.
 */
@Composable
internal fun renderAvatar(
    type: LeadingElementType?,
) {
    // Each branch adds spacing0_5 top padding after the type's own modifier. The ImageAvatar
    // branch passes no badge or focus state, unlike the icon and initials branches.
    when (type) {
        is LeadingElementType.IconAvatar -> IconAvatar(
            size = AvatarSize.Medium,
            modifier = type.modifier.padding(top = MelrivoTheme.spacing.spacing0_5),
            iconRes = type.iconRes,
            badge = type.badge,
            isFocused = type.isFocused,
        )

        is LeadingElementType.ImageAvatar -> ImageAvatar(
            modifier = type.modifier.padding(top = MelrivoTheme.spacing.spacing0_5),
            imageUrl = type.imageUrl,
            resourceId = type.resourceId,
            size = AvatarSize.Medium,
        )

        is LeadingElementType.InitialsAvatar -> InitialsAvatar(
            size = AvatarSize.Medium,
            modifier = type.modifier.padding(top = MelrivoTheme.spacing.spacing0_5),
            name = type.name,
            badge = type.badge,
            isFocused = type.isFocused,
        )

        else -> Unit
    }
}
