/*
 * Texts and enabled flag for an indeterminate checkbox, with no selection field of its own.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.checkboxgroup

data class IndeterminateCheckboxItem(
    val title: String? = null,
    val description: String? = null,
    val isEnabled: Boolean = true,
)
