/*
 * A group's selection: none, all, or some, with a map from Int keys to each flag.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.checkboxgroup

sealed interface CheckboxGroupState {
    data object AllDeselected: CheckboxGroupState
    data object AllSelected: CheckboxGroupState
    data class SomeSelected(val selectionState: Map<Int, Boolean>): CheckboxGroupState
}
