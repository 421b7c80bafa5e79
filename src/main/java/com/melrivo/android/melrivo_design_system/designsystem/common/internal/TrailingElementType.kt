/*
 * Describes what can sit at the trailing end of a shared component as plain data: each variant
 * bundles its own modifier, display state and callbacks, and holds no logic. Because the class is
 * sealed, a when over it can cover all eight variants without an else branch. Since these are data
 * classes, equality also compares the lambda fields.
 */
package com.melrivo.android.melrivo_design_system.designsystem.common.internal

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.ButtonType
import com.melrivo.android.melrivo_design_system.designsystem.components.elevation.model.ElevationStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.elevation.model.ShadowPosition
import com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.state.CheckboxSelectionState
import com.melrivo.android.melrivo_design_system.designsystem.components.tags.internal.TagStyle

/**
 * Sealed class representing different trailing UI elements.
 */
sealed class TrailingElementType {
    /**
     * onClick receives no value, so whoever owns selectionState has to work out and supply the
     * next state.
     */
    data class CheckBox(
        val modifier: Modifier = Modifier,
        val selectionState: CheckboxSelectionState,
        val onClick: () -> Unit
    ) : TrailingElementType()

    /**
     * isSelected defaults to false, so omitting it yields an unselected button.
     */
    data class RadioButton(
        val modifier: Modifier = Modifier,
        val onClick: () -> Unit,
        val isSelected: Boolean = false
    ) : TrailingElementType()

    /**
     * Unlike RadioButton, checked has no default and must always be passed. onToggle carries no
     * new value.
     */
    data class Switch(
        val modifier: Modifier = Modifier,
        val checked: Boolean,
        val onToggle: () -> Unit
    ) : TrailingElementType()

    /**
     * Every field has a default, so Tag() alone is valid, with null text and no start icon.
     */
    data class Tag(
        val modifier: Modifier = Modifier,
        val text: String? = null,
        val isAlternativeStyle: Boolean = false,
        val isElevated: Boolean = false,
        val startIconResId: Int? = null,
        val style: TagStyle = TagStyle.Primary
    ) : TrailingElementType()

    data class Button(
        val modifier: Modifier = Modifier,
        val onClick: () -> Unit,
        val text: String,
        val buttonType: ButtonType = ButtonType.Primary
    ) : TrailingElementType()

    /**
     * Every field has a default, so Tag() alone is valid, with null text and no start icon.
     */
    data class IconButton(
        val modifier: Modifier = Modifier,
        val onClick: () -> Unit,
        val iconResId: Int,
        val enabled: Boolean,
        val clickable: Boolean = true,
        val elevationStyle: ElevationStyle? = null,
        val shadowPosition: ShadowPosition = ShadowPosition.Bottom,
        val contentDescription: String? = null,
        val loading: Boolean = false,
        val buttonType: ButtonType = ButtonType.Primary
    ) : TrailingElementType()

    /**
     * contentDescription is non-null here, whereas in IconButton it is nullable.
     */
    data class Icon(
        val modifier: Modifier = Modifier,
        val iconRes: Int,
        val tint: Color? = null,
        val contentDescription: String = ""
    ) : TrailingElementType()

    /**
     * count is a plain Int with no range check here, so zero or negative values pass through
     * unchanged.
     */
    data class CountHolder(
        val modifier: Modifier = Modifier,
        val count: Int
    ) : TrailingElementType()
}
