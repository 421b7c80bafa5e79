/*
 * Draws a checkbox row made of a square button and optional title and description text. Its size
 * and spacing come from a CheckboxStyle, and its colors come from a MelrivoColorScheme.
 * MelrivoCheckbox reads the press state from its own interaction source and combines it with
 * isEnabled into an interaction state. It turns selectionState into state colors, narrows those by
 * the interaction state and resolves them into one CheckboxColors value, which it passes to the
 * private Checkbox and CheckboxLabel. The component keeps no selection of its own, so the caller
 * must pass a new selectionState after onClick for the mark to change.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.state.CheckboxSelectionState
import com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.state.getCheckboxInteractionState
import com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.style.CheckboxColors
import com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.style.CheckboxStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.style.getColorsKeys
import com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.style.getInteractionStateColors
import com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.style.toCheckboxColors
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.android.melrivo_design_system.designsystem.typography.arabicMelrivoTypography
import com.melrivo.android.melrivo_design_system.designsystem.typography.fromToken
import com.melrivo.android.melrivo_design_system.designsystem.typography.latinMelrivoTypography
import com.melrivo.android.melrivo_design_system.designsystem.typography.MelrivoTypography

/**
 * A composable Checkbox which features the Melrivo Design System using [CheckboxStyle]s
 * to configure the style of the checkbox.
 */
@Composable
fun MelrivoCheckbox(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    title: String? = null,
    description: String? = null,
    typography: MelrivoTypography = MelrivoTheme.typography,
    selectionState: CheckboxSelectionState = CheckboxSelectionState.Deselected,
    isEnabled: Boolean = true,
    colorScheme: MelrivoColorScheme = MelrivoTheme.colors,
    checkboxStyle: CheckboxStyle = CheckboxStyle.Small,
) {
    // The same source instance must survive recompositions and is also given to clickable below,
    // so the press state read here comes from touches on the whole row; a fresh source each time
    // would lose the pressed state.
    val interactionSource = remember { MutableInteractionSource() }
    // This is a State that turns true while the row is held down, so a press recomposes the
    // checkbox with the pressed colors.
    val isPressed = interactionSource.collectIsPressedAsState()
    // Only the current pressed value is passed, so this is recomputed on each recomposition that
    // the press state triggers.
    val checkboxInteractionState = getCheckboxInteractionState(isEnabled, isPressed.value)
    // The selection state alone picks the color set; the interaction state then chooses within it,
    // inside remember below.
    val checkboxStateColors = getInteractionStateColors(selectionState)
    // Colors are rebuilt only when the interaction state, the selection-derived colors or the
    // color scheme change, not on every recomposition.
    val colors =
        remember(checkboxInteractionState, checkboxStateColors, colorScheme) {
            // The colors are resolved in two steps: keys are picked for the interaction state and
            // then resolved against colorScheme. That is why colorScheme is also a remember key; a
            // theme change would otherwise keep stale colors.
            checkboxStateColors.getColorsKeys(checkboxInteractionState).toCheckboxColors(
                colorScheme,
            )
        }
    // The whole row is clickable, so tapping the title or description also fires onClick. With
    // indication = null there is no ripple, and the only press feedback is the color change. The
    // caller's modifier comes before clickable, so, for example, padding passed in lies outside
    // the tap area. Top alignment keeps the box level with the first line of text, not centered
    // across title and description.
    Row(
        modifier =
            modifier.clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = isEnabled,
                role = Role.Checkbox,
                onClick = onClick,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The button comes first and the label second; Row follows the layout direction, so in a
        // right-to-left locale the box sits on the right.
        Checkbox(
            colors = colors,
            selectionState = selectionState,
            checkboxStyle = checkboxStyle,
        )
        // The label gets only the two text colors from the resolved set, so the text dims and
        // changes with the same interaction state as the box.
        CheckboxLabel(
            title = title,
            description = description,
            typography = typography,
            titleTextColor = colors.titleTextColor,
            descriptionTextColor = colors.descriptionTextColor,
            checkboxStyle = checkboxStyle,
        )
    }
}

/**
 * A composable which represents the interactive button of a checkbox.
 */
@Composable
private fun Checkbox(
    colors: CheckboxColors,
    selectionState: CheckboxSelectionState,
    checkboxStyle: CheckboxStyle,
) {
    // The border and the clip use the style's radius, while the fill uses a radius 1.dp larger.
    // For a 4.dp style that is 4.dp for the outline and 5.dp for the fill, so the fill curves
    // slightly inside the outline's corners.
    val checkboxShape = RoundedCornerShape(checkboxStyle.cornersRadius)
    val backgroundShape = RoundedCornerShape(checkboxStyle.cornersRadius + 1.dp)
    // The clip comes before background and border so both are cut to checkboxShape, and the border
    // is drawn last so it sits on top of the fill. This Box has no click handling of its own;
    // clicks come from the parent Row.
    Box(
        modifier =
            Modifier
                .size(checkboxStyle.buttonSize.size)
                .clip(checkboxShape)
                .background(
                    color = colors.backgroundColor,
                    shape = backgroundShape,
                ).border(
                    width = checkboxStyle.outlineWidth,
                    color = colors.outlineColor,
                    shape = checkboxShape,
                ),
        contentAlignment = Alignment.Center,
    ) {
        // The icon is centered by contentAlignment and gets the same resolved colors and selection
        // state as the box.
        CheckboxIcon(colors, selectionState)
    }
}

/**
 * A composable used for holding the texts of the Checkbox.
 */
@Composable
private fun CheckboxLabel(
    title: String?,
    description: String?,
    typography: MelrivoTypography,
    titleTextColor: Color,
    descriptionTextColor: Color,
    checkboxStyle: CheckboxStyle,
) {
    // Each Text carries its own start padding, so when both title and description are null the
    // column is empty and the row is just the box, with no gap.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null title skips the Text entirely, so a description can appear on its own at the top
        // of the column.
        title?.let {
            Text(
                modifier = Modifier.padding(start = checkboxStyle.internalPadding),
                text = it,
                color = titleTextColor,
                style = typography.fromToken(checkboxStyle.titleTextStyle),
            )
        }
        // The description uses its own text style token and color, so it can differ in size and
        // tint from the title.
        description?.let {
            Text(
                modifier = Modifier.padding(start = checkboxStyle.internalPadding),
                text = it,
                color = descriptionTextColor,
                style = typography.fromToken(checkboxStyle.descriptionTextStyle),
            )
        }
    }
}

/**
 * Previews pass latinMelrivoTypography explicitly rather than relying on the theme default, and use
 * a white background.
 */
@Preview(
    showBackground = true,
    locale = "en",
    backgroundColor = 0xFFFFFFFF,
)
@Composable
private fun MelrivoCheckboxEnabledDeselectedPreview() {
    // No colorScheme or checkboxStyle is passed, so this preview uses MelrivoTheme.colors and
    // CheckboxStyle.Small by default.
    MelrivoCheckbox(
        onClick = {},
        title = "Bydgoszcz & Toruń",
        typography = latinMelrivoTypography(),
        selectionState = CheckboxSelectionState.Deselected,
        isEnabled = true,
    )
}

@Preview(
    showBackground = true,
    locale = "en",
    backgroundColor = 0xFFFFFFFF,
)
@Composable
private fun MelrivoCheckboxDisabledDeselectedPreview() {
    // With isEnabled false, clickable is disabled, so the press state stays false and the disabled
    // colors apply.
    MelrivoCheckbox(
        onClick = {},
        title = "Bydgoszcz & Toruń",
        typography = latinMelrivoTypography(),
        selectionState = CheckboxSelectionState.Deselected,
        isEnabled = false,
    )
}

@Preview(
    showBackground = true,
    locale = "en",
    backgroundColor = 0xFFFFFFFF,
)
@Composable
private fun MelrivoCheckboxEnabledDeselectedWithDescriptionPreview() {
    // This preview shows the title and description stacked, each indented by the style's
    // internalPadding.
    MelrivoCheckbox(
        onClick = {},
        title = "Bydgoszcz & Toruń",
        description = "capitals of the Kuyavian-Pomeranian Voivodeship",
        typography = latinMelrivoTypography(),
        selectionState = CheckboxSelectionState.Deselected,
        isEnabled = true,
    )
}

@Preview(
    showBackground = true,
    locale = "en",
    backgroundColor = 0xFFFFFFFF,
)
@Composable
private fun MelrivoCheckboxDisabledDeselectedWithDescriptionPreview() {
    MelrivoCheckbox(
        onClick = {},
        title = "Bydgoszcz & Toruń",
        description = "capitals of the Kuyavian-Pomeranian Voivodeship",
        typography = latinMelrivoTypography(),
        selectionState = CheckboxSelectionState.Deselected,
        isEnabled = false,
    )
}

@Preview(
    showBackground = true,
    locale = "en",
    backgroundColor = 0xFFFFFFFF,
)
@Composable
private fun MelrivoCheckboxEnabledIntermediatePreview() {
    // Intermediate is the third selection state shown alongside Deselected and Selected; only the
    // selection state varies between these previews.
    MelrivoCheckbox(
        onClick = {},
        title = "Bydgoszcz & Toruń",
        typography = latinMelrivoTypography(),
        selectionState = CheckboxSelectionState.Intermediate,
        isEnabled = true,
    )
}

@Preview(
    showBackground = true,
    locale = "en",
    backgroundColor = 0xFFFFFFFF,
)
@Composable
private fun MelrivoCheckboxDisabledIntermediatePreview() {
    MelrivoCheckbox(
        onClick = {},
        title = "Bydgoszcz & Toruń",
        typography = latinMelrivoTypography(),
        selectionState = CheckboxSelectionState.Intermediate,
        isEnabled = false,
    )
}

@Preview(
    showBackground = true,
    locale = "en",
    backgroundColor = 0xFFFFFFFF,
)
@Composable
private fun MelrivoCheckboxEnabledSelectedPreview() {
    MelrivoCheckbox(
        onClick = {},
        title = "Bydgoszcz & Toruń",
        typography = latinMelrivoTypography(),
        selectionState = CheckboxSelectionState.Selected,
        isEnabled = true,
    )
}

@Preview(
    showBackground = true,
    locale = "en",
    backgroundColor = 0xFFFFFFFF,
)
@Composable
private fun MelrivoCheckboxDisabledSelectedPreview() {
    MelrivoCheckbox(
        onClick = {},
        title = "Bydgoszcz & Toruń",
        typography = latinMelrivoTypography(),
        selectionState = CheckboxSelectionState.Selected,
        isEnabled = false,
    )
}

@Preview(showBackground = true, locale = "ar", backgroundColor = 0xFFFFFFFF)
@Composable
private fun MelrivoCheckboxEnabledRtlPreview() {
    // The RTL previews leave selectionState at its default of Deselected and rely on the ar locale
    // to lay the row out right to left with Arabic typography.
    MelrivoCheckbox(
        onClick = {},
        title = "بيدغوشتش وتورو",
        typography = arabicMelrivoTypography(),
    )
}

@Preview(showBackground = true, locale = "ar", backgroundColor = 0xFFFFFFFF)
@Composable
private fun MelrivoCheckboxDisabledRtlPreview() {
    MelrivoCheckbox(
        onClick = {},
        title = "بيدغوشتش وتورو",
        typography = arabicMelrivoTypography(),
        isEnabled = false,
    )
}

@Preview(showBackground = true, locale = "ar", backgroundColor = 0xFFFFFFFF)
@Composable
private fun MelrivoCheckboxEnabledRtlWithDescriptionPreview() {
    // This preview checks that the description also lines up from the start edge when the layout
    // runs right to left.
    MelrivoCheckbox(
        onClick = {},
        title = "بيدغوشتش وتورو",
        description = "عواصم محافظة كويافيان - بوميرانيان",
        typography = arabicMelrivoTypography(),
    )
}

@Preview(showBackground = true, locale = "ar", backgroundColor = 0xFFFFFFFF)
@Composable
private fun MelrivoCheckboxDisabledRtlWithDescriptionPreview() {
    // This preview combines right-to-left layout with the disabled colors for both lines of text.
    MelrivoCheckbox(
        onClick = {},
        title = "بيدغوشتش وتورو",
        description = "عواصم محافظة كويافيان - بوميرانيان",
        typography = arabicMelrivoTypography(),
        isEnabled = false,
    )
}
