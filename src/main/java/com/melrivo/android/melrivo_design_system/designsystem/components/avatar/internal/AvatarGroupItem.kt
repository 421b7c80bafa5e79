/*
 * Holds one group avatar's data: its type, an optional name, image drawable or URL, and an icon
 * defaulting to ic_user.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.avatar.internal

import androidx.annotation.DrawableRes
import com.melrivo.android.melrivo_design_system.designsystem.R

data class AvatarGroupItem(
    val avatarType: AvatarType,
    val name: String? = null,
    @DrawableRes val iconRes: Int = R.drawable.ic_user,
    @DrawableRes val imageRes: Int? = null,
    val imageUrl: String? = null
)
