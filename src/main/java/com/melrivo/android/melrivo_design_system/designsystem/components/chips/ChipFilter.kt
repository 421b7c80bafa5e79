package com.melrivo.android.melrivo_design_system.designsystem.components.chips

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
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import com.melrivo.android.melrivo_design_system.designsystem.common.internal.CustomFlowRow
import com.melrivo.android.melrivo_design_system.designsystem.components.chips.internal.updateBranevanChipItem
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

/**
 * Chip group filter component with single or multi selection actions.
 *
 * @param modifier Chip filter modifier
 * @param chipElements The list of chips used in the component.
 * @param size The size used on each [SingleChip]
 * @param isChipsClickable A flag which indicates whether the item is clickable or not
 * @param allowMultipleSelection A flag which indicates if the users should be allowed to select multiple chip items
 * @param allowHorizontalScrolling A flag which indicates whether the list in [ChipFilter] can be scrolled
 * horizontally or not
 * @param shape The base shape used in each [SingleChip] in the [ChipFilter]
 * @param onElementClick Callback used when an element is clicked, after the selection state has been updated
 * (without horizontal scrolling, chips only react to clicks when this callback is set)
 */
@Composable
fun ChipFilter(
    modifier: Modifier = Modifier,
    chipElements: List<ChipItem>,
    size: MelrivoChipSize,
    isChipsClickable: Boolean = true,
    allowMultipleSelection: Boolean = false,
    allowHorizontalScrolling: Boolean = false,
    shape: Shape = CircleShape,
    onElementClick: ((ChipItem) -> Unit)? = null,
) {
    if (chipElements.isEmpty()) return
    var selectedItems by remember {
        mutableStateOf(emptyList<ChipItem>())
    }

    // Whenever chipElements changes, the selection is reset to the items flagged isSelected in it, so
    // the shown selection follows the caller's list.
    remember(chipElements) { selectedItems = chipElements.filter { it.isSelected } }

    // Rebuilt only when the selection mode or callback changes. The lambda reads selectedItems
    // through the state delegate, so it always sees the current selection.
    val onChipClick = remember(allowMultipleSelection, onElementClick) {
        onChipSelected@{ selectedItem: ChipItem ->

            selectedItems = if (allowMultipleSelection) {
                // Membership uses ChipItem equality, so clicking the same item again deselects it.
                if (selectedItems.contains(selectedItem)) {
                    selectedItems - selectedItem
                } else {
                    selectedItems + selectedItem
                }
            } else {
                // In single mode, clicking the selected chip clears the selection, so having no
                // chip selected is allowed.
                if (selectedItems.contains(selectedItem)) {
                    emptyList()
                } else {
                    listOf(selectedItem)
                }
            }

            // Runs after the selection state is written, with the clicked item as it appears in
            // chipElements.
            onElementClick?.invoke(selectedItem)
        }
    }

    if (allowHorizontalScrolling) {
        LazyRow(
            modifier = modifier,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            items(chipElements) { item ->

                Box(
                    modifier = Modifier.padding(
                        end = MelrivoTheme.spacing.spacing1
                    )
                ) {
                    // When chips are not clickable, this row passes an empty lambda, so the chip
                    // still receives a click handler that does nothing.
                    SingleChip(
                        chipItem = item.updateBranevanChipItem(isSelected = selectedItems.contains(item)),
                        size = size,
                        shape = shape,
                        onClick = remember<() -> Unit>(onChipClick, item) {
                            {
                                onChipClick(item)
                            }
                        }.takeIf { isChipsClickable } ?: { },
                    )
                }
            }
        }
    } else {
        CustomFlowRow(
            modifier = modifier,
        ) {
            chipElements.forEach { item ->
                val onClick = remember<() -> Unit>(onChipClick, item) {
                    {
                        onChipClick(item)
                    }
                }.takeIf { isChipsClickable }
                // Here onClick is null unless chips are clickable and onElementClick is set.
                SingleChip(
                    chipItem = item.updateBranevanChipItem(isSelected = selectedItems.contains(item)),
                    size = size,
                    shape = shape,
                    onClick = if (onElementClick != null) onClick else null,
                )
            }
        }
    }
}
