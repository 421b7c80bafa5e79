package com.melrivo.android.melrivo_design_system.designsystem.common.internal

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.state.CheckboxSelectionState

/**
 * Represents the various types of leading elements that can be displayed.
 * A leading element can be an icon, an avatar, a flag, a checkbox or a radio button.
 */
sealed class LeadingElementType{
    /**
     * Represents an icon as the leading element.
     *
     * @property iconRes The drawable resource ID for the icon.
     * @property tint Optional color tint for the icon.
     * @property modifier Modifier for styling the icon.
     */
    data class Icon(
        val modifier: Modifier = Modifier,
        val iconRes: Int,
        val tint: Color? = null,
        val contentDescription: String = "",
    ): LeadingElementType()


    /**
     * Represents an avatar with initials as the leading element.
     *
     * @property name The full name to extract initials from.
     * @property isFocused Indicates whether the avatar is in a focused state.
     * @property badge Optional badge displayed on the avatar.
     * @property modifier Modifier for styling the avatar.
     */
    data class InitialsAvatar(
        val modifier: Modifier = Modifier,
        val name: String,
        val isFocused: Boolean = false,
        val badge: @Composable BoxScope.() -> Unit = {}
    ) : LeadingElementType()

    /**
     * Represents an avatar with an image as the leading element.
     *
     * @property imageUrl The URL of the avatar image (for remote images).
     * @property resourceId The resource ID of the avatar image (for local images).
     * @property modifier Modifier for styling the avatar.
     */
    data class ImageAvatar(
        val modifier: Modifier = Modifier,
        val imageUrl: String? = null,
        val resourceId: Int? = null
    ) : LeadingElementType()

    /**
     * Represents an avatar with an icon as the leading element.
     *
     * @property iconRes The drawable resource ID for the icon.
     * @property isFocused Indicates whether the avatar is in a focused state.
     * @property badge Optional badge displayed on the avatar.
     * @property modifier Modifier for styling the avatar.
     */
    data class IconAvatar(
        val modifier: Modifier = Modifier,
        val iconRes: Int,
        val isFocused: Boolean = false,
        val badge: @Composable BoxScope.() -> Unit = {}
    ) : LeadingElementType()

    /**
     * Represents a flag avatar as the leading element, showing the flag of a country/region.
     *
     * @property countryRegion The country or region name.
     * @property contentDescription Optional spoken description of the flag (for accessibility).
     * @property flagResId Optional drawable resource ID directly representing the flag.
     * @property modifier Modifier for styling the flag avatar.
     */
    data class Flags(
        val modifier: Modifier = Modifier,
        val countryRegion: String,
        val contentDescription: String? = null,
        val flagResId: Int? = null
    ): LeadingElementType()


    /**
     * Represents a checkbox element.
     *
     * Used to display a selectable checkbox.
     *
     * @param modifier The [Modifier] to be applied to the checkbox element.
     * @param selectionState The current selection state of the checkbox,
     * represented by [CheckboxSelectionState].
     * @param onClick Callback triggered when the checkbox is clicked.
     */
    data class CheckBox(
        val modifier: Modifier = Modifier,
        val selectionState: CheckboxSelectionState,
        val onClick: () -> Unit
    ) : LeadingElementType()

    /**
     * Represents a radio button element.
     *
     * Used to display a selectable radio button that can be either clicked or selected.
     *
     * @param modifier The [Modifier] to be applied to the radio button element.
     * @param onClick Callback triggered when the radio button is clicked.
     * @param isSelected Indicates whether the radio button is selected.
     */
    data class RadioButton(
        val modifier: Modifier = Modifier,
        val onClick: () -> Unit,
        val isSelected: Boolean = false,
    ) : LeadingElementType()

}
