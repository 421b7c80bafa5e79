package com.melrivo.android.melrivo_design_system.designsystem.components.input

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.address.AddressFieldLeadingIcon
import com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.address.AddressFieldType
import com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.address.BranevanAddressField

/**
 * A composable function that renders a Melrivo-styled address TextField.
 *
 * This TextField is specifically designed for address input and supports different variants
 * based on the provided [AddressFieldType].
 *
 * @param modifier The [Modifier] to apply to this TextField.
 * @param addressFieldType The type of [AddressFieldType] which determines the design of the TextField.
 *        There are two types available:
 *          - `Start`: Renders a TextField with a start icon and label.
 *          - `Stop`: Renders a TextField with a start icon, label, and a "plus" icon at the end.
 * @param enabled Whether the TextField is enabled or not.
 * @param value The current value of the TextField.
 * @param errorMessage Text that represents an error. If it's null, it won't appear.
 * @param onValueChange Callback function that will be called when the text changes in the TextField.
 *
 * Example Usage:
 *
 * ```
 * AddressField(
 *     addressFieldType = AddressFieldType.Start("home_icon_drawable", "Home Label"),
 *     value = "123 Main St, Springfield",
 *     errorMessage = null,
 *     onValueChange = { newValue -> println("New Address Value: $newValue") }
 * )
 * ```
 */
@Composable
fun AddressField(
    modifier: Modifier = Modifier,
    addressFieldType: AddressFieldType,
    enabled: Boolean,
    value: String,
    errorMessage: String? = null,
    onValueChange: (String) -> Unit
) {
    // Arguments are passed by position, so their order must keep matching the parameter order of
    // BranevanAddressField; reordering either signature can silently swap same-typed values.
    BranevanAddressField(
        modifier, addressFieldType, enabled, value, errorMessage, onValueChange
    )
}

/**
 * PreviewLightDark renders this preview in both the light and dark themes.
 */
@Composable
@PreviewLightDark
private fun AddressFieldPreview(){
    // A non-null errorMessage is used here so the preview shows the error state of the Stop
    // variant.
    AddressField(
        addressFieldType = AddressFieldType.Stop(AddressFieldLeadingIcon.Flag, "My Label","My Hint" ,true) ,
        enabled = true,
        value = "Main St. 12",
        errorMessage = "Invalid address",
        onValueChange = {newValue -> println("New Address Value: $newValue") }
    )
}
