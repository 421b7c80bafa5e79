package com.melrivo.android.melrivo_design_system.designsystem.components.input

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.dropdown.DropdownInputItem
import com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.dropdown.BranevanDropdownInput

/**
 * A dropdown input.
 *
 * The Dropdown Input allows users to choose items from a dropdown menu. It can be used for various purposes:
 * - Normal text items
 * - Notification center: for filtering the items that are appearing
 * - Emoji selector.
 *
 * @param modifier [Modifier] to apply to this layout.
 * @param items The items that will appear in the dropdown menu.
 * @param selectedItems The items that are selected to display.
 * @param multiSelect Whether the items can be selected to multiple items.
 * @param onItemSelect Callback fired when a item is selected.
 * @param onItemDeselect Callback fired when a item is deselected.
 * @param onClear Callback fired when the user click on close icon (to clear the filters).
 * @param onApply Callback fired when the user click on apply button (to apply the filter).
 * @param labelText text shown behind the text field and the input will be focus if the displayed text is clicked. It appears above the input field and serves as a hint to guide users on what to type.
 * @param dropDownText text label that appears above the dropdown list of items. This text serves as an instruction or guideline for users on what items to select from the dropdown.
 * @param hintText placeholder text which appears below the caption text if its empty. It acts like a guide for users on what to insert.
 * @param leadingIcon Icon to display before the dropdown text.
 * @param isError Indicates whether the input is in an error state or not.
 * @param errorText Hint text in case the text field is failing validation. It serves as an error message to guide users in correcting their input.
 * @param disabled Controls whether the input can be interacted with or not.
 * @param applyButtonText text in case the apply button is clicked. Default is "Apply".
 * @param clearButtonText text in case the clear button is clicked. Default is "Clear filter".
 */
@Composable
fun DropdownInput(
    modifier: Modifier = Modifier,
    items: List<DropdownInputItem> = emptyList(),
    selectedItems: MutableList<DropdownInputItem> = arrayListOf(),
    multiSelect: Boolean,
    onItemSelect: (DropdownInputItem) -> Unit,
    onItemDeselect: (DropdownInputItem) -> Unit,
    onApply: () -> Unit,
    onClear: () -> Unit,
    labelText: String? = null,
    dropDownText: String? = null,
    hintText: String? = null,
    @DrawableRes leadingIcon: Int? = null,
    isError: Boolean = false,
    errorText: String? = null,
    disabled: Boolean = false,
    applyButtonText: String = "Apply",
    clearButtonText: String = "Clear filter"
) {
    // Every argument is passed through unchanged, so this function only fixes the public parameter
    // order and defaults. dropDownText is passed by position between named arguments, which Kotlin
    // accepts only while it sits in the same slot as BranevanDropdownInput's matching parameter.
    // Reordering either parameter list can break compilation or bind the text to the wrong
    // parameter. The selectedItems default is evaluated on every call that omits it, so such
    // callers get a new empty list on each recomposition. To keep a selection, the caller must own
    // and pass the list.
    BranevanDropdownInput(
        modifier = modifier,
        items = items,
        selectedItems = selectedItems,
        multiSelect = multiSelect,
        onItemSelect = onItemSelect,
        onItemDeselect = onItemDeselect,
        onApply = onApply,
        onClear = onClear,
        labelText = labelText,
        dropDownText,
        hintText = hintText,
        leadingIcon = leadingIcon,
        isError = isError,
        errorText = errorText,
        disabled = disabled,
        applyButtonText = applyButtonText,
        clearButtonText = clearButtonText
    )
}
