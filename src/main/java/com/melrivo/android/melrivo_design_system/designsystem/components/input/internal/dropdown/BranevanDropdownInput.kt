/*
 * A form-style dropdown field built in Compose. A bordered trigger box shows an optional label, an
 * optional leading icon, either chips for the chosen items (multi-select) or the chosen item's
 * text (single-select), and an up or down arrow, with error or hint text below it. Clicking the
 * trigger sets the local expanded flag, which opens a BranevanDropdown popup. That popup gets the
 * search query, the filtered items, the measured width and the caller's callbacks. The caller owns
 * `selectedItems`: the field reads it to draw chips and text, removing a chip changes the list
 * directly, and select, deselect, apply and clear are reported through the callbacks.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.dropdown

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.toSize

import com.melrivo.android.melrivo_design_system.R
import com.melrivo.android.melrivo_design_system.designsystem.components.chips.ChipItem
import com.melrivo.android.melrivo_design_system.designsystem.components.chips.MelrivoChipSize
import com.melrivo.android.melrivo_design_system.designsystem.constants.SizeConstants
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

/**
 * `items` is the full list that searches filter. `selectedItems` is read for display and changed
 * in place when a chip is removed. `leadingIcon` is a drawable resource id loaded as a vector. The
 * apply and clear callbacks are wrapped so the popup closes after each one.
 */
@Composable
fun BranevanDropdownInput(
    modifier: Modifier = Modifier,
    items: List<DropdownInputItem> = emptyList(),
    selectedItems: MutableList<DropdownInputItem> = mutableListOf(),
    multiSelect: Boolean,
    onItemSelect: (DropdownInputItem) -> Unit,
    onItemDeselect: (DropdownInputItem) -> Unit,
    onApply: () -> Unit,
    onClear: () -> Unit,
    labelText: String? = null,
    dropDownText: String? = null,
    hintText: String? = null,
    leadingIcon: Int? = null,
    isError: Boolean = false,
    errorText: String? = null,
    disabled: Boolean = false,
    applyButtonText: String = "Apply",
    clearButtonText: String = "Clear filter",
) {

    // Drives the popup and the arrow icon. Only a click on the trigger sets it to true, and
    // dismiss, apply and clear set it back to false.
    var expandedState: Boolean by remember { mutableStateOf(false) }
    // Kept here and passed into BranevanDropdown as a controlled value, so the text typed in the
    // popup and the filter below stay in step.
    var searchQuery by remember { mutableStateOf("") }
    // Reseeded whenever `items` changes, keeping the current search query applied. It is also
    // recomputed inside onSearchQueryChange.
    var filteredItems by remember(items) {
        // On first composition the query is "", and `contains("")` is true for any text, so every
        // item is kept.
        mutableStateOf(items.filter { it.text.contains(searchQuery, ignoreCase = true) })
    }
    // Size of the whole Column in pixels, including the label and hint rows, not just the bordered
    // box. It stays Size.Zero until the first layout pass.
    var textFieldSize by remember { mutableStateOf(Size.Zero) }
    // Attached to the trigger Box so that a click can move focus there, which is what switches the
    // border to its focused colour.
    val focusRequester = remember { FocusRequester() }
    // Written by onFocusChanged and used only to pick the border colour.
    var hasFocus by remember { mutableStateOf(false) }
    // Text alignment is set to Right or Left by hand from this flag, rather than left to the
    // layout direction.
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl

    // Error wins over focus. For example, an error field that is focused still gets labelNegative,
    // and a focused disabled field keeps the resting outline colour.
    val borderColor =
        if (isError) {
            MelrivoTheme.colors.labelNegative
        } else if (hasFocus) {
            if (disabled) {
                MelrivoTheme.colors.outlineDefault

            } else {
                MelrivoTheme.colors.labelNeutralDefault
            }

        } else {
            MelrivoTheme.colors.outlineDefault
        }

    // Tints the leading icon and the single-select text once something is chosen.
    val disabledColor =
        if (disabled) {
            MelrivoTheme.colors.labelNeutralDisabled
        } else {
            MelrivoTheme.colors.labelNeutralDefault
        }

    // The size is measured on the Column, not the Box, so the label and the helper text count
    // toward `triggerWidth`.
    Column(
        modifier = modifier.onGloballyPositioned { coordinates ->
            textFieldSize = coordinates.size.toSize()
        }
    ) {
        // The label row is drawn only when `labelText` is non-null.
        labelText?.let {
            Text(
                text = labelText,
                modifier = Modifier.padding(bottom = MelrivoTheme.spacing.spacing1),
                color = MelrivoTheme.colors.labelNeutralDefault,
                style = MelrivoTheme.typography.bodySmallBold,
            )
        }

        // `focusRequester` comes before `focusable` in the chain so that `requestFocus` reaches
        // this focusable. Padding comes last, so the clickable and focus area covers the padded
        // region. Both `clickable` and `focusable` are switched off when `disabled` is true.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    SizeConstants.size1,
                    borderColor,
                    shape = RoundedCornerShape(MelrivoTheme.spacing.spacing1)
                )
                .background(
                    if (disabled) {
                        MelrivoTheme.colors.surfaceNeutralAlternative
                    } else {
                        MelrivoTheme.colors.surfaceNeutralDefault
                    },
                    shape = RoundedCornerShape(MelrivoTheme.spacing.spacing1)
                )
                .clickable(enabled = !disabled) {
                    // This sets the flag rather than toggling it, so a second click while the
                    // popup is open leaves it open.
                    expandedState = true
                    focusRequester.requestFocus()
                }
                .focusRequester(focusRequester)
                .focusable(!disabled)
                .onFocusChanged {
                    hasFocus = it.isFocused
                }
                .padding(
                    horizontal = MelrivoTheme.spacing.spacing2,
                    vertical = MelrivoTheme.spacing.spacing1_5
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The icon is only drawn when a resource id is given, and it follows the disabled
                // tint.
                leadingIcon?.let {
                    Icon(
                        imageVector = ImageVector.vectorResource(
                            id = leadingIcon
                        ),
                        contentDescription = null,
                        modifier = Modifier.padding(
                            end = MelrivoTheme.spacing.spacing1
                        ),
                        tint = disabledColor
                    )
                }

                // Multi-select shows either a placeholder or the chosen items as removable chips.
                // Single-select shows one line of text.
                if (multiSelect) {
                    // With nothing chosen, `dropDownText` is shown, or "" if it is null. It turns
                    // the error colour when `isError` is set.
                    if (selectedItems.isEmpty()) {
                        Text(
                            text = dropDownText ?: "",
                            modifier = Modifier.weight(1f),
                            color = if (isError) {
                                MelrivoTheme.colors.labelNegative
                            } else {
                                MelrivoTheme.colors.labelNeutralPlaceholder
                            },
                            style = MelrivoTheme.typography.bodySmallRegular,
                            textAlign = if (isRtl) TextAlign.Right else TextAlign.Left
                        )
                    } else {
                        // `weight(1f)` lets the chips take the remaining width while the trailing
                        // arrow keeps its own space.
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .padding(end = MelrivoTheme.spacing.spacing1),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // Each chosen item becomes a chip of the matching kind, so Icon items
                            // become icon chips and AvatarImage items become avatar chips. The
                            // `when` covers both shown subtypes.
                            DropdownChipFilter(
                                chipElements = selectedItems.map { item ->
                                    when (item) {
                                        is DropdownInputItem.Icon -> ChipItem.Icon(
                                            text = item.text,
                                            iconResourceId = item.iconResourceId,
                                        )

                                        is DropdownInputItem.AvatarImage -> ChipItem.ImageAvatar(
                                            text = item.text,
                                            iconResourceId = item.avatarResourceId,

                                            )
                                    }
                                },
                                size = MelrivoChipSize.Small,
                                allowMultipleSelection = true,
                                onRemoveClick = { chip ->
                                    selectedItems.find { it.text == chip.text }?.let { item ->
                                        selectedItems.remove(item)
                                        // The chip is matched back by text, so the first item with
                                        // the same text is removed from the caller's list and then
                                        // reported. For example, if two items are both named "Item
                                        // 2", only the first one is removed.
                                        onItemDeselect(item)
                                    }
                                },
                                onElementClick = {},
                                areItemsEnabled = !disabled
                            )
                        }
                    }
                } else {
                    // Picks the first chosen item's text, then `dropDownText`, then "". For
                    // example, with no selection and `dropDownText` set to "Select Department",
                    // the field shows "Select Department".
                    val selectedText = selectedItems.firstOrNull()?.text ?: dropDownText ?: ""

                    // Error colour comes first, then the placeholder colour when nothing is
                    // chosen, then `disabledColor`, which is the normal label colour unless the
                    // field is disabled.
                    Text(
                        text = selectedText,
                        modifier = Modifier.weight(1f),
                        color = if (isError) {
                            MelrivoTheme.colors.labelNegative
                        } else if (selectedItems.isEmpty()) {
                            MelrivoTheme.colors.labelNeutralPlaceholder
                        } else {
                            disabledColor
                        },
                        style = MelrivoTheme.typography.bodySmallBold,
                        textAlign = if (isRtl) TextAlign.Right else TextAlign.Left
                    )
                }

                // Points up while the popup is open and down otherwise.
                Icon(
                    if (expandedState) {
                        Icons.Default.KeyboardArrowUp
                    } else {
                        Icons.Default.KeyboardArrowDown
                    },
                    contentDescription = null,
                    tint = if (disabled) {
                        MelrivoTheme.colors.labelNeutralAlternative
                    } else {
                        MelrivoTheme.colors.labelNeutralDefault
                    }
                )
            }
        }

        // Error text takes priority over hint text, and both are hidden while the popup is open.
        // An error with a null `errorText` falls through to the hint.
        if (isError && errorText != null && !expandedState) {
            Text(
                text = errorText,
                modifier = Modifier.padding(top = MelrivoTheme.spacing.spacing1),
                color = MelrivoTheme.colors.labelNegative,
                style = MelrivoTheme.typography.bodySmallRegular
            )
        } else if (!expandedState) {
            hintText?.let {
                Text(
                    text = hintText,
                    modifier = Modifier.padding(top = MelrivoTheme.spacing.spacing1),
                    color = MelrivoTheme.colors.labelNeutralAlternative,
                    style = MelrivoTheme.typography.bodySmallRegular
                )
            }
        }

        // Always composed. Its `expanded` flag decides whether anything shows. Apply and clear run
        // the caller's handler first and then close the popup.
        BranevanDropdown(
            expanded = expandedState,
            onDismissRequest = { expandedState = false },
            triggerWidth = textFieldSize,
            filteredItems = filteredItems,
            onItemSelect = onItemSelect,
            onItemDeselect = onItemDeselect,
            onApply = {
                onApply()
                expandedState = false
            },
            onClear = {
                onClear()
                expandedState = false
            },
            searchQuery = searchQuery,
            onSearchQueryChange = { query ->
                searchQuery = query
                filteredItems =
                    if (query.isEmpty()) {
                        // An empty query brings back the full `items` list without filtering it
                        // again.
                        items
                    } else {
                        // Matching ignores case and looks anywhere in the text. For example, "item
                        // 3" or "em 3" both keep "Item 3".
                        items.filter { it.text.contains(query, ignoreCase = true) }
                    }
            },
            multiSelect = multiSelect,
            selectedItems = selectedItems,
            applyButtonText = applyButtonText,
            clearButtonText = clearButtonText
        )
    }
}

/**
 * Previews multi-select with two items already chosen, so chips, the label, the leading icon and
 * the hint all show.
 */
@Preview(showBackground = true)
@Composable
private fun DropdownWithSearchAndMultiSelectPreview() {
    MelrivoTheme {
        // The chosen entries are separate instances from those in `items`. This is fine here,
        // because chip removal matches items by text.
        BranevanDropdownInput(
            modifier = Modifier,
            items = listOf(
                DropdownInputItem.AvatarImage("Item 1", R.drawable.ic_home_solid),
                DropdownInputItem.AvatarImage("Item 2", R.drawable.ic_home_solid),
                DropdownInputItem.Icon("Item 3", R.drawable.ic_star),
                DropdownInputItem.Icon("Item 4", R.drawable.ic_star),
                DropdownInputItem.Icon("Item 5", R.drawable.ic_star)
            ),
            selectedItems = mutableListOf(
                DropdownInputItem.AvatarImage("Item 1", R.drawable.ic_home_solid),
                DropdownInputItem.AvatarImage("Item 2", R.drawable.ic_home_solid)
            ),
            multiSelect = true,
            onItemSelect = {},
            onItemDeselect = {},
            onApply = {},
            onClear = {},
            labelText = "Department",
            dropDownText = "Select Department",
            hintText = "You can select multiple departments",
            leadingIcon = R.drawable.ic_home_solid,
            isError = false,
            errorText = "Error message",
            disabled = false
        )
    }
}
