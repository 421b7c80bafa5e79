/*
 * Draws two to eight avatars in one row, each shifted left in proportion to its position so that
 * neighbours overlap. The chosen AvatarSize sets three things: the overlap step, the row height,
 * and the size passed to each avatar. Each item's avatarType decides whether it is drawn by
 * ImageAvatar, InitialsAvatar or IconAvatar. A private sample composable builds a full group of
 * eight.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.avatar.internal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.melrivo.android.melrivo_design_system.designsystem.R
import com.melrivo.android.melrivo_design_system.designsystem.components.avatar.AvatarSize
import com.melrivo.android.melrivo_design_system.designsystem.components.avatar.IconAvatar
import com.melrivo.android.melrivo_design_system.designsystem.components.avatar.ImageAvatar
import com.melrivo.android.melrivo_design_system.designsystem.components.avatar.InitialsAvatar
import com.melrivo.android.melrivo_design_system.designsystem.constants.SizeConstants
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

/**
 * Melrivo BranevanAvatarGroup component
 */
@Composable
fun BranevanAvatarGroup(
    modifier: Modifier = Modifier,
    avatars: List<AvatarGroupItem>,
    size: AvatarSize = AvatarSize.Large
) {
    // Overlap step per avatar, read from the theme spacing tokens. ExtraSmall and Small share the
    // same step.
    val offset = when(size) {
        AvatarSize.ExtraSmall -> MelrivoTheme.spacing.spacing0_5
        AvatarSize.Small -> MelrivoTheme.spacing.spacing0_5
        AvatarSize.Medium -> MelrivoTheme.spacing.spacing1
        AvatarSize.Large -> MelrivoTheme.spacing.spacing1_5
    }
    // Row height for each size, so the group's height follows the avatar size.
    val groupSize = when(size) {
        AvatarSize.ExtraSmall -> SizeConstants.size34
        AvatarSize.Small -> SizeConstants.size40
        AvatarSize.Medium -> SizeConstants.size48
        AvatarSize.Large -> SizeConstants.size56
    }
    Row(
        modifier = modifier
            .height(groupSize)
            .padding(start = 4.dp).wrapContentSize().wrapContentSize(Alignment.CenterStart).fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // Only groups of 2 to 8 items are drawn. An empty list, a single item or more than eight
        // items leave the row empty, with its height still reserved.
        if (avatars.size > 1 && avatars.size <=8) {
            // Items are laid out in list order, so each later avatar is drawn over the one before
            // it where they overlap.
            avatars.forEachIndexed { index, avatarGroupItem ->
                Box(
                    modifier = Modifier
                        .offset(x = -offset * (index)),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Each item's type picks the renderer and the fields it reads. Fields meant
                    // for the other types are ignored.
                    when (avatarGroupItem.avatarType) {
                        // Both imageUrl and imageRes are passed on, and ImageAvatar decides how
                        // they are used.
                        AvatarType.IMAGE -> ImageAvatar(
                            imageUrl = avatarGroupItem.imageUrl,
                            resourceId = avatarGroupItem.imageRes,
                            size = size
                        )

                        // A missing name is passed as an empty string.
                        AvatarType.INITIALS -> InitialsAvatar(
                            name = avatarGroupItem.name.orEmpty(),
                            size = size
                        )

                        AvatarType.ICON -> IconAvatar(
                            size = size,
                            iconRes = avatarGroupItem.iconRes
                        )
                    }
                }

            }
        }
    }
}

/**
 * Sample group of eight mixed items, the largest count that the size check still draws.
 */
@Composable
private fun MyAvatarGroupExample() {
    val size = AvatarSize.Large
    BranevanAvatarGroup(
        avatars = listOf(
            AvatarGroupItem(
                avatarType = AvatarType.IMAGE,
                imageRes = R.drawable.flag_south_africa_circle
            ),
            AvatarGroupItem(
                avatarType = AvatarType.INITIALS,
                name = "John Doe"
            ),
            AvatarGroupItem(
                avatarType = AvatarType.ICON,
                iconRes = R.drawable.ic_user
            ),
            AvatarGroupItem(
                avatarType = AvatarType.ICON,
                iconRes = R.drawable.ic_user
            ),
            AvatarGroupItem(
                avatarType = AvatarType.ICON,
                iconRes = R.drawable.ic_user
            ),
            AvatarGroupItem(
                avatarType = AvatarType.ICON,
                iconRes = R.drawable.ic_user
            ),
            AvatarGroupItem(
                avatarType = AvatarType.ICON,
                iconRes = R.drawable.ic_user
            ),
            AvatarGroupItem(
                avatarType = AvatarType.ICON,
                iconRes = R.drawable.ic_user
            ),
        ),
        size = size
    )
}
