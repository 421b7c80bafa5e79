/*
 * Picks a chip's state from its flags and rebuilds a ChipItem with new flags; both rebuild helpers
 * branch over the three item kinds because each kind is copied through its own copy function.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.chips.internal

import com.melrivo.android.melrivo_design_system.designsystem.components.chips.ChipItem

/**
 * Checks run in priority order: disabled beats everything, then selected, then pressed, so an
 * enabled item that is both selected and pressed resolves to Selected.
 */
internal fun getChipState(isEnabled: Boolean, isPressed: Boolean, isSelected: Boolean) = when {
    isEnabled.not() -> ChipState.Disabled
    isSelected -> ChipState.Selected
    isPressed -> ChipState.Focused
    else -> ChipState.Default
}

internal fun ChipItem.updateBranevanChipItem(isSelected: Boolean): ChipItem = when (val chipItem = this) {
    is ChipItem.Icon -> chipItem.copy(isSelected = isSelected)
    is ChipItem.ImageAvatar -> chipItem.copy(isSelected = isSelected)
    is ChipItem.Plain -> chipItem.copy(isSelected = isSelected)
}

internal fun ChipItem.updateBranevanChipItem(isSelected: Boolean, isEnabled: Boolean): ChipItem =
    when (val chipItem = this) {
        is ChipItem.Icon -> chipItem.copy(isEnabled = isEnabled, isSelected = isSelected)
        is ChipItem.ImageAvatar -> chipItem.copy(isEnabled = isEnabled, isSelected = isSelected)
        is ChipItem.Plain -> chipItem.copy(isEnabled = isEnabled, isSelected = isSelected)
    }
