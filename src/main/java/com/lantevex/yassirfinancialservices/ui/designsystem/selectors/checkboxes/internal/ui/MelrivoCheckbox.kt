/*
 * Draws a stateless checkbox row: the caller passes the selection state and an onClick callback,
 * and the row only reports clicks without changing the state. MelrivoCheckbox tracks presses
 * through an interaction source and combines them with the enabled flag into an interaction state.
 * It then picks a color set from the selection state, picks keys for the interaction state, and
 * resolves them against the color scheme. The resulting CheckboxColors drive both the private
 * Checkbox square, which passes the mark to CheckboxIcon, and CheckboxLabel, which draws the
 * optional title and description.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.selectors.checkboxes.internal.ui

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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.lantevex.yassirfinancialservices.ui.designsystem.colors.MelrivoColorScheme
import com.lantevex.yassirfinancialservices.ui.designsystem.selectors.checkboxes.internal.state.getCheckboxInteractionState
import com.lantevex.yassirfinancialservices.ui.designsystem.selectors.checkboxes.internal.state.CheckboxSelectionState
import com.lantevex.yassirfinancialservices.ui.designsystem.selectors.checkboxes.internal.style.CheckboxColors
import com.lantevex.yassirfinancialservices.ui.designsystem.selectors.checkboxes.internal.style.CheckboxStyle
import com.lantevex.yassirfinancialservices.ui.designsystem.selectors.checkboxes.internal.style.getColorsKeys
import com.lantevex.yassirfinancialservices.ui.designsystem.selectors.checkboxes.internal.style.getInteractionStateColors
import com.lantevex.yassirfinancialservices.ui.designsystem.selectors.checkboxes.internal.style.toCheckboxColors
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.arabicMelrivoTypography
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.fromToken
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.latinMelrivoTypography
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.MelrivoTypography

/**
 * A custom checkbox composable for the Melrivo design system.
 *
 * This composable renders a row containing a styled checkbox and an optional
 * title and description. It handles clicks and changes its appearance based on
 * its selection state and enabled status.
 *
 * @param modifier The modifier to be applied to the row layout.
 * @param onClick A lambda to be invoked when the component is clicked.
 * @param title The optional main title text displayed next to the checkbox.
 * @param description The optional supplementary description text shown below the title.
 * @param typography The typography theme to use for the texts. Defaults to the theme's typography.
 * @param selectionState The selection state ([Selected], [Intermediate], or [Deselected]).
 * @param isEnabled Controls whether the component is enabled and interactive.
 * @param colors The color scheme to use. Defaults to the theme's colors.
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
    colors: MelrivoColorScheme = MelrivoTheme.colors,
) {
    // Remembered so the same source survives recompositions, and shared with clickable below so
    // that presses anywhere on the row are seen here.
    val interactionSource = remember { MutableInteractionSource() }
    // Turns true while a press on the row is in progress and false again on release or cancel;
    // each change recomposes this function with the new value.
    val isPressed by interactionSource.collectIsPressedAsState()
    // Derived from both flags on every recomposition, so disabling the row or pressing it moves
    // the colors to a different interaction state without any stored state here.
    val checkboxInteractionState = getCheckboxInteractionState(isEnabled, isPressed)

    // The selection state alone chooses the color set, so Selected, Intermediate and Deselected
    // can each map the same interaction state to different colors.
    val interactionStateColors = getInteractionStateColors(selectionState)
    // Recomputed only when the interaction state, the selection-derived color set or the color
    // scheme changes, so ordinary recompositions reuse the last CheckboxColors.
    val checkboxColors = remember(checkboxInteractionState, interactionStateColors, colors) {
        // Two lookups in order: the interaction state picks color keys from the selection's set,
        // then the keys are resolved against the passed scheme, so a changed scheme recolors the
        // row.
        interactionStateColors.getColorsKeys(checkboxInteractionState).toCheckboxColors(colors)
    }

    // The whole row is the touch target, so tapping the title or description also calls onClick.
    // With indication set to null there is no ripple, and press feedback comes only from the color
    // change through isPressed. Role.Checkbox gives accessibility services checkbox semantics.
    // When isEnabled is false, onClick is not called.
    Row(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = isEnabled,
                role = Role.Checkbox,
                onClick = onClick
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Placed first with Arrangement.Start, so in a right-to-left layout the square sits on the
        // right and the label on its left.
        Checkbox(
            colors = checkboxColors,
            state = selectionState,
        )

        // Text color comes from the same resolved CheckboxColors, so the label dims or changes
        // with the square when the row is disabled or pressed.
        CheckboxLabel(
            title = title,
            description = description,
            typography = typography,
            textColor = checkboxColors.textColor,
        )
    }
}

/**
 * Draws the fixed-size rounded square whose fill and outline colors come from the resolved
 * CheckboxColors, with the mark centered inside.
 */
@Composable
private fun Checkbox(
    colors: CheckboxColors,
    state: CheckboxSelectionState
) {
    // The clip comes before background and border, so both are drawn inside the rounded clip. The
    // fill uses a corner radius 1dp larger than the clip and border, so at each corner its curve
    // lies slightly inside the outline.
    Box(
        modifier = Modifier
            .size(CheckboxStyle.buttonSize)
            .clip(RoundedCornerShape(CheckboxStyle.cornersRadius))
            .background(
                color = colors.backgroundColor,
                shape = RoundedCornerShape(CheckboxStyle.cornersRadius + 1.dp)
            )
            .border(
                width = CheckboxStyle.outlineWidth,
                color = colors.outlineColor,
                shape = RoundedCornerShape(CheckboxStyle.cornersRadius)
            ),
        contentAlignment = Alignment.Center
    ) {
        // Gets both the colors and the selection state, so the choice of mark and its tint are
        // made there.
        CheckboxIcon(
            checkboxColors = colors,
            selectionState = state,
        )
    }
}

/**
 * Stacks the optional title above the optional description, both in the color chosen for the
 * current interaction state.
 */
@Composable
private fun CheckboxLabel(
    title: String?,
    description: String?,
    typography: MelrivoTypography,
    textColor: Color,
) {
    // The start padding keeps the text clear of the square and follows layout direction, so it
    // lands on the right side of the square in right-to-left layouts.
    Column(
        modifier = Modifier.padding(start = CheckboxStyle.internalPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null title emits no Text, so a description alone sits at the top next to the square.
        title?.let {
            Text(
                text = it,
                color = textColor,
                style = typography.fromToken(CheckboxStyle.titleTextStyle),
            )
        }
        // With both title and description null, the column is still emitted but holds only its
        // padding.
        description?.let {
            Text(
                text = it,
                color = textColor,
                style = typography.fromToken(CheckboxStyle.descriptionTextStyle),
            )
        }
    }
}

/**
 * This and the next seven previews pair enabled and disabled rows with each selection state in
 * Latin typography, some with a description, so every color set can be checked side by side.
 */
@Preview(name = "Enabled_Deselected")
@Composable
private fun MelrivoCheckboxEnabledDeselectedPreview() {
    val selectionState = CheckboxSelectionState.Deselected

    MelrivoCheckbox(
        title = "Bydgoszcz & Toruń",
        isEnabled = true,
        selectionState = selectionState,
        typography = latinMelrivoTypography(),
        onClick = {},
    )
}

@Preview(name = "Disabled_Deselected")
@Composable
private fun MelrivoCheckboxDisabledDeselectedPreview() {
    val selectionState = CheckboxSelectionState.Deselected

    MelrivoCheckbox(
        title = "Bydgoszcz & Toruń",
        isEnabled = false,
        selectionState = selectionState,
        typography = latinMelrivoTypography(),
        onClick = {},
    )
}

@Preview(name = "Enabled_Deselected_WithDescription")
@Composable
private fun MelrivoCheckboxEnabledDeselectedWithDescriptionPreview() {
    val selectionState = CheckboxSelectionState.Deselected

    MelrivoCheckbox(
        title = "Bydgoszcz & Toruń",
        description = "capitals of the Kuyavian-Pomeranian Voivodeship",
        isEnabled = true,
        selectionState = selectionState,
        typography = latinMelrivoTypography(),
        onClick = {},
    )
}

@Preview(name = "Disabled_Deselected_WithDescription")
@Composable
private fun MelrivoCheckboxDisabledDeselectedWithDescriptionPreview() {
    val selectionState = CheckboxSelectionState.Deselected

    MelrivoCheckbox(
        title = "Bydgoszcz & Toruń",
        description = "capitals of the Kuyavian-Pomeranian Voivodeship",
        isEnabled = false,
        selectionState = selectionState,
        typography = latinMelrivoTypography(),
        onClick = {},
    )
}

@Preview(name = "Enabled_Indeterminate")
@Composable
private fun MelrivoCheckboxEnabledIntermediatePreview() {
    val selectionState = CheckboxSelectionState.Intermediate

    MelrivoCheckbox(
        title = "Bydgoszcz & Toruń",
        isEnabled = true,
        selectionState = selectionState,
        typography = latinMelrivoTypography(),
        onClick = {},
    )
}

@Preview(name = "Disabled_Indeterminate")
@Composable
private fun MelrivoCheckboxDisabledIntermediatePreview() {
    val selectionState = CheckboxSelectionState.Intermediate

    MelrivoCheckbox(
        title = "Bydgoszcz & Toruń",
        isEnabled = false,
        selectionState = selectionState,
        typography = latinMelrivoTypography(),
        onClick = {},
    )
}

@Preview(name = "Enabled_Selected")
@Composable
private fun MelrivoCheckboxEnabledSelectedPreview() {
    val selectionState = CheckboxSelectionState.Selected

    MelrivoCheckbox(
        title = "Bydgoszcz & Toruń",
        isEnabled = true,
        selectionState = selectionState,
        typography = latinMelrivoTypography(),
        onClick = {},
    )
}

@Preview(name = "Disabled_Selected")
@Composable
private fun MelrivoCheckboxDisabledSelectedPreview() {
    val selectionState = CheckboxSelectionState.Selected

    MelrivoCheckbox(
        title = "Bydgoszcz & Toruń",
        isEnabled = false,
        selectionState = selectionState,
        typography = latinMelrivoTypography(),
        onClick = {},
    )
}

/**
 * The right-to-left previews set an Arabic locale and Arabic typography and leave selectionState
 * at its Deselected default, so they check the mirrored layout and text styles rather than the
 * selection colors.
 */
@Preview(name = "Enabled_RTL", locale = "ar")
@Composable
private fun MelrivoCheckboxEnabledRtlPreview() {
    MelrivoCheckbox(
        title = "بيدغوشتش وتورو",
        typography = arabicMelrivoTypography(),
        onClick = {},
    )
}

@Preview(name = "Disabled_RTL", locale = "ar")
@Composable
private fun MelrivoCheckboxDisabledRtlPreview() {
    MelrivoCheckbox(
        title = "بيدغوشتش وتورو",
        isEnabled = false,
        typography = arabicMelrivoTypography(),
        onClick = {},
    )
}

@Preview(name = "Enabled_WithDescription_RTL", locale = "ar")
@Composable
private fun MelrivoCheckboxEnabledRtlWithDescriptionPreview() {
    MelrivoCheckbox(
        title = "بيدغوشتش وتورو",
        description = "عواصم محافظة كويافيان - بوميرانيان",
        typography = arabicMelrivoTypography(),
        onClick = {},
    )
}

/**
 * Combines the disabled state with a two-line label in right-to-left, showing that the title and
 * description both take the disabled text color.
 */
@Preview(name = "Disabled_WithDescription_RTL", locale = "ar")
@Composable
private fun MelrivoCheckboxDisabledRtlWithDescriptionPreview() {
    MelrivoCheckbox(
        title = "بيدغوشتش وتورو",
        description = "عواصم محافظة كويافيان - بوميرانيان",
        isEnabled = false,
        typography = arabicMelrivoTypography(),
        onClick = {},
    )
}
