/*
 * Draws one tab with no indicator, colored by its state: the enabled, pressed and selected flags
 * go to getNoIndicatorTabState, and the resulting TabState is mapped to color tokens and resolved
 * against the color scheme. Press tracking comes from an interaction source shared with the
 * clickable modifier, so pressing the tab recolors it. With ripple switched off, the background
 * color is the only press feedback. A badge can follow the title.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.tabs.internal

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.components.badge.BadgeStyleType
import com.melrivo.android.melrivo_design_system.designsystem.components.badge.internal.BranevanBadge
import com.melrivo.android.melrivo_design_system.designsystem.constants.ShapeConstants
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

/**
 * Built once at file level and shared by every tab, since the shape holds nothing specific to one
 * tab.
 */
private val buttonShape = RoundedCornerShape(ShapeConstants.noIndicatorTabCornerSize)

@Composable
fun NoIndicatorTab(
    text: String,
    badgeStyleType: BadgeStyleType,
    isEnabled: Boolean = true,
    isSelected: Boolean = false,
    isBadgePresent: Boolean = false,
    badgeText: String? = null,
    colors: MelrivoColorScheme = MelrivoTheme.colors,
    onClick: () -> Unit,
) {
    // Remembered so the same source survives recomposition; clickable below emits press events
    // into it, and collectIsPressedAsState turns them into state that recomposes on press and
    // release.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // Derived again on every recomposition; the color lookup below is keyed on this result, so
    // flag changes that land on the same state reuse the cached colors.
    val currentTabState = getNoIndicatorTabState(
        isEnabled = isEnabled,
        isPressed = isPressed,
        isActive = isSelected,
    )

    // Recomputed only when the state or the colors argument changes.
    val tabColors = remember(currentTabState, colors) {
        val colorKeys = currentTabState.getNoIndicatorColorKeysForState()
        colorKeys.toNoIndicatorTabColors(colors)
    }

    // Modifier order matters: the first padding sits outside the clip so that margin stays
    // unpainted, the clipped background also covers the inner padding, and clickable comes after
    // both paddings, so it gets the content bounds.
    Row(
        modifier = Modifier
            .padding(
                horizontal = MelrivoTheme.spacing.spacing1_25,
                vertical = MelrivoTheme.spacing.spacing0_75,
            )
            .clip(buttonShape)
            .background(tabColors.backgroundColor)
            .padding(
                horizontal = MelrivoTheme.spacing.spacing2,
                vertical = MelrivoTheme.spacing.spacing1,
            )
            .clickable(
                interactionSource = interactionSource,
                indication = null, // We handle background state manually
                enabled = isEnabled,
                role = Role.Button,
                onClick = onClick,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // maxLines = 1 keeps the title on a single line, and its color follows the tab state.
        Text(
            text = text,
            color = tabColors.titleColor,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = MelrivoTheme.typography.bodySmallSemiBold,
        )

        // The spacer only appears together with the badge, and a null badgeText is passed on
        // unchanged.
        if (isBadgePresent) {
            Spacer(modifier = Modifier.width(MelrivoTheme.spacing.spacing0_5))
            BranevanBadge(badgeText = badgeText, style = badgeStyleType)
        }
    }
}

/**
 * Uses the default flags, so the tab is enabled, unselected and without a badge, with an empty
 * click handler.
 */
@Preview
@Composable
private fun NoIndicatorTabPreview() {
    NoIndicatorTab(
        text = "Test",
        badgeStyleType = BadgeStyleType.Primary,
    ) {}
}
