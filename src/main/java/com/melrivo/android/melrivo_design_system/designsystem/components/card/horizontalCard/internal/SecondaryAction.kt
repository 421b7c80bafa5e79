/*
 * Describes the secondary action a horizontal card can show. Three data classes hold the display
 * settings and callbacks for a text button, an icon button or a stepper, and None means no action.
 * Because the class is sealed, a when over it can cover every case without an else branch.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.card.horizontalCard.internal

import androidx.compose.ui.unit.Dp
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.IncrementButtonType
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.MelrivoButtonSize
import com.melrivo.android.melrivo_design_system.designsystem.components.elevation.model.ElevationStyle

sealed class SecondaryAction {

    data class Button(
        val text: String,
        val enabled: Boolean = true,
        val loading: Boolean = false,
        val startIconResId: Int? = null,
        val endIconResId: Int? = null,
        val size: MelrivoButtonSize = MelrivoButtonSize.Medium,
        val onClick: () -> Unit,
    ) : SecondaryAction()

    /**
     * Enabled and clickable are two separate flags; a null elevationStyle, iconSize or
     * contentDescription leaves that setting unspecified.
     */
    data class IconButton(
        val iconResId: Int,
        val enabled: Boolean = true,
        val clickable: Boolean = true,
        val elevationStyle: ElevationStyle? = null,
        val isShadowOnTop: Boolean = false,
        val iconSize: Dp? = null,
        val contentDescription: String? = null,
        val size: MelrivoButtonSize = MelrivoButtonSize.Medium,
        val onClick: () -> Unit,
    ) : SecondaryAction()

    /**
     * By default the value starts at 1 with a minimum of 1, and a null bound is left unset. Both
     * callbacks default to no-ops, so callers may omit them.
     */
    data class IncrementButton(
        val type: IncrementButtonType = IncrementButtonType.Animated(),
        val enabled: Boolean = true,
        val defaultValue: Int = 1,
        val minValue: Int? = 1,
        val maxValue: Int? = null,
        val onTrashClicked: () -> Unit = {},
        val onValueChanged: (Int) -> Unit = {}
    ) : SecondaryAction()

    /**
     * A single shared instance, so it can be matched by identity.
     */
    data object None : SecondaryAction()
}
