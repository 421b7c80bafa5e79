/*
 * Renders a switch as a rounded row whose colors follow its enabled and checked flags, and makes
 * the whole row one toggleable control. The flags go through getSwitchState, then getColorKeys,
 * then toSwitchColors against the theme color scheme. The resulting colors feed the background,
 * the border and the icon color, and the checked flag picks which content composable fills the
 * row. The caller owns checked and must flip it from onToggle. The previews cover the large and
 * small styles in every enabled and checked combination.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.toggle.internal.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview

import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.components.toggle.internal.state.getSwitchState
import com.melrivo.android.melrivo_design_system.designsystem.components.toggle.internal.style.SwitchStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.toggle.internal.style.SwitchStyleTokens
import com.melrivo.android.melrivo_design_system.designsystem.components.toggle.internal.style.color.getColorKeys
import com.melrivo.android.melrivo_design_system.designsystem.components.toggle.internal.style.color.toSwitchColors
import com.melrivo.android.melrivo_design_system.designsystem.constants.ShapeConstants
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.android.melrivo_design_system.designsystem.typography.MelrivoTypography

/**
 * Public Switch entry — builds the container (height, background, border, clip,
 * ripple-free toggleable semantics) and delegates content to CheckedContent /
 * UncheckedContent.
 */
@Composable
internal fun BranevanSwitch(
    modifier: Modifier,
    enabled: Boolean,
    checked: Boolean,
    iconVisible: Boolean,
    style: SwitchStyle,
    title: String? = null,
    typography: MelrivoTypography = MelrivoTheme.typography,
    colors: MelrivoColorScheme = MelrivoTheme.colors,
    onToggle: () -> Unit,
) {
    // Keyed on enabled, checked and colors, so the lookup chain runs again only when one of these
    // changes. Any new input to the color lookup must be added to these keys, or the switch keeps
    // showing the old colors.
    val switchColors = remember(enabled, checked, colors) {
        getSwitchState(isEnabled = enabled, isChecked = checked)
            .getColorKeys()
            .toSwitchColors(colors = colors)
    }
    // When iconVisible is false the icon is not removed: it is drawn in the icon background color
    // instead. This is keyed on the switchColors instance, which changes only when the remember
    // above recomputes.
    val iconColor: Color = remember(switchColors, iconVisible) {
        if (iconVisible) switchColors.icon else switchColors.iconBackground
    }

    // Clip, background and border all use this one shape, so their rounded edges line up. The
    // shape is rebuilt on each composition rather than remembered.
    val backgroundShape = RoundedCornerShape(ShapeConstants.switchRoundedCornerSize)

    // The source is remembered so the same instance survives recomposition. toggleable is given an
    // explicit source so that indication can be null.
    val interactionSource = remember { MutableInteractionSource() }
    // Role.Switch tells accessibility services to announce the row as a switch together with its
    // checked value.
    val role = Role.Switch

    // Modifier order matters here. clip comes before background, so fill and content stay inside
    // the rounded shape, and border is drawn over the background. Because toggleable comes after
    // padding, its tap area is the row minus the vertical padding.
    Row(
        modifier = modifier
            .height(style.height)
            .clip(backgroundShape)
            .background(color = switchColors.background, shape = backgroundShape)
            .border(
                width = style.outlineWidth,
                color = switchColors.outline,
                shape = backgroundShape,
            )
            .padding(vertical = style.paddings.vertical)
            .toggleable(
                value = checked,
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                role = role,
                onValueChange = { onToggle() },
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // checked chooses the whole content composable. Both branches receive the same style,
        // colors, icon color, typography and title, so the two layouts differ only in what each
        // one draws.
        if (checked) {
            CheckedContent(
                style = style,
                switchColors = switchColors,
                iconColor = iconColor,
                typography = typography,
                title = title,
            )
        } else {
            // A null title is passed through unchanged. Whether a label is shown is left to this
            // composable and CheckedContent.
            UncheckedContent(
                style = style,
                switchColors = switchColors,
                iconColor = iconColor,
                typography = typography,
                title = title,
            )
        }
    }
}

/**
 * The first eight previews use the large style: four combinations of enabled and checked without a
 * title, then the same four with one. onToggle is empty, so tapping in a preview never changes
 * checked.
 */
@Composable
@Preview
private fun MelrivoSwitchEnabledCheckedLargeNoTitlePreview() {
    // iconVisible is true in every preview, so none of them shows the hidden-icon color path.
    BranevanSwitch(
        modifier = Modifier,
        enabled = true,
        checked = true,
        iconVisible = true,
        style = SwitchStyleTokens.large,
        onToggle = {},
    )
}

@Composable
@Preview
private fun MelrivoSwitchEnabledUnCheckedLargeNoTitlePreview() {
    BranevanSwitch(
        modifier = Modifier,
        enabled = true,
        checked = false,
        iconVisible = true,
        style = SwitchStyleTokens.large,
        onToggle = {},
    )
}

@Composable
@Preview
private fun MelrivoSwitchDisabledCheckedLargeNoTitlePreview() {
    BranevanSwitch(
        modifier = Modifier,
        enabled = false,
        checked = true,
        iconVisible = true,
        style = SwitchStyleTokens.large,
        onToggle = {},
    )
}

@Composable
@Preview
private fun MelrivoSwitchDisabledUnCheckedLargeNoTitlePreview() {
    BranevanSwitch(
        modifier = Modifier,
        enabled = false,
        checked = false,
        iconVisible = true,
        style = SwitchStyleTokens.large,
        onToggle = {},
    )
}

/**
 * The title previews pass a fixed sample string to show the switch with its label in each state.
 */
@Composable
@Preview
private fun MelrivoSwitchEnabledCheckedLargeWithTitlePreview() {
    BranevanSwitch(
        modifier = Modifier,
        enabled = true,
        checked = true,
        iconVisible = true,
        style = SwitchStyleTokens.large,
        title = "Bydgoszcz",
        onToggle = {},
    )
}

@Composable
@Preview
private fun MelrivoSwitchEnabledUnCheckedLargeWithTitlePreview() {
    BranevanSwitch(
        modifier = Modifier,
        enabled = true,
        checked = false,
        iconVisible = true,
        style = SwitchStyleTokens.large,
        title = "Bydgoszcz",
        onToggle = {},
    )
}

@Composable
@Preview
private fun MelrivoSwitchDisabledCheckedLargeWithTitlePreview() {
    BranevanSwitch(
        modifier = Modifier,
        enabled = false,
        checked = true,
        iconVisible = true,
        style = SwitchStyleTokens.large,
        title = "Bydgoszcz",
        onToggle = {},
    )
}

@Composable
@Preview
private fun MelrivoSwitchDisabledUnCheckedLargeWithTitlePreview() {
    BranevanSwitch(
        modifier = Modifier,
        enabled = false,
        checked = false,
        iconVisible = true,
        style = SwitchStyleTokens.large,
        title = "Bydgoszcz",
        onToggle = {},
    )
}

/**
 * The four small-style previews pass no title, so title takes its null default.
 */
@Composable
@Preview
private fun MelrivoSwitchEnabledCheckedSmallPreview() {
    BranevanSwitch(
        modifier = Modifier,
        enabled = true,
        checked = true,
        iconVisible = true,
        style = SwitchStyleTokens.small,
        onToggle = {},
    )
}

@Composable
@Preview
private fun MelrivoSwitchEnabledUnCheckedSmallPreview() {
    BranevanSwitch(
        modifier = Modifier,
        enabled = true,
        checked = false,
        iconVisible = true,
        style = SwitchStyleTokens.small,
        onToggle = {},
    )
}

@Composable
@Preview
private fun MelrivoSwitchDisabledCheckedSmallPreview() {
    BranevanSwitch(
        modifier = Modifier,
        enabled = false,
        checked = true,
        iconVisible = true,
        style = SwitchStyleTokens.small,
        onToggle = {},
    )
}

/**
 * This last preview shows the disabled, unchecked, small case. Since enabled is false, toggleable
 * ignores taps here as well.
 */
@Composable
@Preview
private fun MelrivoSwitchDisabledUnCheckedSmallPreview() {
    BranevanSwitch(
        modifier = Modifier,
        enabled = false,
        checked = false,
        iconVisible = true,
        style = SwitchStyleTokens.small,
        onToggle = {},
    )
}
