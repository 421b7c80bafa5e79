/*
 * Radio-button variant of the selectors-list leading element, which holds a single selected item
 * index and reports new selections through onItemSelection.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.selectorsListItem

import androidx.compose.ui.Modifier

data class SelectorsListRadioButton(
    override val modifier: Modifier = Modifier,
    override val isGroupEnabled: Boolean,
    override val items: List<SelectorsListItemElement>,
    val selectedItemIndex: Int = -1,
    val onItemSelection: (selectedItemIndex: Int) -> Unit,

    ): SelectorsListLeadingElement
