/*
 * Draws one full-width, clickable list row: an optional checkbox or radio button and a label
 * grouped at the start, and an optional icon, price and currency grouped at the end. The row's
 * look comes from a style object picked by isEnabled, and every text and icon colour is obtained
 * by passing one of that style's keys to colors.fromToken. The same onClick is given to both the
 * whole row and the leading selector, so the caller handles selection with a single callback
 * whichever part is tapped.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.selectorsListItem.internal

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview

import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.colors.fromToken
import com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.state.CheckboxSelectionState
import com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.style.CheckboxStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.ui.MelrivoCheckbox
import com.melrivo.android.melrivo_design_system.designsystem.components.selectors.radiobuttons.internal.MelrivoRadioButton
import com.melrivo.android.melrivo_design_system.designsystem.components.selectors.radiobuttons.internal.style.RadioButtonStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.selectorsListItem.SelectorsListElementType
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

/**
 * Selectors list item with configurable leading element, label, and optional trailing content.
 * Supports checkbox, radio button, or no selection type.
 *
 * @param type Selection element type
 * @param isEnabled Whether the item is enabled
 * @param label Primary text
 * @param isSelected Whether the item is checked/selected
 * @param colors Theme colors
 * @param iconRes Optional trailing icon
 * @param priceText Optional price label
 * @param currencyText Optional currency label
 * @param onClick Called when the item is clicked
 */
@Composable
fun MelrivoSelectorsListItem(
    type: SelectorsListElementType,
    isEnabled: Boolean,
    label: String,
    isSelected: Boolean,
    colors: MelrivoColorScheme = MelrivoTheme.colors,
    @DrawableRes iconRes: Int? = null,
    priceText: String? = null,
    currencyText: String? = null,
    onClick: () -> Unit
) {
    // Get the style for the current enabled state
    val style = remember(isEnabled) {
        // Keyed on isEnabled, so the style is looked up again only when the enabled flag changes,
        // not on every recomposition.
        getSelectorsListItemStyle(isEnabled)
    }
    // indication = null means a tap shows no ripple, and enabled = isEnabled stops taps on a
    // disabled row. The remembered interaction source stays the same across recompositions.
    // Role.Button tells accessibility services the row is a button.
    val modifier = Modifier
        .fillMaxWidth()
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            enabled = isEnabled,
            indication = null,
            onClick = onClick,
            role = Role.Button
        )

    // SpaceBetween places the start group at the leading edge and the end group at the trailing
    // edge, with any spare width between them.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // Start row: checkbox/radio + label
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(MelrivoTheme.spacing.spacing1)
        ) {
            // Gets the same isEnabled and onClick as the row, so the selector and the row stay in
            // step.
            LeadingElement(
                type = type,
                isEnabled = isEnabled,
                isSelected = isSelected,
                onClick = onClick
            )

            // Label colour comes from the style, so it follows the enabled state.
            Text(
                text = label,
                style = MelrivoTheme.typography.bodyLargeRegular,
                color = colors.fromToken(style.labelColorKey),
            )
        }

        // End row: optional icon + price/currency
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(MelrivoTheme.spacing.spacing0_5)
        ) {
            // Each trailing part is drawn only when its value is non-null; with priceText "9.99"
            // and currencyText null, only the price is shown.
            if (iconRes != null) {
                // contentDescription is null, so accessibility services skip this icon.
                Icon(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    tint = colors.fromToken(style.iconColor)
                )
            }

            // Price and currency are separate Texts, each with its own style colour key.
            if (priceText != null) {
                Text(
                    text = priceText,
                    style = MelrivoTheme.typography.bodyLargeRegular,
                    color = colors.fromToken(style.priceTextColorKey)
                )
            }

            // Does not depend on priceText; the currency can be shown without a price.
            if (currencyText != null) {
                Text(
                    text = currencyText,
                    style = MelrivoTheme.typography.bodyLargeRegular,
                    color = colors.fromToken(style.currencyColorKey)
                )
            }
        }
    }
}

@Composable
private fun LeadingElement(
    type: SelectorsListElementType,
    isEnabled: Boolean,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // Picks the leading selector from type; both selectors use their Small style.
    when (type) {
        SelectorsListElementType.Checkbox -> {
            // Turns the Boolean into a selection state; only Selected or Deselected is produced
            // here.
            MelrivoCheckbox(
                checkboxStyle = CheckboxStyle.Small,
                selectionState = if (isSelected) CheckboxSelectionState.Selected else CheckboxSelectionState.Deselected,
                isEnabled = isEnabled,
                onClick = onClick
            )
        }
        // isSelected is passed to the radio button unchanged.
        SelectorsListElementType.RadioButton -> {
            // Gets the same onClick as the row.
            MelrivoRadioButton(
                radioButtonStyle = RadioButtonStyle.Small,
                isSelected = isSelected,
                isEnabled = isEnabled,
                onClick = onClick
            )
        }
        else -> {
            // No leading element
        }
    }
}

/**
 * Preview of an enabled, unselected checkbox row that uses the theme's default colours.
 */
@Preview
@Composable
private fun MelrivoSelectorsListItemPreview() {
    // The icon, price and currency are left as null, so the end group draws nothing.
    MelrivoSelectorsListItem(
        type = SelectorsListElementType.Checkbox,
        isEnabled = true,
        label = "Label",
        isSelected = false,
        onClick = {},
    )
}
