/*
 * Builds three circular profile avatars (initials, image and icon) that are assembled the same
 * way. Each one reads its dimensions from a ProfileSize and publishes the two badge sizes as
 * composition locals. It then hands AvatarLayout the avatar size, an optional border, the shared
 * bottom shadow, its own content lambda and the caller's badge slot. The border, when enabled,
 * uses the theme's outlineLow color. The previews show each variant at different sizes, with and
 * without a border and an edit badge.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.avatar

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.melrivo.android.melrivo_design_system.designsystem.R
import com.melrivo.android.melrivo_design_system.designsystem.components.avatar.internal.AvatarBorder
import com.melrivo.android.melrivo_design_system.designsystem.components.avatar.internal.AvatarLayout
import com.melrivo.android.melrivo_design_system.designsystem.components.avatar.internal.IconContent
import com.melrivo.android.melrivo_design_system.designsystem.components.avatar.internal.ImageContent
import com.melrivo.android.melrivo_design_system.designsystem.components.avatar.internal.InitialsAvatarContent
import com.melrivo.android.melrivo_design_system.designsystem.components.avatar.internal.textStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.elevation.model.ElevationStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.elevation.model.ShadowPosition
import com.melrivo.android.melrivo_design_system.designsystem.modifier.elevation
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

@Composable
fun InitialsProfile(
    name: String,
    size: ProfileSize,
    modifier: Modifier = Modifier,
    withBorder: Boolean = false,
    badge: @Composable BoxScope.() -> Unit = {},
) {
    // Anything composed inside this block, including the badge slot, can read these sizes from the
    // locals. A badge therefore sizes itself to this avatar without taking ProfileSize as a
    // parameter, but only while it is composed within this provider.
    CompositionLocalProvider(
        LocalVerifiedBadgeSize provides size.verifiedBadgeSize,
        LocalEditBadgeSize provides size.editBadgeSize,
    ) {
        // The third argument is passed by position between named ones and is the elevation
        // modifier built by Modifier.shadow at the bottom of this file. withBorder = true gives an
        // outlineLow border, and false gives AvatarBorder.None.
        AvatarLayout(
            size = size.size,
            modifier = modifier,
            Modifier.shadow(),
            border = if (withBorder) AvatarBorder.Border(color = MelrivoTheme.colors.outlineLow) else AvatarBorder.None,
            content = {
                InitialsAvatarContent(
                    title = name,
                    textStyle = size.textStyle,
                )
            },
            badge = badge,
        )
    }
}

/**
 * Both image sources are optional. If both are null, only the icon placeholder is composed. If
 * both are set, imageUrl is used and resourceId is ignored.
 */
@Composable
fun ImageProfile(
    modifier: Modifier = Modifier,
    imageUrl: String? = null,
    @DrawableRes resourceId: Int? = null,
    size: ProfileSize,
    withBorder: Boolean = false,
    badge: @Composable BoxScope.() -> Unit = {},
) {
    CompositionLocalProvider(
        LocalVerifiedBadgeSize provides size.verifiedBadgeSize,
        LocalEditBadgeSize provides size.editBadgeSize,
    ) {
        AvatarLayout(
            size = size.size,
            modifier = modifier,
            Modifier.shadow(),
            border = if (withBorder) AvatarBorder.Border(color = MelrivoTheme.colors.outlineLow) else AvatarBorder.None,
            content = {
                IconContent(size.iconSize)
                when {
                    // The icon is composed first in every case, and the chosen image after it. The
                    // when has no else, so with neither source set nothing is added after the
                    // icon.
                    imageUrl != null -> {
                        // Loading of the URL is left to ImageContent. This branch only forwards
                        // the string.
                        ImageContent(
                            imageUrl = imageUrl,
                        )
                    }

                    resourceId != null -> {
                        // A null contentDescription marks the image as decorative.
                        // ContentScale.Crop scales the drawable to cover the whole avatar area
                        // while keeping its aspect ratio, and trims whatever overflows.
                        Image(
                            painter = painterResource(id = resourceId),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop,
                        )
                    }
                }
            },
            badge = badge,
        )
    }
}

/**
 * Uses the same layout path with only the placeholder icon as content, sized by size.iconSize.
 */
@Composable
fun IconProfile(
    size: ProfileSize,
    modifier: Modifier = Modifier,
    withBorder: Boolean = false,
    badge: @Composable BoxScope.() -> Unit = {},
) {
    CompositionLocalProvider(
        LocalVerifiedBadgeSize provides size.verifiedBadgeSize,
        LocalEditBadgeSize provides size.editBadgeSize,
    ) {
        AvatarLayout(
            size = size.size,
            modifier = modifier,
            Modifier.shadow(),
            border = if (withBorder) AvatarBorder.Border(color = MelrivoTheme.colors.outlineLow) else AvatarBorder.None,
            content = {
                IconContent(size.iconSize)
            },
            badge = badge,
        )
    }
}

/**
 * The shadow uses CircleShape, so it follows the round avatar outline rather than a rectangle. It
 * is private, so only the three avatars in this file apply it, all with the same Light3 style and
 * bottom position.
 */
private fun Modifier.shadow(): Modifier = elevation(
    style = ElevationStyle.Light3,
    shape = CircleShape,
    shadowPosition = ShadowPosition.Bottom,
)

// region Preview
@Composable
@PreviewLightDark
private fun InitialsProfilePreview() {
    // The first avatar uses the defaults and the second uses a border and an edit badge, so both
    // look states appear side by side.
    Row(
        horizontalArrangement = Arrangement.spacedBy(MelrivoTheme.spacing.spacing4),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        InitialsProfile(name = "Jane Doe", size = ProfileSize.Small)
        InitialsProfile(
            name = "Foo Bar",
            size = ProfileSize.Large,
            withBorder = true,
            badge = { EditBadge() },
        )
    }
}

@Composable
@PreviewLightDark
private fun ImageProfilePreview() {
    Row(
        horizontalArrangement = Arrangement.spacedBy(MelrivoTheme.spacing.spacing4),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Passes a bundled drawable, which takes the resourceId branch of ImageProfile.
        ImageProfile(
            resourceId = R.drawable.ic_user,
            size = ProfileSize.Small,
        )
        ImageProfile(
            resourceId = R.drawable.ic_user,
            size = ProfileSize.Large,
            withBorder = true,
            badge = { EditBadge() },
        )
    }
}

@Composable
@PreviewLightDark
private fun IconProfilePreview() {
    Row(
        horizontalArrangement = Arrangement.spacedBy(MelrivoTheme.spacing.spacing4),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With no badge argument, the default empty lambda leaves the badge slot blank.
        IconProfile(size = ProfileSize.Small)
        IconProfile(
            size = ProfileSize.Large,
            withBorder = true,
            badge = { EditBadge() },
        )
    }
}

@Composable
@PreviewLightDark
private fun EditIconProfilePreview() {
    Row(
        horizontalArrangement = Arrangement.spacedBy(MelrivoTheme.spacing.spacing4),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        InitialsProfile(name = "Bruno Mars", size = ProfileSize.Small, badge = { EditBadge() })
        // Neither imageUrl nor resourceId is given, so this avatar shows only the icon
        // placeholder.
        ImageProfile(size = ProfileSize.Medium, withBorder = true, badge = { EditBadge() })
        IconProfile(size = ProfileSize.Large, withBorder = true, badge = { EditBadge() })
    }
}
// endregion Preview
