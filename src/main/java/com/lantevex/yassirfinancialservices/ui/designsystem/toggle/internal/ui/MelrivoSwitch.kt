/*
 * Draws a pill-shaped toggle switch whose colours come from mapping the enabled and checked flags
 * to colour keys and then onto the theme colour scheme. MelrivoSwitch works out those colours and
 * the icon colour. It builds a clipped, filled, outlined and vertically padded modifier, adds
 * toggle handling, and lays out either CheckedContent or UncheckedContent in a Row. The previews
 * render every enabled and checked pairing: the large style with and without a title, and the
 * small style without one.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.toggle.internal.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.MelrivoColorScheme
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme
import com.lantevex.yassirfinancialservices.ui.designsystem.toggle.internal.state.getSwitchState
import com.lantevex.yassirfinancialservices.ui.designsystem.toggle.internal.style.SwitchStyle
import com.lantevex.yassirfinancialservices.ui.designsystem.toggle.internal.style.SwitchStyleTokens
import com.lantevex.yassirfinancialservices.ui.designsystem.toggle.internal.style.color.SwitchColors
import com.lantevex.yassirfinancialservices.ui.designsystem.toggle.internal.style.color.colorKeys
import com.lantevex.yassirfinancialservices.ui.designsystem.toggle.internal.style.color.toSwitchColors
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.MelrivoTypography

/**
 * The switch holds no state of its own: a tap only calls onToggle, so the caller must flip checked
 * and recompose, or the switch stays as it is.
 */
@Composable
fun MelrivoSwitch(
    modifier: Modifier,
    enabled: Boolean,
    checked: Boolean,
    iconVisible: Boolean,
    style: SwitchStyle,
    onToggle: () -> Unit,
    title: String? = null,
    typography: MelrivoTypography = MelrivoTheme.typography,
    colors: MelrivoColorScheme = MelrivoTheme.colors,
) {
    // The state-to-keys-to-colours chain is re-run only when enabled, checked or the colour scheme
    // changes. style plays no part in the colours.
    val switchColors: SwitchColors = remember(enabled, checked, colors) {
        getSwitchState(enabled, checked)
            .colorKeys
            .toSwitchColors(colors)
    }

    // A hidden icon is drawn in its background colour.
    val iconColor = remember(switchColors, iconVisible) {
        // The icon colour is recomputed whenever switchColors changes, so it follows state changes
        // too. Content still receives an icon colour either way.
        if (iconVisible) switchColors.icon else switchColors.iconBackground
    }

    // Compose clamps corner size to half the shorter side, so the ends are fully round for any
    // switch height up to 80dp.
    val shape: Shape = RoundedCornerShape(40.dp)

    // Order matters here: clip comes first so the fill stays inside the pill, the border is drawn
    // over the fill, and padding comes last so it insets only the content. Only vertical padding
    // is set, so any horizontal spacing comes from the content.
    val baseModifier = modifier
        .clip(shape)
        .background(switchColors.background, shape)
        .border(style.outlineWidth, switchColors.outline, shape)
        .padding(vertical = style.paddings.vertical)

    // indication is null, so a tap shows no ripple. The interaction source is remembered so it
    // survives recomposition. Role.Switch exposes the control as a switch to accessibility
    // services. When enabled is false, taps are ignored.
    val interactiveModifier = baseModifier.toggleable(
        value = checked,
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        enabled = enabled,
        role = Role.Switch,
        onValueChange = remember(onToggle) { { onToggle() } },
    )

    Row(
        modifier = interactiveModifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both branches get identical arguments; only the checked flag decides which layout is
        // used.
        when (checked) {
            true -> CheckedContent(
                style = style,
                switchColors = switchColors,
                iconColor = iconColor,
                title = title,
                typography = typography,
            )

            else -> UncheckedContent(
                style = style,
                switchColors = switchColors,
                iconColor = iconColor,
                title = title,
                typography = typography,
            )
        }
    }
}


/**
 * Large style, no title, enabled and checked: the baseline state that the other previews vary one
 * flag at a time.
 */
@Preview(showBackground = true)
@Composable
private fun MelrivoSwitchEnabledCheckedLargeNoTitlePreview() {
    MelrivoSwitch(
        modifier = Modifier,
        enabled = true,
        checked = true,
        iconVisible = true,
        style = SwitchStyleTokens.large,
        onToggle = {},
    )
}

@Preview(showBackground = true)
@Composable
private fun MelrivoSwitchEnabledUnCheckedLargeNoTitlePreview() {
    MelrivoSwitch(
        modifier = Modifier,
        enabled = true,
        checked = false,
        iconVisible = true,
        style = SwitchStyleTokens.large,
        onToggle = {},
    )
}

@Preview(showBackground = true)
@Composable
private fun MelrivoSwitchDisabledCheckedLargeNoTitlePreview() {
    MelrivoSwitch(
        modifier = Modifier,
        enabled = false,
        checked = true,
        iconVisible = true,
        style = SwitchStyleTokens.large,
        onToggle = {},
    )
}

@Preview(showBackground = true)
@Composable
private fun MelrivoSwitchDisabledUnCheckedLargeNoTitlePreview() {
    // Disabled and unchecked shows the colours for the inactive, off state.
    MelrivoSwitch(
        modifier = Modifier,
        enabled = false,
        checked = false,
        iconVisible = true,
        style = SwitchStyleTokens.large,
        onToggle = {},
    )
}

/**
 * The same four enabled and checked pairings as above, repeated with a sample title so the text
 * layout can be checked beside the track.
 */
@Preview(showBackground = true)
@Composable
private fun MelrivoSwitchEnabledCheckedLargeWithTitlePreview() {
    MelrivoSwitch(
        modifier = Modifier,
        enabled = true,
        checked = true,
        iconVisible = true,
        style = SwitchStyleTokens.large,
        onToggle = {},
        title = "Bydgoszcz",
    )
}

@Preview(showBackground = true)
@Composable
private fun MelrivoSwitchEnabledUnCheckedLargeWithTitlePreview() {
    MelrivoSwitch(
        modifier = Modifier,
        enabled = true,
        checked = false,
        iconVisible = true,
        style = SwitchStyleTokens.large,
        onToggle = {},
        title = "Bydgoszcz",
    )
}

@Preview(showBackground = true)
@Composable
private fun MelrivoSwitchDisabledCheckedLargeWithTitlePreview() {
    MelrivoSwitch(
        modifier = Modifier,
        enabled = false,
        checked = true,
        iconVisible = true,
        style = SwitchStyleTokens.large,
        onToggle = {},
        title = "Bydgoszcz",
    )
}

@Preview(showBackground = true)
@Composable
private fun MelrivoSwitchDisabledUnCheckedLargeWithTitlePreview() {
    MelrivoSwitch(
        modifier = Modifier,
        enabled = false,
        checked = false,
        iconVisible = true,
        style = SwitchStyleTokens.large,
        onToggle = {},
        title = "Bydgoszcz",
    )
}

/**
 * The small style is previewed only without a title, across the same four enabled and checked
 * pairings.
 */
@Preview(showBackground = true)
@Composable
private fun MelrivoSwitchEnabledCheckedSmallPreview() {
    MelrivoSwitch(
        modifier = Modifier,
        enabled = true,
        checked = true,
        iconVisible = true,
        style = SwitchStyleTokens.small,
        onToggle = {},
    )
}

@Preview(showBackground = true)
@Composable
private fun MelrivoSwitchEnabledUnCheckedSmallPreview() {
    MelrivoSwitch(
        modifier = Modifier,
        enabled = true,
        checked = false,
        iconVisible = true,
        style = SwitchStyleTokens.small,
        onToggle = {},
    )
}

@Preview(showBackground = true)
@Composable
private fun MelrivoSwitchDisabledCheckedSmallPreview() {
    MelrivoSwitch(
        modifier = Modifier,
        enabled = false,
        checked = true,
        iconVisible = true,
        style = SwitchStyleTokens.small,
        onToggle = {},
    )
}

@Preview(showBackground = true)
@Composable
private fun MelrivoSwitchDisabledUnCheckedSmallPreview() {
    // Every preview passes iconVisible as true, so the hidden-icon colour path is never shown
    // here.
    MelrivoSwitch(
        modifier = Modifier,
        enabled = false,
        checked = false,
        iconVisible = true,
        style = SwitchStyleTokens.small,
        onToggle = {},
    )
}
