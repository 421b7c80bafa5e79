/*
 * Draws a circular profile avatar in three forms: initials from a name, a remote image over a
 * placeholder icon, or the icon alone. Each form publishes its ProfileSize's verified-badge size
 * through LocalVerifiedBadgeSize and chooses an outline border only when withBorder is true. Each
 * then hands the size, the caller's modifier, a shared bottom shadow and the badge slot to
 * AvatarLayout. The ProfileSize supplies the outer size, the text style and the icon size, so one
 * value keeps all parts of an avatar in proportion.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.avatar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.lantevex.yassirfinancialservices.ui.designsystem.avatar.internal.AvatarBorder
import com.lantevex.yassirfinancialservices.ui.designsystem.avatar.internal.AvatarLayout
import com.lantevex.yassirfinancialservices.ui.designsystem.avatar.internal.IconContent
import com.lantevex.yassirfinancialservices.ui.designsystem.avatar.internal.ImageContent
import com.lantevex.yassirfinancialservices.ui.designsystem.avatar.internal.InitialsAvatarContent
import com.lantevex.yassirfinancialservices.ui.designsystem.avatar.internal.textStyle
import com.lantevex.yassirfinancialservices.ui.designsystem.elevation.elevation
import com.lantevex.yassirfinancialservices.ui.designsystem.elevation.model.ElevationStyle
import com.lantevex.yassirfinancialservices.ui.designsystem.elevation.model.ShadowPosition
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

@Composable
fun InitialsProfile(
    name: String,
    size: ProfileSize,
    modifier: Modifier = Modifier,
    withBorder: Boolean = false,
    badge: @Composable BoxScope.() -> Unit = {}
) {
    // The badge size is provided around the whole layout, so the badge lambda and anything it
    // composes read the size that matches this profile.
    CompositionLocalProvider(
        LocalVerifiedBadgeSize provides size.verifiedBadgeSize
    ) {
        // The shadow is passed as contentModifier and kept apart from the caller's modifier, so
        // callers never have to add it themselves.
        val elevationModifier = Modifier.shadow()
        // The border colour is read from the theme on each composition; when withBorder is false,
        // AvatarBorder.None is passed instead of a transparent border.
        val border = if (withBorder) {
            AvatarBorder.Border(MelrivoTheme.colors.outlineLow)
        } else {
            AvatarBorder.None
        }
        AvatarLayout(
            size = size.size,
            modifier = modifier,
            contentModifier = elevationModifier,
            border = border,
            badge = badge
        ) {
            // The name is handed over unchanged, and InitialsAvatarContent decides what text is
            // shown, using the text style of the chosen size.
            InitialsAvatarContent(title = name, textStyle = size.textStyle)
        }
    }
}

@Composable
fun ImageProfile(
    imageUrl: String?,
    size: ProfileSize,
    modifier: Modifier = Modifier,
    withBorder: Boolean = false,
    badge: @Composable BoxScope.() -> Unit = {}
) {
    CompositionLocalProvider(
        LocalVerifiedBadgeSize provides size.verifiedBadgeSize
    ) {
        val elevationModifier = Modifier.shadow()
        val border = if (withBorder) {
            AvatarBorder.Border(MelrivoTheme.colors.outlineLow)
        } else {
            AvatarBorder.None
        }
        AvatarLayout(
            size = size.size,
            modifier = modifier,
            contentModifier = elevationModifier,
            border = border,
            badge = badge
        ) {
            // The icon stays underneath as a placeholder while the image loads
            IconContent(size = size.iconSize)
            // When imageUrl is null, ImageContent is not composed at all and only the placeholder
            // icon remains.
            imageUrl?.let {
                ImageContent(imageUrl = it)
            }
        }
    }
}

@Composable
fun IconProfile(
    size: ProfileSize,
    modifier: Modifier = Modifier,
    withBorder: Boolean = false,
    badge: @Composable BoxScope.() -> Unit = {}
) {
    CompositionLocalProvider(
        LocalVerifiedBadgeSize provides size.verifiedBadgeSize
    ) {
        val elevationModifier = Modifier.shadow()
        val border = if (withBorder) {
            AvatarBorder.Border(MelrivoTheme.colors.outlineLow)
        } else {
            AvatarBorder.None
        }
        AvatarLayout(
            size = size.size,
            modifier = modifier,
            contentModifier = elevationModifier,
            border = border,
            badge = badge
        ) {
            // The result is the same as ImageProfile with a null URL, without taking a URL
            // parameter.
            IconContent(size = size.iconSize)
        }
    }
}

/**
 * All three avatars share this one elevation setup of light style 3, a circle shape and a shadow
 * at the bottom, so they look alike.
 */
private fun Modifier.shadow(): Modifier =
    elevation(
        style = ElevationStyle.Light3,
        shape = CircleShape,
        shadowPosition = ShadowPosition.Bottom
    )

@Preview
@Composable
private fun InitialsProfilePreview() {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(32.dp)
    ) {
        // Small and large sizes are shown side by side so that text scaling can be compared.
        InitialsProfile("Jane Doe", size = ProfileSize.Small)
        // The empty badge lambda is the same as the default, so no badge appears even with the
        // border on.
        InitialsProfile("Foo Bar", size = ProfileSize.Large, withBorder = true, badge = {})
    }
}

@Preview
@Composable
private fun ImageProfilePreview() {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(32.dp)
    ) {
        // Both image previews use a null URL, so they render only the placeholder icon and need no
        // image loading.
        ImageProfile(imageUrl = null, size = ProfileSize.Small)
        ImageProfile(imageUrl = null, size = ProfileSize.Large, withBorder = true, badge = {})
    }
}

@Preview
@Composable
private fun IconProfilePreview() {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(32.dp)
    ) {
        IconProfile(size = ProfileSize.Small)
        // The large bordered icon variant shows the outline colour against the shadow.
        IconProfile(size = ProfileSize.Large, withBorder = true, badge = {})
    }
}
