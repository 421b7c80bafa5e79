/*
 * Settings for one checkbox: optional texts, its starting selection, and whether it can be used.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.checkboxgroup

data class CheckboxItem(
    val title: String? = null,
    val description: String? = null,
    val isPreselected: Boolean = false,
    val isEnabled: Boolean = true
)
