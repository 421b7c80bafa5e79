package com.lantevex.yassirfinancialservices.ui.designsystem.selectors.radiobuttons.internal

import androidx.compose.foundation.Canvas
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role

import com.lantevex.yassirfinancialservices.ui.designsystem.colors.MelrivoColorScheme
import com.lantevex.yassirfinancialservices.ui.designsystem.selectors.radiobuttons.internal.state.getRadioButtonState
import com.lantevex.yassirfinancialservices.ui.designsystem.selectors.radiobuttons.internal.style.RadioButtonColors
import com.lantevex.yassirfinancialservices.ui.designsystem.selectors.radiobuttons.internal.style.RadioButtonStyle
import com.lantevex.yassirfinancialservices.ui.designsystem.selectors.radiobuttons.internal.style.getColorKeysForState
import com.lantevex.yassirfinancialservices.ui.designsystem.selectors.radiobuttons.internal.style.toRadioButtonColors
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.arabicMelrivoTypography
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.fromToken
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.latinMelrivoTypography
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.MelrivoTypography

/**
 * Melrivo Radio Button component that supports multiple states and can be used to represent
 * single choice selection.
 *
 * @param modifier The modifier to be applied to the radio button.
 * @param onClick Callback invoked when the radio button is clicked.
 * @param title Optional title text to be displayed next to the radio button.
 * @param description Optional description text to be displayed below the title.
 * @param typography The typography to be used for text styling.
 * @param isSelected Whether the radio button is currently selected.
 * @param isEnabled Whether the radio button is enabled for interaction.
 * @param colors The color scheme to be used for the radio button's colors.
 *
 */
@Composable
fun MelrivoRadioButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    title: String? = null,
    description: String? = null,
    typography: MelrivoTypography = MelrivoTheme.typography,
    isSelected: Boolean = false,
    isEnabled: Boolean = true,
    colors: MelrivoColorScheme = MelrivoTheme.colors
) {
    // Remembered so the same source survives recomposition. The clickable below writes press
    // interactions into it, and reading .value makes this composable recompose on every press and
    // release.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed = interactionSource.collectIsPressedAsState().value

    // The state is built from enabled and pressed only. Selection is not part of it, so every
    // color is the same whether the button is selected or not, and selection shows only through
    // the inner dot.
    val radioButtonState = getRadioButtonState(
        isEnabled = isEnabled,
        isPressed = isPressed
    )

    // Recomputed only when radioButtonState or colors changes. The key list includes colors, so a
    // new scheme is picked up without waiting for a state change.
    val radioButtonColors = remember(radioButtonState, colors) {
        val colorKeys = getColorKeysForState(radioButtonState)

        colorKeys.toRadioButtonColors(colors)
    }

    // The clickable sits on the whole Row, so a tap on the title or description triggers onClick
    // as well as a tap on the circle. With indication set to null there is no ripple, and press
    // feedback comes only from the pressed-state colors. When isEnabled is false, clicks are
    // ignored and no press interactions are emitted.
    Row(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = isEnabled,
                role = Role.RadioButton,
                onClick = onClick
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {

        // The Row aligns its children to the top, so the circle lines up with the first line of
        // the title rather than the middle of a two-line label.
        RadioButtonCircle(
            colors = radioButtonColors,
            isSelected = isSelected
        )

        RadioButtonLabel(
            title = title,
            description = description,
            typography = typography,
            textColor = radioButtonColors.textColor
        )
    }
}

/**
 * A composable function for the circle part of the Melrivo radio button.
 * This composable handles the circular background, border, and selected state indicator.
 *
 * @param colors The color scheme for the radio button.
 * @param isSelected Whether the radio button is currently selected.
 */
@Composable
private fun RadioButtonCircle(
    colors: RadioButtonColors,
    isSelected: Boolean
) {
    // Modifiers apply in order. The box is sized first, then clipped to a circle so the background
    // fills only the circle, and then the border is drawn on top using the same CircleShape.
    Box(
        modifier = Modifier
            .size(RadioButtonStyle.buttonSize)
            .clip(CircleShape)
            .background(colors.backgroundColor)
            .border(
                width = RadioButtonStyle.outlineWidth,
                color = colors.outlineColor,
                shape = CircleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        // The inner dot is drawn only when selected. Otherwise the box shows just its background
        // and outline.
        if (isSelected) {
            Canvas(
                modifier = Modifier.size(RadioButtonStyle.iconSize)
            ) {
                // With no radius given, drawCircle uses half the smaller canvas side and centers
                // the circle, so the dot fills the iconSize square.
                drawCircle(
                    color = colors.iconColor
                )
            }
        }
    }
}

/**
 * A composable function for the Melrivo radio button label.
 * This handles the text content next to the radio button icon, including title and description.
 *
 * @param title Optional primary title text.
 * @param description Optional description text displayed below the title.
 * @param typography Typography styles for the text.
 * @param textColor Color for the text content.
 */
@Composable
private fun RadioButtonLabel(
    title: String?,
    description: String?,
    typography: MelrivoTypography,
    textColor: Color
) {
    // The padding is on the start side, so the gap follows the layout direction. In RTL the gap is
    // on the right and the label sits to the left of the circle.
    Column(
        modifier = Modifier.padding(start = RadioButtonStyle.internalPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null title omits the Text entirely instead of rendering an empty line.
        if (title != null) {
            Text(
                text = title,
                color = textColor,
                style = typography.fromToken(RadioButtonStyle.titleTextStyle)
            )
        }

        // A null description is skipped in the same way, so a title-only button is a single line.
        if (description != null) {
            Text(
                text = description,
                color = textColor,
                style = typography.fromToken(RadioButtonStyle.descriptionTextStyle)
            )
        }
    }
}

/**
 * Preview for MelrivoRadioButton in Enabled Deselected state, LTR layout.
 * Demonstrates the radio button in its default unselected, enabled state.
 */
@Latin
@DefaultPreviews
@Composable
private fun MelrivoRadioButtonEnabledDeselectedPreview() {
    // Latin typography is passed explicitly here, so the preview does not use the theme default.
    val typography = latinMelrivoTypography()

    MelrivoRadioButton(
        onClick = {},
        title = "Bydgoszcz & Toruń",
        typography = typography,
        isSelected = false,
        isEnabled = true
    )
}

/**
 * Preview for MelrivoRadioButton in Disabled Deselected state, LTR layout.
 * Demonstrates the radio button in its default unselected, disabled state.
 */
@Latin
@DefaultPreviews
@Composable
private fun MelrivoRadioButtonDisabledDeselectedPreview() {
    val typography = latinMelrivoTypography()

    MelrivoRadioButton(
        onClick = {},
        title = "Bydgoszcz & Toruń",
        typography = typography,
        isSelected = false,
        isEnabled = false
    )
}

/**
 * Preview for MelrivoRadioButton in Enabled Deselected state with description, LTR layout.
 * Demonstrates the radio button in its default unselected, enabled state with an additional description.
 */
@Latin
@DefaultPreviews
@Composable
private fun MelrivoRadioButtonEnabledDeselectedWithDescriptionPreview() {
    val typography = latinMelrivoTypography()

    MelrivoRadioButton(
        onClick = {},
        title = "Bydgoszcz & Toruń",
        description = "capitals of the Kuyavian-Pomeranian Voivodeship",
        typography = typography,
        isSelected = false,
        isEnabled = true
    )
}

/**
 * Preview for MelrivoRadioButton in Disabled Deselected state with description, LTR layout.
 * Demonstrates the radio button in its default unselected, disabled state with an additional description.
 */
@Latin
@DefaultPreviews
@Composable
private fun MelrivoRadioButtonDisabledDeselectedWithDescriptionPreview() {
    val typography = latinMelrivoTypography()

    MelrivoRadioButton(
        onClick = {},
        title = "Bydgoszcz & Toruń",
        description = "capitals of the Kuyavian-Pomeranian Voivodeship",
        typography = typography,
        isSelected = false,
        isEnabled = false
    )
}

/**
 * Preview for MelrivoRadioButton in Enabled Selected state, LTR layout.
 * Demonstrates the radio button in its selected, enabled state.
 */
@Latin
@DefaultPreviews
@Composable
private fun MelrivoRadioButtonEnabledSelectedPreview() {
    val typography = latinMelrivoTypography()

    MelrivoRadioButton(
        onClick = {},
        title = "Bydgoszcz & Toruń",
        typography = typography,
        isSelected = true,
        isEnabled = true
    )
}

/**
 * Preview for MelrivoRadioButton in Disabled Selected state, LTR layout.
 * Demonstrates the radio button in its selected, disabled state.
 */
@Latin
@DefaultPreviews
@Composable
private fun MelrivoRadioButtonDisabledSelectedPreview() {
    val typography = latinMelrivoTypography()

    MelrivoRadioButton(
        onClick = {},
        title = "Bydgoszcz & Toruń",
        typography = typography,
        isSelected = true,
        isEnabled = false
    )
}

/**
 * Preview for MelrivoRadioButton in Enabled Deselected state, RTL layout.
 * Demonstrates the radio button in its default unselected, enabled state.
 */
@Arabic
@DefaultPreviews
@Composable
private fun MelrivoRadioButtonEnabledRtlPreview() {
    // This preview relies on the defaults, isSelected = false and isEnabled = true.
    MelrivoRadioButton(
        onClick = {},
        title = "بيدغوشتش وتورو",
        typography = arabicMelrivoTypography()
    )
}

/**
 * Preview for MelrivoRadioButton in Disabled Deselected state, RTL layout.
 * Demonstrates the radio button in its default unselected, disabled state.
 */
@Arabic
@DefaultPreviews
@Composable
private fun MelrivoRadioButtonDisabledRtlPreview() {
    MelrivoRadioButton(
        onClick = {},
        title = "بيدغوشتش وتورو",
        typography = arabicMelrivoTypography(),
        isSelected = false,
        isEnabled = false
    )
}

/**
 * Preview for MelrivoRadioButton in Enabled Deselected state with description, RTL layout.
 * Demonstrates the radio button in its default unselected, enabled state with an additional description.
 */
@Arabic
@DefaultPreviews
@Composable
private fun MelrivoRadioButtonEnabledRtlWithDescriptionPreview() {
    MelrivoRadioButton(
        onClick = {},
        title = "بيدغوشتش وتورو",
        description = "عواصم محافظة كويافيان - بوميرانيان",
        typography = arabicMelrivoTypography()
    )
}

/**
 * Preview for MelrivoRadioButton in Disabled Deselected state with description, RTL layout.
 * Demonstrates the radio button in its default unselected, disabled state with an additional description.
 */
@Arabic
@DefaultPreviews
@Composable
private fun MelrivoRadioButtonDisabledRtlWithDescriptionPreview() {
    MelrivoRadioButton(
        onClick = {},
        title = "بيدغوشتش وتورو",
        description = "عواصم محافظة كويافيان - بوميرانيان",
        isEnabled = false,
        typography = arabicMelrivoTypography(),
        isSelected = false
    )
}
