/*
 * Turns an AvatarBorder into a modifier chained after the receiver. None adds nothing, Border
 * draws a circular ring of fixed width in its color, and Elevation applies focusElevation with a
 * circle shape.
 */
@file:JvmName("AvatarBorderKt")

package com.melrivo.android.melrivo_design_system.designsystem.components.avatar.internal

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melrivo.android.melrivo_design_system.designsystem.constants.SizeConstants
import com.melrivo.android.melrivo_design_system.designsystem.modifier.focusElevation

/**
 * The one ring width used by every Border, whatever the avatar size.
 */
private val avatarSmallBorder = SizeConstants.size4

@Composable
internal fun Modifier.avatarBorder(avatarBorder: AvatarBorder): Modifier {
    val additionalModifier = when (val border = avatarBorder) {
        AvatarBorder.None -> Modifier
        is AvatarBorder.Border -> {
            Modifier.border(
                width = avatarSmallBorder,
                color = border.color,
                shape = CircleShape
            )
        }

        is AvatarBorder.Elevation -> Modifier.focusElevation(
            shape = CircleShape,
            state = border.state
        )
    }
    // Appending keeps the caller's earlier modifiers ahead of the border or elevation in the
    // chain.
    return then(additionalModifier)
}
