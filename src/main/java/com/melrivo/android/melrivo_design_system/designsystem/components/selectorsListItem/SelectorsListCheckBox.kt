/*
 * Checkbox variant of the selectors-list leading element, carrying the shared item rows and group
 * enable flag plus a callback that receives a CheckboxGroupState.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.selectorsListItem

import androidx.compose.ui.Modifier
import com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.checkboxgroup.CheckboxGroupState

data class SelectorsListCheckBox(
    override val modifier: Modifier = Modifier,
    override val items: List<SelectorsListItemElement>,
    override val isGroupEnabled: Boolean,
    val onStateChange: (checkboxGroupState: CheckboxGroupState) -> Unit = {},
): SelectorsListLeadingElement
