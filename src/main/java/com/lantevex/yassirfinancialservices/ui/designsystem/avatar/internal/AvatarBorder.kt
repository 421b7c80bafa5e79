package com.lantevex.yassirfinancialservices.ui.designsystem.avatar.internal

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.lantevex.yassirfinancialservices.ui.designsystem.elevation.focusElevation
import com.lantevex.yassirfinancialservices.ui.designsystem.elevation.model.FocusElevationState

/**
 * Describes the border (or elevation) treatment applied around the avatar.
 */
sealed interface AvatarBorder {
    /** Renders a solid colored border with a fixed width. */
    data class Border(
        val color: Color
    ) : AvatarBorder

    /** Renders elevation shadows using the provided [FocusElevationState]. */
    data class Elevation(
        val state: FocusElevationState
    ) : AvatarBorder {

        /**
         * An unfocused avatar maps to Transparent rather than None, so the focusElevation modifier
         * stays in the chain in both states.
         */
        constructor(isFocused: Boolean) : this(
            if (isFocused) FocusElevationState.Focused else FocusElevationState.Transparent
        )
    }

    /** Does not draw any border or elevation. */
    data object None : AvatarBorder
}
/**
 * Modifier shorthand to apply an [AvatarBorder] to a composable.
 */
internal fun Modifier.avatarBorder(avatarBorder: AvatarBorder): Modifier = then(
    when (avatarBorder) {
        is AvatarBorder.Border -> Modifier.border(
            width = 4.dp,
            color = avatarBorder.color,
            shape = CircleShape
        )

        is AvatarBorder.Elevation -> Modifier.focusElevation(
            shape = CircleShape,
            state = avatarBorder.state
        )

        // Returning the bare Modifier makes then() a no-op, so the receiver chain passes through
        // unchanged.
        AvatarBorder.None -> Modifier
    }
)
