/*
 * Renders a vertical list of selectable rows, as radio buttons or as checkboxes, depending on the
 * subtype of the element passed to the public entry point. The entry point unpacks that element's
 * fields and hands them to one of two private list composables. Each list builds a lazy column of
 * MelrivoSelectorsListItem rows, and a row is enabled only when both the row and the whole group
 * are enabled. The radio list keeps the chosen index in saveable state and reports each tap. The
 * checkbox list seeds a CheckboxGroupStateHandler from each item's preselected flag and forwards
 * every new group state the handler emits.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.selectorsListItem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

import com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.checkboxgroup.CheckboxGroupState
import com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.checkboxgroup.internal.CheckboxGroupStateHandler
import com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.state.CheckboxSelectionState
import com.melrivo.android.melrivo_design_system.designsystem.components.selectorsListItem.internal.MelrivoSelectorsListItem
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

/**
 * A version of the the "selectorsList" design system component.
 *
 * OnChange callbacks provides you on-change-callback when an item is selected.
 * @post [SelectorsListRadioButton] callback [SelectorsListRadioButton.onItemSelection] is invoked when a single item is checked
 * @post [SelectorsListCheckBox] callback [SelectorsListCheckBox.onStateChange]
 *
 * */
@Composable
fun SelectorsList(
    selectorsListLeadingElementType: SelectorsListLeadingElement
) {
    // This is a when statement, not an expression, so an element that matches neither branch
    // renders nothing.
    when (selectorsListLeadingElementType) {
        is SelectorsListRadioButton -> {
            RadioButtonSelectionList(
                modifier = selectorsListLeadingElementType.modifier,
                selectedItemIndex = selectorsListLeadingElementType.selectedItemIndex,
                isGroupEnabled = selectorsListLeadingElementType.isGroupEnabled,
                items = selectorsListLeadingElementType.items,
                onItemSelection = selectorsListLeadingElementType.onItemSelection,
            )
        }

        is SelectorsListCheckBox -> {
            CheckboxSelectionList(
                modifier = selectorsListLeadingElementType.modifier,
                items = selectorsListLeadingElementType.items,
                isGroupEnabled = selectorsListLeadingElementType.isGroupEnabled,
                onStateChange = selectorsListLeadingElementType.onStateChange,
            )
        }
    }
}

@Composable
private fun CheckboxSelectionList(
    modifier: Modifier,
    items: List<SelectorsListItemElement>,
    isGroupEnabled: Boolean,
    onStateChange: (CheckboxGroupState) -> Unit
) {
    // Because remember has no keys, the handler is built once from the first items list, and later
    // changes to items or to their isPreselected flags do not reset the selection.
    val checkboxGroupStateHandler =
        remember { CheckboxGroupStateHandler(items.toInitialSelectionMap()) }
    val checkboxGroupState by checkboxGroupStateHandler
        .checkboxGroupState
        .collectAsState()
    // Keyed on the collected state, this effect runs once on first composition with the initial
    // state, and runs again whenever the flow emits a state that is not equal to the previous one.
    LaunchedEffect(checkboxGroupState) {
        onStateChange(checkboxGroupState)
    }
    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(MelrivoTheme.spacing.spacing1),
    ) {
        itemsIndexed(items) { index: Int, item: SelectorsListItemElement ->
            MelrivoSelectorsListItem(
                type = SelectorsListElementType.Checkbox,
                isEnabled = item.isEnabled && isGroupEnabled,
                label = item.label,
                isSelected = checkboxGroupStateHandler.getCheckboxSelectionState(index = index) == CheckboxSelectionState.Selected,
                iconRes = item.iconRes,
                priceText = item.priceText,
                currencyText = item.currencyText
            ) {
                checkboxGroupStateHandler.onCheckboxClick(index)
            }
        }
    }
}

@Composable
private fun RadioButtonSelectionList(
    modifier: Modifier,
    selectedItemIndex: Int,
    isGroupEnabled: Boolean,
    items: List<SelectorsListItemElement>,
    onItemSelection: (Int) -> Unit
) {
    // rememberSaveable uses selectedItemIndex only as the starting value and keeps the choice
    // across recreation, so later changes to the parameter are ignored. If the index matches no
    // row, for example -1, no row shows as selected until one is tapped.
    var selectedOption by rememberSaveable { mutableIntStateOf(selectedItemIndex) }
    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(MelrivoTheme.spacing.spacing1)
    ) {
        itemsIndexed(items) { index: Int, item: SelectorsListItemElement ->

            MelrivoSelectorsListItem(
                type = SelectorsListElementType.RadioButton,
                isEnabled = item.isEnabled && isGroupEnabled,
                label = item.label,
                isSelected = index == selectedOption,
                iconRes = item.iconRes,
                priceText = item.priceText,
                currencyText = item.currencyText
            ) {
                // The local state is set before the callback runs, so the tapped row is drawn as
                // selected even if the caller does nothing with the index.
                selectedOption = index
                onItemSelection(index)
            }

        }
    }
}

/**
 * Each index maps to that item's preselected flag. For example, flags false, true, false give
 * {0=false, 1=true, 2=false}.
 */
private fun List<SelectorsListItemElement>.toInitialSelectionMap(): Map<Int, Boolean> {
    return mapIndexed { i, item ->
        i to item.isPreselected
    }.toMap()
}
