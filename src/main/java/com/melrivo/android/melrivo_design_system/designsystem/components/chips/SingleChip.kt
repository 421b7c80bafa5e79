package com.melrivo.android.melrivo_design_system.designsystem.components.chips

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

import com.melrivo.android.melrivo_design_system.designsystem.R
import com.melrivo.android.melrivo_design_system.designsystem.common.internal.LeadingElementType
import com.melrivo.android.melrivo_design_system.designsystem.common.internal.TrailingElementType
import com.melrivo.android.melrivo_design_system.designsystem.components.chips.internal.BranevanChip
import com.melrivo.android.melrivo_design_system.designsystem.constants.ShapeConstants

/**
 * Single chip component with all the features:
 * - Mandatory size parameter
 * - Enable/disable functionality
 * - Content types: text only, icon + text, image + text, close button + text, image + text + close button
 * - Optional shape parameter with rounded default
 */
@Composable
fun SingleChip(
    modifier: Modifier = Modifier,
    chipItem: ChipItem,
    size: MelrivoChipSize,
    shape: Shape = RoundedCornerShape(ShapeConstants.chipRoundedCornerSize),
    onClick: (() -> Unit)? = null,
    onClearIconClick: (() -> Unit)? = null,
) {
    // Prepare arguments based on chip type
    val containerClick = if (chipItem.isEnabled) onClick else null

    val holderText = chipItem.text

    // This is exhaustive over the sealed type, so a new ChipItem subclass needs a branch here. The
    // caller's modifier is applied to the chip only.
    val holderLeading: LeadingElementType? = when (chipItem) {
        is ChipItem.Icon -> LeadingElementType.Icon(
            modifier = Modifier,
            iconRes = chipItem.iconResourceId,
        )

        is ChipItem.ImageAvatar -> LeadingElementType.ImageAvatar(
            modifier = Modifier,
            imageUrl = chipItem.imageUrl,
            resourceId = chipItem.iconResourceId,
        )

        is ChipItem.Plain -> null
    }

    // A counter takes priority over the clear icon. With counterValue set, no close icon is shown
    // even if onClearIconClick is given, though the callback is still passed on.
    val holderTrailing: TrailingElementType? = when {
        // counterValue is an open property, so it cannot be smart-cast after the null check.
        chipItem.counterValue != null -> TrailingElementType.CountHolder(count = chipItem.counterValue!!)
        onClearIconClick != null -> TrailingElementType.Icon(
            iconRes = R.drawable.ic_x_close,
        )
        else -> null
    }

    // A disabled chip gets null for both the container and clear-icon callbacks.
    BranevanChip(
        modifier = modifier,
        onClick = containerClick,
        size = size,
        text = holderText,
        leadingElement = holderLeading,
        trailingElement = holderTrailing,
        onTrailingElementClick = if (chipItem.isEnabled) onClearIconClick else null,
        shape = shape,
        isEnabled = chipItem.isEnabled,
        isSelected = chipItem.isSelected,
        chipContentDescription = chipItem.contentDescription,
        iconTintColor = (chipItem as? ChipItem.Icon)?.iconTintColor
    )
}
