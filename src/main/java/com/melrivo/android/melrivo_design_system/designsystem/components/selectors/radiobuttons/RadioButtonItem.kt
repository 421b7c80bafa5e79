/*
 * Describes one radio option with an optional title and description; it is enabled unless told
 * otherwise.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.selectors.radiobuttons

data class RadioButtonItem(
    val title: String? = null,
    val description: String? = null,
    val isEnabled: Boolean = true
)
