/*
 * Group selection as all on, all off, or a map of Int keys to selected flags.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.selectors.checkboxes.checkboxgroup

sealed interface CheckboxGroupState {
    data object AllSelected : CheckboxGroupState
    data object AllDeselected : CheckboxGroupState
    data class SomeSelected(
        val selectionState: Map<Int, Boolean>
    ) : CheckboxGroupState
}
