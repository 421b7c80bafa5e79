/*
 * Sealed contract shared by the radio-button and checkbox list variants, so a `when` covering both
 * needs no else branch.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.selectorsListItem

import androidx.compose.ui.Modifier

sealed interface SelectorsListLeadingElement {
    val modifier: Modifier
    val isGroupEnabled: Boolean
    val items: List<SelectorsListItemElement>
}
