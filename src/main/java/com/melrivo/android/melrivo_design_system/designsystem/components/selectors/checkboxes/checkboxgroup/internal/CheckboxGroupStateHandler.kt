/*
 * Tracks which checkboxes in a group are checked, keyed by index, and publishes a summary of the
 * group as a StateFlow. The two click methods flip entries in a private mutable map and then
 * recompute the summary, so the flow changes only through those calls. The top-level checkbox's
 * three-way state is read back from the flow, while each item's state is read straight from the
 * map.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.checkboxgroup.internal

import com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.checkboxgroup.CheckboxGroupState
import com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.state.CheckboxSelectionState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class CheckboxGroupStateHandler(
    initialState: Map<Int, Boolean>,
) {

    private val selectionState: MutableMap<Int, Boolean> = initialState.toMutableMap()

    /**
     * Declared after selectionState because its initial value is computed from that map during
     * construction; if the two were swapped, the map would be read before it is assigned.
     */
    private val _checkboxGroupState =
        MutableStateFlow(getCurrentCheckboxGroupState())
    val checkboxGroupState: StateFlow<CheckboxGroupState> = _checkboxGroupState.asStateFlow()

    fun onTopLevelCheckboxClick() {
        // Read once before the loop so every entry gets the same value: {0: true, 1: false}
        // becomes all true, while {0: true, 1: true} becomes all false.
        val areAllSelected = areAllItemsSelected()

        // Selects every item unless all are already selected, in which case all are deselected
        selectionState
            .mapValues { selectionState[it.key] = !areAllSelected }

        updateCheckboxGroupState()
    }

    fun onCheckboxClick(index: Int) {
        // An index that was not in the initial map is ignored, and no new state is published.
        selectionState[index]?.also {
            selectionState[index] = !it
            updateCheckboxGroupState()
        }
    }

    fun getTopLevelCheckboxSelectionState(): CheckboxSelectionState {
        return when (checkboxGroupState.value) {
            CheckboxGroupState.AllDeselected -> CheckboxSelectionState.Deselected
            is CheckboxGroupState.SomeSelected -> CheckboxSelectionState.Intermediate
            CheckboxGroupState.AllSelected -> CheckboxSelectionState.Selected
        }
    }

    fun getCheckboxSelectionState(index: Int): CheckboxSelectionState {
        // Unknown indices read as Deselected, and a single item never reports Intermediate.
        return when (selectionState[index] ?: false) {
            true -> CheckboxSelectionState.Selected
            false -> CheckboxSelectionState.Deselected
        }
    }

    private fun updateCheckboxGroupState() {
        _checkboxGroupState.value = getCurrentCheckboxGroupState()
    }

    private fun getCurrentCheckboxGroupState(): CheckboxGroupState {
        // Deselected is checked first because an empty map satisfies both all-checks, so an empty
        // group reports AllDeselected.
        return when {
            areAllItemsDeselected() -> CheckboxGroupState.AllDeselected
            areAllItemsSelected() -> CheckboxGroupState.AllSelected
            else -> CheckboxGroupState.SomeSelected(selectionState = selectionState.toMap())
        }
    }

    private fun areAllItemsSelected() = selectionState.all { it.value }

    private fun areAllItemsDeselected() = selectionState.all { !it.value }
}
