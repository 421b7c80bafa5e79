package com.melrivo.android.melrivo_design_system.designsystem.components.avatar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melrivo.android.melrivo_design_system.designsystem.components.avatar.internal.AvatarGroupItem
import com.melrivo.android.melrivo_design_system.designsystem.components.avatar.internal.BranevanAvatarGroup

/**
 * Public entry point that hands every argument unchanged to BranevanAvatarGroup. Every avatar in the
 * group uses the default Large size unless told otherwise.
 */
@Composable
fun AvatarGroup(
    modifier: Modifier = Modifier,
    avatars: List<AvatarGroupItem>,
    size: AvatarSize = AvatarSize.Large,
) {
    BranevanAvatarGroup(modifier, avatars, size)
}
