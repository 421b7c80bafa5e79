/*
 * Display data for one selectors-list row; icon, price and currency may be null, and rows default
 * to enabled and not preselected.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.selectorsListItem

data class SelectorsListItemElement(
    val label: String,
    val iconRes: Int?,
    val priceText: String?,
    val currencyText: String?,
    val isEnabled: Boolean = true,
    val isPreselected: Boolean = false
)
