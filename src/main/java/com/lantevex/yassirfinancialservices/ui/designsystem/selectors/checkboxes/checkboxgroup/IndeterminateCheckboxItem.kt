/*
 * Describes a checkbox with optional text and an enabled flag, but no preselection field.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.selectors.checkboxes.checkboxgroup

data class IndeterminateCheckboxItem(
    val title: String? = null,
    val description: String? = null,
    val isEnabled: Boolean = true
)
