/*
 * Renders a searchable dropdown menu sized to its trigger, with a scrollable item list and apply
 * and clear buttons below it. The caller owns the search query, the already filtered items and the
 * selection list; this composable only shows them and reports taps through the callbacks. In
 * multi-select mode a tap toggles an item and the menu stays open. In single-select mode a tap
 * clears the selection list, selects the item and dismisses the menu.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.dropdown

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.BrandedButton
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.TextualButton
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.MelrivoButtonSize
import com.melrivo.android.melrivo_design_system.designsystem.components.input.SearchInput
import com.melrivo.android.melrivo_design_system.designsystem.constants.SizeConstants
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

/**
 * Height in dp given to each list row when sizing the menu.
 */
private const val dropdownListItemHeight = 60

/**
 * Rows counted before the height stops growing: 60 × 7 caps the list part at 420 dp.
 */
private const val dropdownMaxVisibleItems = 7

/**
 * Floor for the list part, 60 × 3 + 30 = 210 dp, so short or empty results still leave room for
 * the search field and buttons.
 */
private const val dropdownMinHeight = dropdownListItemHeight * 3 + 30

@Composable
fun BranevanDropdown(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    triggerWidth: Size,
    filteredItems: List<DropdownInputItem>,
    onItemSelect: (DropdownInputItem) -> Unit,
    onItemDeselect: (DropdownInputItem) -> Unit,
    onApply: () -> Unit,
    onClear: () -> Unit,
    searchQuery: String,
    onSearchQueryChange: (String) -> Unit,
    multiSelect: Boolean,
    selectedItems: MutableList<DropdownInputItem>,
    applyButtonText: String = "Apply",
    clearButtonText: String = "Clear filter",
) {
    // List height follows the item count, capped at the visible maximum and never below the minimum
    val dropdownHeight =
        (filteredItems.size * dropdownListItemHeight).dp.coerceAtMost((dropdownListItemHeight * dropdownMaxVisibleItems).dp)
    // Worked numbers: 2 items give 120 dp, which is raised to 210; 5 give 300, which is kept; 10
    // give 600, which is capped at 420.
    val dropdownHeightFinal = dropdownHeight.value.takeIf { it >= dropdownMinHeight }?.dp
        ?: dropdownMinHeight.dp
    // triggerWidth is in pixels, so it is converted with the current density to make the menu
    // match the trigger's width.
    val width = with(LocalDensity.current) { triggerWidth.width.toDp() }
    Box(
        Modifier.background(MelrivoTheme.colors.surfaceNeutralDefault)
    ) {
        // Material3 DropdownMenu takes its container shape from the theme's extraSmall shape, so
        // overriding that shape here rounds the menu's corners.
        MaterialTheme(shapes = MaterialTheme.shapes.copy(extraSmall = RoundedCornerShape(SizeConstants.size8))) {
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = {
                    onDismissRequest()
                },
                modifier = Modifier
                    .wrapContentSize()
                    .background(MelrivoTheme.colors.surfaceNeutralDefault),
            ) {
                // The search field and buttons sit inside this fixed height too. The list is
                // weighted below, so it gets whatever height is left after they are measured.
                Surface(
                    modifier = Modifier
                        .width(width)
                        .height(dropdownHeightFinal + MelrivoTheme.spacing.spacing12)
                        .background(MelrivoTheme.colors.surfaceNeutralDefault)
                        .padding(vertical = MelrivoTheme.spacing.spacing1),
                ) {
                    Column(
                        modifier = Modifier
                            .background(MelrivoTheme.colors.surfaceNeutralDefault)
                            .fillMaxSize().padding(horizontal = MelrivoTheme.spacing.spacing2),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Typing only reports the new text. Filtering happens in the caller, which
                        // passes back filteredItems.
                        SearchInput(
                            value = searchQuery,
                            onValueChange = onSearchQueryChange,
                            modifier = Modifier.fillMaxWidth(),
                        )

                        LazyColumn(
                            modifier = Modifier.fillMaxSize().weight(1f),
                        ) {
                            // Rows are keyed by position only. If the filtered list changes, row
                            // state follows indexes, not items.
                            items(filteredItems.size) { index ->
                                val item = filteredItems[index]
                                BranevanDropdownMenuItem(
                                    text = item.text,
                                    onClick = {
                                        if (multiSelect) {
                                            // Membership uses DropdownInputItem equality against
                                            // the caller's list, so a tap toggles the item off or
                                            // on.
                                            if (selectedItems.contains(item)) {
                                                onItemDeselect(item)
                                            } else {
                                                onItemSelect(item)
                                            }
                                        } else {
                                            // The shared list is cleared before onItemSelect runs,
                                            // so any earlier choice is dropped before the new item
                                            // is reported.
                                            selectedItems.clear()
                                            onItemSelect(item)
                                            // Single select closes the menu right after the
                                            // choice. Multi select stays open until apply or
                                            // dismiss.
                                            onDismissRequest()
                                        }
                                    },
                                )
                            }
                        }

                        Column(
                            modifier = Modifier.fillMaxWidth().padding(top = MelrivoTheme.spacing.spacing2),
                            verticalArrangement = Arrangement.spacedBy(MelrivoTheme.spacing.spacing1),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Apply and clear only forward to the caller. Neither changes
                            // selectedItems or closes the menu here.
                            BrandedButton(
                                modifier = Modifier.fillMaxWidth(),
                                onClick = onApply,
                                text = applyButtonText,
                                size = MelrivoButtonSize.Medium
                            )
                            TextualButton(
                                modifier = Modifier.fillMaxWidth(),
                                onClick = onClear,
                                text = clearButtonText,
                                size = MelrivoButtonSize.Medium
                            )
                        }
                    }
                }
            }
        }
    }
}
