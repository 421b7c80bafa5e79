/*
 * Renders a parent checkbox above an indented, lazily built list of child checkboxes, with
 * selection kept in a CheckboxGroupStateHandler. Clicks on either level go to the handler. Its
 * checkboxGroupState flow is collected as Compose state, and each new value is reported to the
 * caller through onStateChange. Every checkbox reads its selection state back from the handler
 * when it recomposes. Children are identified to the handler only by list position.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.checkboxgroup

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

import com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.checkboxgroup.internal.CheckboxGroupStateHandler
import com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.ui.MelrivoCheckbox
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

@Composable
fun CheckboxGroup(
    modifier: Modifier = Modifier,
    onStateChange: (CheckboxGroupState) -> Unit,
    topLevelCheckbox: IndeterminateCheckboxItem,
    checkboxes: List<CheckboxItem>,
    isGroupEnabled: Boolean = true,
) {
    // The remember call has no keys, so the handler is built once, on first composition. Later
    // changes to the checkboxes list or its preselected flags do not rebuild it.
    val handler = remember { CheckboxGroupStateHandler(checkboxes.toInitialSelectionMap()) }

    val checkboxGroupState by handler.checkboxGroupState.collectAsState()
    // Keying on the state value restarts the effect whenever the collected value changes. The
    // first composition also reports the initial value.
    LaunchedEffect(key1 = checkboxGroupState) {
        onStateChange(checkboxGroupState)
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val topLevelCheckboxSelectionState = handler.getTopLevelCheckboxSelectionState()
        MelrivoCheckbox(
            onClick = handler::onTopLevelCheckboxClick,
            title = topLevelCheckbox.title,
            description = topLevelCheckbox.description,
            selectionState = topLevelCheckboxSelectionState,
            isEnabled = isGroupEnabled,
        )

        LazyColumn(
            modifier = Modifier.padding(
                start = MelrivoTheme.spacing.spacing3,
                top = MelrivoTheme.spacing.spacing1_5,
            ),
            verticalArrangement = Arrangement.spacedBy(
                space = MelrivoTheme.spacing.spacing1,
            ),
        ) {
            // Each child passes its position to the handler. A child is enabled only when both the
            // group and the item are, so a disabled item stays disabled in an enabled group.
            itemsIndexed(checkboxes) { index, item ->
                MelrivoCheckbox(
                    onClick = { handler.onCheckboxClick(index) },
                    title = item.title,
                    description = item.description,
                    selectionState = handler.getCheckboxSelectionState(index),
                    isEnabled = isGroupEnabled && item.isEnabled,
                )
            }
        }
    }
}

/**
 * Positions become map keys. For example, [Pepperoni preselected, Olives not] gives {0=true,
 * 1=false}.
 */
private fun List<CheckboxItem>.toInitialSelectionMap(): Map<Int, Boolean> =
    mapIndexed { index, item -> index to item.isPreselected }.toMap()

@Composable
private fun CheckboxGroupPreview() {
    // The sample items set no preselected or enabled values, so they keep CheckboxItem's defaults.
    CheckboxGroup(
        onStateChange = {},
        topLevelCheckbox = IndeterminateCheckboxItem(
            title = "Toppings",
            description = "All the toppings",
        ),
        checkboxes = listOf(
            CheckboxItem(
                title = "Pepperoni",
                description = "spicy salami seasoned with paprika",
            ),
            CheckboxItem(
                title = "Extra cheese",
                description = "extra cheese on your pizza!",
            ),
            CheckboxItem(
                title = "Olives",
                description = "delicious black olives",
            ),
        ),
    )
}
