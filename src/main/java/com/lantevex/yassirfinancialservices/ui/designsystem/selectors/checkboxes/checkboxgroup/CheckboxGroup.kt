/*
 * Draws a parent checkbox above an indented, scrollable list of child checkboxes, with all
 * selections held in a CheckboxGroupStateHandler. The handler is built once from each item's
 * preselected flag. Its state flow is collected as Compose state, and each new state value is
 * passed to the caller's onStateChange. Clicks on either level go to the handler, and each row
 * reads its selection state back from it while composing.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.selectors.checkboxes.checkboxgroup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.lantevex.yassirfinancialservices.ui.designsystem.selectors.checkboxes.checkboxgroup.internal.CheckboxGroupStateHandler
import com.lantevex.yassirfinancialservices.ui.designsystem.selectors.checkboxes.internal.ui.MelrivoCheckbox

@Composable
fun CheckboxGroup(
    modifier: Modifier = Modifier,
    onStateChange: (CheckboxGroupState) -> Unit,
    topLevelCheckbox: IndeterminateCheckboxItem,
    checkboxes: List<CheckboxItem>,
    isGroupEnabled: Boolean = true,
) {

    // remember has no keys, so the handler is built from the first checkboxes list only; later
    // changes to the list or its isPreselected flags do not reset the selection map.
    val checkboxGroupStateHandler = remember {
        checkboxes.toInitialSelectionMap().let { checkboxSelectionMap ->
            CheckboxGroupStateHandler(initialState = checkboxSelectionMap)
        }
    }

    val checkboxGroupState: CheckboxGroupState by checkboxGroupStateHandler.checkboxGroupState.collectAsState()

    // Keyed on the state value, so the callback fires once on first composition with the initial
    // selection, then again each time the state changes.
    LaunchedEffect(checkboxGroupState) {
        onStateChange.invoke(checkboxGroupState)
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The parent's selection state is asked of the handler on every recomposition rather than
        // kept in this composable.
        MelrivoCheckbox(
            onClick = checkboxGroupStateHandler::onTopLevelCheckboxClick,
            title = topLevelCheckbox.title,
            description = topLevelCheckbox.description,
            selectionState = checkboxGroupStateHandler.getTopLevelCheckboxSelectionState(),
            isEnabled = isGroupEnabled
        )

        LazyColumn(
            modifier = Modifier.padding(start = 24.dp, top = 12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // i is the item's position in checkboxes, which matches the keys from
            // toInitialSelectionMap, so clicks and reads hit the same entry. A disabled group
            // disables every row; otherwise each row keeps its own isEnabled.
            itemsIndexed(
                items = checkboxes
            ) { i, checkboxItem ->
                MelrivoCheckbox(
                    onClick = { checkboxGroupStateHandler.onCheckboxClick(index = i) },
                    title = checkboxItem.title,
                    description = checkboxItem.description,
                    selectionState = checkboxGroupStateHandler.getCheckboxSelectionState(index = i),
                    isEnabled = if (!isGroupEnabled) false else checkboxItem.isEnabled
                )
            }
        }
    }
}

// Maps each checkbox index to whether it starts out selected.
private fun List<CheckboxItem>.toInitialSelectionMap(): Map<Int, Boolean> = mapIndexed { i, checkboxItem -> Pair(i, checkboxItem.isPreselected) }.toMap()

/**
 * Sample group with a parent and three children whose state changes are ignored.
 */
@Composable
private fun CheckboxGroupPreview() {
    CheckboxGroup(
        onStateChange = {},
        topLevelCheckbox = IndeterminateCheckboxItem(
            title = "Toppings",
            description = "All the toppings"
        ),
        checkboxes = listOf(
            CheckboxItem(
                title = "Pepperoni",
                description = "spicy salami seasoned with paprika"
            ),
            CheckboxItem(
                title = "Extra cheese",
                description = "extra cheese on your pizza!"
            ),
            CheckboxItem(
                title = "Olives",
                description = "delicious black olives"
            )
        )
    )
}
