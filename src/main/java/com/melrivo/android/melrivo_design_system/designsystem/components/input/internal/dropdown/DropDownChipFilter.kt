/*
 * Renders a list of selectable chips and keeps the current selection as local Compose state. A
 * chip click updates that selection, either in multi-select or single-choice mode, and then passes
 * the item to the caller's callback. Remove clicks are passed on without changing the selection.
 * Each chip goes through updateBranevanChipItem with its selected flag and the shared enabled
 * flag, then into SingleChip. The layout is a scrolling LazyRow when horizontal scrolling is
 * allowed, or a CustomFlowRow otherwise.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.dropdown

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import com.melrivo.android.melrivo_design_system.designsystem.common.internal.CustomFlowRow
import com.melrivo.android.melrivo_design_system.designsystem.components.chips.ChipItem
import com.melrivo.android.melrivo_design_system.designsystem.components.chips.SingleChip
import com.melrivo.android.melrivo_design_system.designsystem.components.chips.MelrivoChipSize
import com.melrivo.android.melrivo_design_system.designsystem.components.chips.internal.updateBranevanChipItem
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

@Composable
internal fun DropdownChipFilter(
    modifier: Modifier = Modifier,
    chipElements: List<ChipItem>,
    size: MelrivoChipSize,
    allowMultipleSelection: Boolean = false,
    allowHorizontalScrolling: Boolean = false,
    shape: Shape = CircleShape,
    onRemoveClick: (ChipItem) -> Unit = {},
    onElementClick: (ChipItem) -> Unit = {},
    areItemsEnabled: Boolean = true
) {
    // An empty list emits nothing, so no layout and no selection state are created.
    if (chipElements.isEmpty()) {
        return
    }
    // The selection is not keyed on chipElements, so it survives changes to the list. Membership
    // uses ChipItem equality, so equal elements share one selected state.
    var selectedItems by remember { mutableStateOf(listOf<ChipItem>()) }

    // Toggles the clicked item: added/removed in multi-selection, replaces the selection otherwise
    val onChipClick = remember(allowMultipleSelection, onElementClick) {
        { item: ChipItem ->
            selectedItems = when (allowMultipleSelection) {
                // Multi-selection example: with [A] selected, clicking B gives [A, B], and then
                // clicking A gives [B].
                true -> if (selectedItems.contains(item)) selectedItems - item else selectedItems + item
                // Single-selection example: with [A] selected, clicking B gives [B], and clicking
                // B again clears it to an empty list.
                false -> if (selectedItems.contains(item)) emptyList() else listOf(item)
            }

            // The caller is notified after the local selection changes, on both select and
            // deselect clicks.
            onElementClick(item)
        }
    }

    if (allowHorizontalScrolling) {
        LazyRow(
            modifier = modifier,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            items(
                items =  chipElements,
            ) { element ->
                Box(
                    modifier = Modifier.padding(end = MelrivoTheme.spacing.spacing1),
                    contentAlignment = Alignment.TopStart
                ) {
                    val item = element.updateBranevanChipItem(
                        selectedItems.contains(element),
                        areItemsEnabled
                    )

                    // Per-element lambdas are remembered, so SingleChip gets the same callback
                    // instance while the handler and element stay unchanged.
                    val onItemClick = remember(onChipClick, element) {
                        { onChipClick(element) }
                    }
                    val onItemRemoveClick = remember(onRemoveClick, element) {
                        { onRemoveClick(element) }
                    }

                    SingleChip(
                        chipItem = item,
                        size = size,
                        shape = shape,
                        onClick = onItemClick,
                        onClearIconClick = onItemRemoveClick
                    )
                }
            }
        }
    } else {
        // Without scrolling, all chips are composed eagerly and placed in CustomFlowRow instead of
        // LazyRow.
        CustomFlowRow(
            modifier = modifier,
        ) {
            // Chips are built the same way as in the lazy branch, but without the padded Box
            // wrapper.
            chipElements.forEach { element ->
                val item = element.updateBranevanChipItem(
                    selectedItems.contains(element),
                    areItemsEnabled
                )
                val onItemClick = remember(onChipClick, element) {
                    { onChipClick(element) }
                }
                val onItemRemoveClick = remember(onRemoveClick, element) {
                    { onRemoveClick(element) }
                }

                SingleChip(
                    chipItem = item,
                    size = size,
                    shape = shape,
                    onClick = onItemClick,
                    onClearIconClick = onItemRemoveClick
                )
            }
        }
    }
}
