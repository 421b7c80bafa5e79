/*
 * Tracks a group of boolean checkboxes keyed by index and publishes their combined state as a
 * StateFlow of CheckboxGroupState. The click handlers change the private map, then recompute the
 * combined state and push it to the flow. The getters turn either the combined state or a single
 * entry into a CheckboxSelectionState for drawing.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.selectors.checkboxes.checkboxgroup.internal

import com.lantevex.yassirfinancialservices.ui.designsystem.selectors.checkboxes.checkboxgroup.CheckboxGroupState
import com.lantevex.yassirfinancialservices.ui.designsystem.selectors.checkboxes.internal.state.CheckboxSelectionState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class CheckboxGroupStateHandler(initialState: Map<Int, Boolean>) {
    /**
     * Must stay declared above the flow: Kotlin initializes properties in declaration order, and
     * the flow's initial value reads this map.
     */
    private val selectionState = initialState.toMutableMap()

    private val _checkboxGroupState = MutableStateFlow(value = getCurrentCheckboxGroupState())
    val checkboxGroupState: StateFlow<CheckboxGroupState> = _checkboxGroupState.asStateFlow()

    fun onTopLevelCheckboxClick() {
        // A mixed or fully cleared group becomes fully selected, and only a fully selected group
        // clears; {0:true,1:false} becomes all true.
        val shouldSelectAllItems = !areAllItemsSelected()
        selectionState.replaceAll { _, _ -> shouldSelectAllItems }
        updateCheckboxGroupState()
    }

    fun onCheckboxClick(index: Int) {
        // Indexes missing from the initial map are ignored and emit nothing.
        selectionState[index]?.let { currentlySelected ->
            selectionState[index] = !currentlySelected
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
        // Unknown indexes read as Deselected.
        return if (selectionState[index] == true) CheckboxSelectionState.Selected
        else CheckboxSelectionState.Deselected
    }

    private fun updateCheckboxGroupState() {
        _checkboxGroupState.value = getCurrentCheckboxGroupState()
    }

    private fun getCurrentCheckboxGroupState(): CheckboxGroupState {
        return when {
            // Checked before the all-selected case so an empty group reports AllDeselected, even
            // though both helpers return true for it.
            areAllItemsDeselected() -> CheckboxGroupState.AllDeselected
            areAllItemsSelected() -> CheckboxGroupState.AllSelected
            else -> CheckboxGroupState.SomeSelected(selectionState.toMap())
        }
    }

    private fun areAllItemsSelected(): Boolean {
        return selectionState.isEmpty() || selectionState.values.all { it }
    }

    private fun areAllItemsDeselected(): Boolean {
        return selectionState.isEmpty() || selectionState.values.none { it }
    }
}
