/*
 * Data for one radio button: optional title and description, plus an enabled flag.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.selectors.radiobuttons

data class RadioButtonItem(
    val title: String? = null,
    val description: String? = null,
    val isEnabled: Boolean = true
)
