/*
 * Draws a design-system radio button: a circular indicator followed by an optional title and
 * description, with the whole row acting as one click target. The main function combines the
 * enabled flag and the live pressed flag into a state. It maps that state to color keys and
 * resolves them against a color scheme. It then hands the resulting colors to two private
 * composables, one for the circle and one for the text. The selection flag only decides whether
 * the inner dot is drawn; it does not enter the color lookup. Preview functions at the end render
 * enabled, disabled, selected, described and right-to-left variants.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.selectors.radiobuttons.internal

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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview

import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.components.selectors.radiobuttons.internal.state.getRadioButtonState
import com.melrivo.android.melrivo_design_system.designsystem.components.selectors.radiobuttons.internal.style.RadioButtonColors
import com.melrivo.android.melrivo_design_system.designsystem.components.selectors.radiobuttons.internal.style.RadioButtonStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.selectors.radiobuttons.internal.style.getColorKeysForState
import com.melrivo.android.melrivo_design_system.designsystem.components.selectors.radiobuttons.internal.style.toRadioButtonColors
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.android.melrivo_design_system.designsystem.typography.arabicMelrivoTypography
import com.melrivo.android.melrivo_design_system.designsystem.typography.fromToken
import com.melrivo.android.melrivo_design_system.designsystem.typography.latinMelrivoTypography
import com.melrivo.android.melrivo_design_system.designsystem.typography.MelrivoTypography

/**
 * A radio button component.
 *
 * This component displays a radio button with optional title text, description text, and some customization for colors and tokens.
 *
 * @param modifier Modifier to apply to the radio button.
 * @param onClick Callback to be invoked when the radio button is clicked.
 * @param title Optional title text to display next to the radio button.
 * @param description Optional description text to display below the title.
 * @param typography Typography settings for the radio button, defaults to [MelrivoTheme.typography].
 * @param isSelected Boolean indicating whether the radio button is selected or not.
 * @param isEnabled Boolean indicating whether the radio button is enabled. If false the radio button will be disabled.
 * @param colors The [MelrivoColorScheme] that will be used to resolve the colors used for this radio button.
 * @param radioButtonStyle Style preset defining button size, outline width, internal padding and text styling.
 */

@Composable
internal fun MelrivoRadioButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    title: String? = null,
    description: String? = null,
    typography: MelrivoTypography = MelrivoTheme.typography,
    isSelected: Boolean = false,
    isEnabled: Boolean = true,
    colors: MelrivoColorScheme = MelrivoTheme.colors,
    radioButtonStyle: RadioButtonStyle = RadioButtonStyle.Small,
) {
    // Remembered so the same instance survives recomposition. The clickable below emits press
    // interactions into it and collectIsPressedAsState reads them, so both must use this one
    // source or the pressed flag would never change.
    val interactionSource = remember { MutableInteractionSource() }

    // The pressed flag is read during composition, so a press or release recomposes this function
    // and can produce a different state. It is passed after the enabled flag.
    val state =
        getRadioButtonState(
            isEnabled,
            interactionSource.collectIsPressedAsState().value,
        )

    // Colors are looked up again only when the state or the color scheme changes, so the
    // remembered RadioButtonColors is keyed on both.
    val radioButtonColors =
        remember(state, colors) {
            // Two steps: the state picks which color keys apply, and toRadioButtonColors resolves
            // those keys against the given scheme into concrete colors.
            getColorKeysForState(state).toRadioButtonColors(colors)
        }
    // The caller's modifier is extended rather than replaced, so its size or padding wraps the
    // whole row, text included. indication = null removes the default ripple, so any pressed
    // feedback can only come through the state-based colors. Role.RadioButton gives accessibility
    // services the radio semantics, and when isEnabled is false clicks are not delivered to
    // onClick.
    Row(
        modifier =
            modifier.clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = isEnabled,
                onClickLabel = null,
                role = Role.RadioButton,
                onClick = onClick,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Circle first, label second: Arrangement.Start lays them out in reading order, which
        // flips under a right-to-left layout direction. Alignment.Top keeps the circle at the top
        // of the row when the label wraps onto several lines.
        RadioButtonCircle(
            radioButtonColors,
            isSelected,
            radioButtonStyle,
        )
        RadioButtonLabel(
            title = title,
            description = description,
            typography = typography,
            titleTextColor = radioButtonColors.titleTextColor,
            descriptionTextColor = radioButtonColors.descriptionTextColor,
            radioButtonStyle = radioButtonStyle,
        )
    }
}

/**
 * Renders only the indicator and takes no click handling, because the enclosing row owns the click
 * target.
 */
@Composable
private fun RadioButtonCircle(
    buttonColors: RadioButtonColors,
    isSelected: Boolean,
    radioButtonStyle: RadioButtonStyle,
) {
    // Modifier order builds the ring: size fixes the box, clip and background fill a circle, and
    // border then draws the outline inside that circle. As a result, outlineWidth takes space from
    // buttonSize rather than adding to it.
    Box(
        modifier =
            Modifier
                .size(radioButtonStyle.buttonSize.size)
                .clip(CircleShape)
                .background(buttonColors.backgroundColor)
                .border(
                    width = radioButtonStyle.outlineWidth,
                    color = buttonColors.outlineColor,
                    shape = CircleShape,
                ),
        contentAlignment = Alignment.Center,
    ) {
        // A deselected button shows just the filled, outlined ring; no canvas is composed at all.
        if (isSelected) {
            Canvas(modifier = Modifier.size(radioButtonStyle.iconSize)) {
                // With no radius or center given, drawCircle uses half the canvas's smaller
                // dimension and centers itself, so the dot's diameter equals iconSize. For
                // example, an 8.dp icon in a 20.dp box would leave (20 - 8) / 2 = 6.dp around the
                // dot, since the Box centers its content.
                drawCircle(color = buttonColors.iconColor)
            }
        }
    }
}

/**
 * Stacks the optional title above the optional description. With both null the column is empty and
 * the row shows only the circle, with no gap, because the padding sits on each Text rather than on
 * the column.
 */
@Composable
private fun RadioButtonLabel(
    title: String?,
    description: String?,
    typography: MelrivoTypography,
    titleTextColor: Color,
    descriptionTextColor: Color,
    radioButtonStyle: RadioButtonStyle,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Start padding separates the text from the circle. Start means the left edge in
        // left-to-right layouts and the right edge in right-to-left ones, so the gap stays between
        // circle and text in both directions.
        title?.let {
            Text(
                text = it,
                modifier = Modifier.padding(start = radioButtonStyle.internalPadding),
                color = titleTextColor,
                style =
                    typography.fromToken(
                        radioButtonStyle.titleTextStyle,
                    ),
            )
        }

        // Takes its own color and text-style token from the same style preset, and the same start
        // padding so its leading edge lines up with the title's.
        description?.let {
            Text(
                text = it,
                modifier = Modifier.padding(start = radioButtonStyle.internalPadding),
                color = descriptionTextColor,
                style =
                    typography.fromToken(
                        radioButtonStyle.descriptionTextStyle,
                    ),
            )
        }
    }
}

/**
 * Each preview keeps the defaults for modifier, colors and style (Small), varying only the text,
 * typography, selection and enabled flags.
 */
@Preview(showBackground = true)
@Composable
private fun MelrivoRadioButtonEnabledDeselectedPreview() {
    MelrivoRadioButton(
        onClick = {},
        title = "Bydgoszcz & Toruń",
        typography = latinMelrivoTypography(),
        isSelected = false,
        isEnabled = true,
    )
}

@Preview(showBackground = true)
@Composable
private fun MelrivoRadioButtonDisabledDeselectedPreview() {
    MelrivoRadioButton(
        onClick = {},
        title = "Bydgoszcz & Toruń",
        typography = latinMelrivoTypography(),
        isSelected = false,
        isEnabled = false,
    )
}

@Preview(showBackground = true)
@Composable
private fun MelrivoRadioButtonEnabledDeselectedWithDescriptionPreview() {
    MelrivoRadioButton(
        onClick = {},
        title = "Bydgoszcz & Toruń",
        description = "capitals of the Kuyavian-Pomeranian Voivodeship",
        typography = latinMelrivoTypography(),
        isSelected = false,
        isEnabled = true,
    )
}

@Preview(showBackground = true)
@Composable
private fun MelrivoRadioButtonDisabledDeselectedWithDescriptionPreview() {
    MelrivoRadioButton(
        onClick = {},
        title = "Bydgoszcz & Toruń",
        description = "capitals of the Kuyavian-Pomeranian Voivodeship",
        typography = latinMelrivoTypography(),
        isSelected = false,
        isEnabled = false,
    )
}

@Preview(showBackground = true)
@Composable
private fun MelrivoRadioButtonEnabledSelectedPreview() {
    MelrivoRadioButton(
        onClick = {},
        title = "Bydgoszcz & Toruń",
        typography = latinMelrivoTypography(),
        isSelected = true,
        isEnabled = true,
    )
}

@Preview(showBackground = true)
@Composable
private fun MelrivoRadioButtonDisabledSelectedPreview() {
    MelrivoRadioButton(
        onClick = {},
        title = "Bydgoszcz & Toruń",
        typography = latinMelrivoTypography(),
        isSelected = true,
        isEnabled = false,
    )
}

/**
 * These previews pass Arabic text with arabicMelrivoTypography. The code sets no layout direction
 * itself, so whether the row mirrors depends on the direction the preview environment supplies.
 */
@Preview(showBackground = true)
@Composable
private fun MelrivoRadioButtonEnabledRtlPreview() {
    MelrivoRadioButton(
        onClick = {},
        title = "بيدغوشتش وتورو",
        typography = arabicMelrivoTypography(),
        isSelected = false,
        isEnabled = true,
    )
}

@Preview(showBackground = true)
@Composable
private fun MelrivoRadioButtonDisabledRtlPreview() {
    MelrivoRadioButton(
        onClick = {},
        title = "بيدغوشتش وتورو",
        typography = arabicMelrivoTypography(),
        isSelected = false,
        isEnabled = false,
    )
}

@Preview(showBackground = true)
@Composable
private fun MelrivoRadioButtonEnabledRtlWithDescriptionPreview() {
    MelrivoRadioButton(
        onClick = {},
        title = "بيدغوشتش وتورو",
        description = "عواصم محافظة كويافيان - بوميرانيان",
        typography = arabicMelrivoTypography(),
        isSelected = false,
        isEnabled = true,
    )
}

@Preview(showBackground = true)
@Composable
private fun MelrivoRadioButtonDisabledRtlWithDescriptionPreview() {
    MelrivoRadioButton(
        onClick = {},
        title = "بيدغوشتش وتورو",
        description = "عواصم محافظة كويافيان - بوميرانيان",
        typography = arabicMelrivoTypography(),
        isSelected = false,
        isEnabled = false,
    )
}
