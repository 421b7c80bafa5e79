/*
 * Shows a horizontally scrolling row of chips in which at most one chip is selected at a time,
 * with that selection held in state remembered inside this composable. Each click toggles the
 * selection and then passes the clicked item to the caller's callback. Each chip's shape depends
 * on its position, so only the outer ends of the row are rounded and the row reads as one
 * segmented strip.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.chips

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

import com.melrivo.android.melrivo_design_system.designsystem.components.chips.internal.updateBranevanChipItem
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

/**
 * Displays chip elements and manages their selection logic
 * @param modifier Modifier to be applied to the composable
 * @param chipElements List of [ChipItem] to be displayed
 * @param size of a chip
 * @param onElementClick callback to handle the click of a particular chip
 */
@Composable
fun ChipGroup(
    modifier: Modifier = Modifier,
    chipElements: List<ChipItem>,
    size: MelrivoChipSize,
    onElementClick: (item: ChipItem) -> Unit = {},
) {
    // An empty list draws nothing.
    if (chipElements.isEmpty()) return
    // Null means no chip is selected, which is the starting state; chips are matched by ChipItem
    // equality, not by index.
    var selectedItem by remember { mutableStateOf<ChipItem?>(null) }

    // Clicking the selected chip again clears the selection
    val onChipClick: (ChipItem) -> Unit = remember(onElementClick) {
        { chipItem ->
            selectedItem =
                if (selectedItem == chipItem) null
                else chipItem
            // Runs on both select and deselect, so the caller learns which item was clicked but
            // not whether it is now selected.
            onElementClick(chipItem)
        }
    }

    Row(
        modifier = modifier
            .horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        chipElements.forEachIndexed { index, chipItem ->

            val shapeRound: Shape = when (index) {
                // With a single chip, index 0 matches here first, so only its start corners are
                // rounded.
                0 -> RoundedCornerShape(
                    topStart = MelrivoTheme.spacing.spacing6,
                    bottomStart = MelrivoTheme.spacing.spacing6,
                )

                chipElements.size - 1 -> RoundedCornerShape(
                    topEnd = MelrivoTheme.spacing.spacing6,
                    bottomEnd = MelrivoTheme.spacing.spacing6,
                )

                else -> RectangleShape
            }
            // The selected flag is recomputed from selectedItem on every recomposition.
            val newChipItem = chipItem.updateBranevanChipItem(
                isSelected = selectedItem == chipItem
            )
            // The click passes the caller's chipItem, not the updated item, so equality checks
            // against selectedItem stay consistent.
            SingleChip(
                chipItem = newChipItem,
                size = size,
                shape = shapeRound,
                onClick = { onChipClick(chipItem) }
            )
        }
    }
}
