/*
 * Describes one group checkbox; isPreselected sets its starting selection, and text is optional.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.selectors.checkboxes.checkboxgroup

data class CheckboxItem(
    val title: String? = null,
    val description: String? = null,
    val isPreselected: Boolean = false,
    val isEnabled: Boolean = true
)
