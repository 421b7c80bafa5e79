/*
 * Renders a single-line chip as a Row holding an optional leading icon or avatar, a text label and
 * an optional trailing icon or count badge. BranevanChip turns the enabled flag, the press state
 * and the selected flag into a chip state, and takes every color from that state's color set. The
 * same interaction source feeds both the press-state reader and the row's clickable, so pressing
 * the chip can change its state and redraw it with new colors. The leading and trailing helpers
 * each add their own spacer next to the label, and CountHolder draws the number badge for the
 * trailing slot.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.chips.internal

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.melrivo.android.melrivo_design_system.designsystem.R
import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorSchemeKey
import com.melrivo.android.melrivo_design_system.designsystem.colors.fromToken
import com.melrivo.android.melrivo_design_system.designsystem.common.internal.LeadingElementType
import com.melrivo.android.melrivo_design_system.designsystem.common.internal.TrailingElementType
import com.melrivo.android.melrivo_design_system.designsystem.components.avatar.AvatarSize
import com.melrivo.android.melrivo_design_system.designsystem.components.avatar.ImageAvatar
import com.melrivo.android.melrivo_design_system.designsystem.components.chips.MelrivoChipSize
import com.melrivo.android.melrivo_design_system.designsystem.components.elevation.model.FocusElevationState
import com.melrivo.android.melrivo_design_system.designsystem.constants.ShapeConstants
import com.melrivo.android.melrivo_design_system.designsystem.constants.SizeConstants
import com.melrivo.android.melrivo_design_system.designsystem.modifier.focusElevation
import com.melrivo.android.melrivo_design_system.designsystem.modifier.focusElevationBorder
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.android.melrivo_design_system.designsystem.typography.fromToken

@Composable
fun BranevanChip(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    size: MelrivoChipSize,
    text: String,
    leadingElement: LeadingElementType? = null,
    trailingElement: TrailingElementType? = null,
    onTrailingElementClick: (() -> Unit)? = null,
    shape: Shape = RoundedCornerShape(ShapeConstants.chipRoundedCornerSize),
    isEnabled: Boolean = true,
    isSelected: Boolean = false,
    chipContentDescription: String? = null,
    iconTintColor: MelrivoColorSchemeKey? = null,
) {
    // The source is remembered so the same instance survives recomposition and is passed to the
    // row's clickable below; a fresh source on each recomposition would lose any press in
    // progress.
    val interactionSource = remember { MutableInteractionSource() }
    // This reads the source as Compose state, so a press or release triggers recomposition and a
    // new chip state.
    val isPressed by interactionSource.collectIsPressedAsState()
    // The pressed state only counts when the chip itself is clickable
    val pressedState = if (onClick == null) null else isPressed
    // A null pressedState collapses to false, so a chip with no onClick is always resolved as not
    // pressed.
    val state = getChipState(isEnabled, pressedState ?: false, isSelected)
    // The color set is recomputed only when the resolved state changes, not on every
    // recomposition.
    val chipColors = remember(state) { state.chipColors }
    val padding = size.padding
    // Focus elevation and its border are added only when the state is Focused and the chip has a
    // click handler. They sit in the chain ahead of clip(shape), so the clip below does not cut
    // them off.
    val modifierWithFocusElevation = if (state == ChipState.Focused && onClick != null) {
        modifier
            .focusElevation(shape = shape, state = FocusElevationState.Focused)
            .focusElevationBorder(
                shape = shape,
                state = FocusElevationState.Focused,
            )
    } else {
        // In every other case the caller's modifier is used unchanged.
        modifier
    }

    // Modifier order matters here. The clip comes before the border and background, so both follow
    // the shape. The clickable comes before the padding, so the whole chip, padding included,
    // reacts to taps.
    Row(
        modifier = modifierWithFocusElevation
            .clip(shape)
            .border(
                width = ShapeConstants.standardBorderWidth,
                color = chipColors.outlineColor?.let { MelrivoTheme.colors.fromToken(it) } ?: Color.Transparent,
                shape = shape,
            )
            .background(color = MelrivoTheme.colors.fromToken(chipColors.backgroundColor))
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = isEnabled,
                onClick = onClick ?: {},
            )
            .padding(horizontal = padding.horizontal, vertical = padding.vertical)
            .semantics(mergeDescendants = false) {
                // Screen readers read chipContentDescription when given, otherwise the label text.
                // With mergeDescendants set to false, the leading and trailing icons keep their
                // own descriptions.
                contentDescription = chipContentDescription ?: text
            },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A caller-supplied iconTintColor overrides the state's start icon color. The trailing
        // element has no such override and always uses the state's end icon color.
        leadingElement?.let {
            ChipLeadingElement(
                element = it,
                tintKey = iconTintColor ?: chipColors.startIconColor,
            )
        }
        // The label is limited to one line, and its style comes from the chip size's typography
        // key.
        Text(
            text = text,
            modifier = Modifier,
            color = MelrivoTheme.colors.fromToken(chipColors.titleColor),
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = MelrivoTheme.typography.fromToken(size.defaultTypographyKey),
        )
        trailingElement?.let {
            ChipTrailingElement(
                element = it,
                onTrailingElementClick = onTrailingElementClick,
                tintKey = chipColors.endIconColor,
            )
        }
    }
}

/**
 * Draws a 16-size icon or an extra-small avatar, then a spacer, so the gap falls between the
 * element and the label. Any other LeadingElementType subtype hits the else branch and draws
 * nothing, with no spacer.
 */
@Composable
fun ChipLeadingElement(element: LeadingElementType, tintKey: MelrivoColorSchemeKey) {
    when (element) {
        is LeadingElementType.Icon -> {
            Icon(
                modifier = element.modifier.size(SizeConstants.size16),
                painter = painterResource(id = element.iconRes),
                contentDescription = element.contentDescription,
                tint = MelrivoTheme.colors.fromToken(tintKey),
            )
            Spacer(modifier = Modifier.width(MelrivoTheme.spacing.spacing0_75))
        }

        is LeadingElementType.ImageAvatar -> {
            ImageAvatar(
                modifier = element.modifier,
                imageUrl = element.imageUrl,
                resourceId = element.resourceId,
                size = AvatarSize.ExtraSmall,
            )
            Spacer(modifier = Modifier.width(MelrivoTheme.spacing.spacing0_75))
        }

        else -> {}
    }
}

/**
 * Puts the spacer before the element, so the gap again sits between the label and the element. Any
 * other TrailingElementType subtype draws nothing.
 */
@Composable
fun ChipTrailingElement(
    element: TrailingElementType,
    onTrailingElementClick: (() -> Unit)?,
    tintKey: MelrivoColorSchemeKey,
) {
    when (element) {
        is TrailingElementType.Icon -> {
            Spacer(modifier = Modifier.width(MelrivoTheme.spacing.spacing0_75))
            // The icon gets its own clickable, enabled only when onTrailingElementClick is
            // non-null. When that callback is present, taps on the icon go to it rather than to
            // the chip.
            Icon(
                modifier = element.modifier
                    .size(SizeConstants.size20)
                    .clickable(
                        enabled = onTrailingElementClick != null,
                        onClick = onTrailingElementClick ?: {},
                    ),
                painter = painterResource(id = element.iconRes),
                contentDescription = element.contentDescription,
                tint = MelrivoTheme.colors.fromToken(tintKey),
            )
        }

        is TrailingElementType.CountHolder -> {
            Spacer(modifier = Modifier.width(MelrivoTheme.spacing.spacing0_75))
            // The badge takes the element's own modifier and count, and it has no click handling
            // of its own.
            CountHolder(modifier = element.modifier, count = element.count)
        }

        else -> {}
    }
}

/**
 * Shows the count as plain text, for example 3 becomes "3". Padding is horizontal only, so a
 * two-digit count such as 12 makes the box wider than it is tall, and CircleShape then draws it as
 * a pill.
 */
@Composable
fun CountHolder(modifier: Modifier, count: Int) {
    Text(
        modifier = modifier
            .background(
                color = MelrivoTheme.colors.surfacePrimaryContainerAlt,
                shape = CircleShape,
            )
            .padding(horizontal = MelrivoTheme.spacing.spacing0_5),
        text = count.toString(),
        color = MelrivoTheme.colors.labelNeutralAlternative,
        textAlign = TextAlign.Center,
        maxLines = 1,
        style = MelrivoTheme.typography.bodySmallSemiBold,
    )
}

/**
 * Preview of a small chip with a leading alert icon and no click handler, so the chip never gets
 * focus elevation.
 */
@Preview
@Composable
private fun MelrivoChipWithLeadingIconPreview() {
    BranevanChip(
        size = MelrivoChipSize.Small,
        text = "Sample Chip",
        leadingElement = LeadingElementType.Icon(
            iconRes = R.drawable.ic_alert_circle,
        ),
    )
}

/**
 * Preview of the trailing count badge showing 3.
 */
@Preview
@Composable
private fun MelrivoChipWithCounterLabelPreview() {
    BranevanChip(
        size = MelrivoChipSize.Small,
        text = "Sample Chip",
        trailingElement = TrailingElementType.CountHolder(count = 3),
    )
}

/**
 * Preview of a trailing close icon. No onTrailingElementClick is passed, so the icon's clickable
 * stays disabled.
 */
@Preview
@Composable
private fun MelrivoChipWithCloseIconPreview() {
    BranevanChip(
        size = MelrivoChipSize.Small,
        text = "Sample Chip",
        trailingElement = TrailingElementType.Icon(
            iconRes = R.drawable.ic_x_close,
        ),
    )
}
