/*
 * Provides three public avatar composables that are built the same way. Each publishes its size's
 * online-indicator and verified-badge dimensions through composition locals. Each then hands
 * AvatarLayout a frame size, a focus-dependent elevation border and a badge slot, and supplies
 * only the inner content. The variants differ only in that content: initials text, an image from a
 * URL or drawable, or an icon. Private previews render each variant at Small, Medium and Large,
 * with focus and badge combinations.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.avatar

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import com.melrivo.android.melrivo_design_system.designsystem.R
import com.melrivo.android.melrivo_design_system.designsystem.components.avatar.internal.AvatarBorder
import com.melrivo.android.melrivo_design_system.designsystem.components.avatar.internal.AvatarLayout
import com.melrivo.android.melrivo_design_system.designsystem.components.avatar.internal.IconContent
import com.melrivo.android.melrivo_design_system.designsystem.components.avatar.internal.ImageContent
import com.melrivo.android.melrivo_design_system.designsystem.components.avatar.internal.InitialsAvatarContent
import com.melrivo.android.melrivo_design_system.designsystem.components.avatar.internal.textStyle
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

/**
 * The name goes to InitialsAvatarContent unchanged as its title, so any shortening into initials
 * happens there.
 */
@Composable
fun InitialsAvatar(
    name: String,
    size: AvatarSize,
    modifier: Modifier = Modifier,
    isFocused: Boolean = false,
    badge: @Composable BoxScope.() -> Unit = {}
) {
    // The size values are provided around the whole layout so that badge content composed in the
    // slot can read dimensions matching this avatar instead of taking a size argument.
    CompositionLocalProvider(
        LocalOnlineIndicatorSize provides size.onlineIndicatorSize,
        LocalVerifiedBadgeSize provides size.verifiedBadgeSize
    ) {
        AvatarLayout(
            modifier = modifier,
            size = size.size,
            border = AvatarBorder.Elevation(isFocused),
            badge = badge
        ) {
            // Text style comes from the AvatarSize, so the text scales together with the frame.
            InitialsAvatarContent(
                title = name,
                textStyle = size.textStyle,
            )
        }
    }
}

/**
 * The size parameter has no default and sits after defaulted ones, so callers pass it by name, as
 * the previews do.
 */
@Composable
fun ImageAvatar(
    modifier: Modifier = Modifier,
    imageUrl: String? = null,
    @DrawableRes resourceId: Int? = null,
    size: AvatarSize,
    isFocused: Boolean = false,
    badge: @Composable BoxScope.() -> Unit = {}
) {
    CompositionLocalProvider(
        LocalOnlineIndicatorSize provides size.onlineIndicatorSize,
        LocalVerifiedBadgeSize provides size.verifiedBadgeSize
    ) {
        AvatarLayout(
            modifier = modifier,
            size = size.size,
            border = AvatarBorder.Elevation(isFocused),
            badge = badge
        ) {
            // The URL takes precedence: if both imageUrl and resourceId are given, only the URL is
            // shown. With neither, the generic user icon is used.
            if (imageUrl != null) {
                ImageContent(imageUrl = imageUrl)
            } else if (resourceId != null) {
                // fillMaxSize with Crop fills the whole frame and crops images whose aspect ratio
                // differs rather than letterboxing them. The null description marks the image as
                // decorative.
                Image(
                    modifier = Modifier.fillMaxSize(),
                    painter = painterResource(id = resourceId),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                )
            } else {
                // This fallback uses the same icon size and default drawable as IconAvatar, so
                // ImageAvatar(size = X) with no sources looks like IconAvatar(size = X).
                IconContent(
                    size = size.iconSize,
                    iconRes = R.drawable.ic_user
                )
            }
        }
    }
}

/**
 * The iconRes parameter defaults to the generic user drawable, so only size is required.
 */
@Composable
fun IconAvatar(
    size: AvatarSize,
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int = R.drawable.ic_user,
    isFocused: Boolean = false,
    badge: @Composable BoxScope.() -> Unit = {}
) {
    CompositionLocalProvider(
        LocalOnlineIndicatorSize provides size.onlineIndicatorSize,
        LocalVerifiedBadgeSize provides size.verifiedBadgeSize
    ) {
        // Content is passed as a named argument here, which behaves the same as the
        // trailing-lambda form in the other two variants.
        AvatarLayout(
            size = size.size,
            border = AvatarBorder.Elevation(isFocused),
            modifier = modifier,
            badge = badge,
            content = {
                IconContent(
                    size = size.iconSize,
                    iconRes = iconRes
                )
            }
        )
    }
}

//region Previews
@Preview(showBackground = true)
@Composable
private fun InitialsAvatarPreview() {
    // Vertical centring keeps the three differently sized avatars aligned on one axis, with a
    // spacing4 gap between them.
    Row(
        horizontalArrangement = Arrangement.spacedBy(MelrivoTheme.spacing.spacing4),
        verticalAlignment = Alignment.CenterVertically
    ) {
        InitialsAvatar(
            name = "Jane Doe",
            size = AvatarSize.Small
        )
        // This entry shows focus, which changes the elevation border, together with an online
        // badge on the Medium size.
        InitialsAvatar(
            name = "Jane",
            size = AvatarSize.Medium,
            isFocused = true,
            badge = {
                OnlineIndicatorBadge(true)
            }
        )
        InitialsAvatar(
            name = "Foo Bar",
            size = AvatarSize.Large,
            badge = {
                VerifiedBadge()
            }
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun ImageAvatarPreview() {
    Row(
        horizontalArrangement = Arrangement.spacedBy(MelrivoTheme.spacing.spacing4),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // These previews pass only resourceId, so they exercise the drawable branch and not the
        // URL or fallback branches.
        ImageAvatar(
            resourceId = R.drawable.flag_south_africa_circle,
            size = AvatarSize.Small
        )
        ImageAvatar(
            resourceId = R.drawable.flag_south_africa_circle,
            size = AvatarSize.Medium,
            isFocused = true,
            badge = {
                OnlineIndicatorBadge(true)
            }
        )
        ImageAvatar(
            resourceId = R.drawable.flag_south_africa_circle,
            size = AvatarSize.Large,
            badge = {
                VerifiedBadge()
            }
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun IconAvatarPreview() {
    Row(
        horizontalArrangement = Arrangement.spacedBy(MelrivoTheme.spacing.spacing4),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconAvatar(
            size = AvatarSize.Small
        )
        IconAvatar(
            size = AvatarSize.Medium,
            isFocused = true,
            badge = {
                OnlineIndicatorBadge(true)
            }
        )
        IconAvatar(
            size = AvatarSize.Large,
            badge = {
                VerifiedBadge()
            }
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun CustomIconAvatarPreview() {
    Row(
        horizontalArrangement = Arrangement.spacedBy(MelrivoTheme.spacing.spacing4),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The iconRes passed here equals the default, so this preview renders the same as
        // IconAvatarPreview while going through the explicit parameter.
        IconAvatar(
            size = AvatarSize.Small,
            iconRes = R.drawable.ic_user
        )
        IconAvatar(
            size = AvatarSize.Medium,
            iconRes = R.drawable.ic_user,
            isFocused = true,
            badge = {
                OnlineIndicatorBadge(true)
            }
        )
        IconAvatar(
            size = AvatarSize.Large,
            iconRes = R.drawable.ic_user,
            badge = {
                VerifiedBadge()
            }
        )
    }
}
//endregion
